/*
 * Shows a geo search box whose results list is capped at six rows until the user expands it. Each
 * non-empty edit asks the view model to fetch results for the whole current text. The view model's
 * LiveData returns through observeGeoSearch, which switches between the list, the empty-state
 * views and the "more" button, then hands the data to the inner adapter. The fragment and the
 * adapter share isShowMoreInfo, which decides whether getItemCount caps at six. Clearing,
 * cancelling or tapping a row runs resetView, which empties the adapter and re-initialises the
 * view model's LiveData.
 */
package cn.net.evdavan.ui.component.home.search

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.R
import cn.net.evdavan.databinding.GeoSearchItemBinding
import cn.net.evdavan.databinding.HomeGeoSearchFragmentBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.library.view.DividerWithoutLastItemDecoration
import cn.net.evdavan.repository.entity.domain.GeoSearchDO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.home.IBottomSheetCallback
import cn.net.evdavan.util.ViewBindingClickAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HomeGeoSearchListFragment @Inject constructor() : Hilt_HomeGeoSearchListFragment(),
    IBottomSheetCallback {

    /**
     * Inner adapter, so it reads isShowMoreInfo and calls geoSearchClick and clearSearchContent on
     * this fragment directly.
     */
    private val adapter: HomeGeoSearchViewAdapter = HomeGeoSearchViewAdapter()
    /**
     * True caps the list at six rows; the more button sets it false and resetView sets it back to
     * true.
     */
    private var isShowMoreInfo: Boolean = true
    private val geoSearchViewModel : HomeGeoSearchListViewModel by viewModels()

    /**
     * Called with the tapped result before the search is cleared; the default does nothing.
     */
    var geoSearchClick : (GeoSearchDO) -> Unit = {}
    /**
     * Called by the cancel button while the search text is still present, since clearing happens
     * afterwards.
     */
    var cancelGeoSearch : () -> Unit = {}

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so it must be assigned before the listeners and init helpers below
        // touch it.
        binding = HomeGeoSearchFragmentBinding.inflate(inflater, container, false)

        binding.clearSearch.setOnClickListener {
            clearSearchContent()
        }

        binding.cancelSearch.setOnClickListener {
            cancelGeoSearch()
            clearSearchContent()
        }

        binding.moreSearch.setOnClickListener {
            // The flag must change before notifying, so getItemCount returns the full size; nine
            // results go from 6 rows to 9.
            isShowMoreInfo = false
            adapter.notifyDataSetChanged()
            binding.moreSearch.visibility = View.GONE
        }


        // 拦截点击，不向下层传递
        binding.searchRootLayout.setOnClickListener{

        }

        initSearchContentView()
        initGeoSearchRecyclerView()
        return binding.root
    }


    /**
     * 绑定事件
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 观测是否搜索
        observe(geoSearchViewModel.geoSearchListLiveData) { resource->
            observeGeoSearch(resource)
        }
    }

    /**
     * 观测搜索结果
     * @param resource
     */
    private fun observeGeoSearch(resource: Resource<List<GeoSearchDO>>) {
        // Init only restores list visibility and hides the empty views; the more button is left as
        // it is.
        if (resource is Resource.Init) {
            binding.geoSearchList.visibility = View.VISIBLE
            binding.searchEmpty.visibility = View.GONE
            binding.searchEmptyDesc.visibility = View.GONE
        } else if (resource is Resource.Success) {
            // A Success that arrives after the text was cleared is dropped, so a late response
            // cannot refill a reset list.
            if(binding.searchContent.text.toString().isEmpty()){
                return
            }
            val dataList = resource.data
            if (dataList != null && dataList.isNotEmpty()) {
                binding.geoSearchList.visibility = View.VISIBLE
                binding.searchEmpty.visibility = View.GONE
                binding.searchEmptyDesc.visibility = View.GONE

                // With 10 results the button offers the remaining 4; with exactly 6 it is hidden,
                // and getItemCount still returns 6.
                if (dataList.size > 6) {
                    binding.moreSearch.text = "展开其余${dataList.size - 6}条结果"
                    binding.moreSearch.visibility = View.VISIBLE
                } else {
                    binding.moreSearch.visibility = View.GONE
                }
                setGeoSearchList(dataList)
            } else {
                // Null or empty data shows the empty state; the adapter keeps its old list, but
                // the list view is hidden. Any other Resource subtype changes no views.
                binding.geoSearchList.visibility = View.GONE
                binding.moreSearch.visibility = View.GONE
                binding.searchEmpty.visibility = View.VISIBLE
                binding.searchEmptyDesc.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 清空搜索内容
     */
    fun clearSearchContent() {
        // setText("") also fires the text watcher with length 0, which runs resetView as well.
        binding.searchContent.setText("")
        resetView()
    }


    /**
     * 重设视图
     */
    fun resetView() {
        binding.clearSearch.visibility = View.GONE
        binding.moreSearch.visibility = View.GONE
        binding.geoSearchList.visibility = View.VISIBLE
        binding.searchEmpty.visibility = View.GONE
        binding.searchEmptyDesc.visibility = View.GONE
        // Clears the rows, re-initialises the LiveData, restores the six-row cap, then redraws.
        adapter.geoSearchDOList = emptyList()
        geoSearchViewModel.initGeoSearchListLiveData()
        isShowMoreInfo = true
        adapter.notifyDataSetChanged()
    }

    override fun onStateChanged(newState: Int) {

    }

    override fun onSlide(slideOffset: Float) {

    }

    private fun initSearchContentView() {
        binding.searchContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Every non-empty edit starts a fetch; nothing debounces or cancels earlier
                // requests here.
                if ((s?.length ?: 0) > 0) {
                    geoSearchViewModel.fetchGeoSearch(requireActivity(), binding.searchContent.text.toString())
                    binding.clearSearch.visibility = View.VISIBLE
                } else {
                    resetView()
                }
            }
        })
    }

    //初始化搜索那边的recycleView
    private fun initGeoSearchRecyclerView() {
        binding.geoSearchList.adapter = adapter
        binding.geoSearchList.layoutManager = LinearLayoutManager(requireContext())
        binding.geoSearchList.isNestedScrollingEnabled = true


        val decoration = DividerWithoutLastItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        AppCompatResources.getDrawable(requireContext(), R.drawable.list_divider_bg)
            ?.let { decoration.setDrawable(it) }

        binding.geoSearchList.addItemDecoration(decoration)
    }


    /**
     * 设置搜索数据到列表
     * @param geoSearchList
     */
    private fun setGeoSearchList(geoSearchList: List<GeoSearchDO>) {
        adapter.geoSearchDOList = geoSearchList
        adapter.notifyDataSetChanged()
    }


    inner class HomeGeoSearchViewAdapter : RecyclerView.Adapter<HomeGeoSearchViewHolder>() {

        var geoSearchDOList: List<GeoSearchDO> = emptyList()

        override fun getItemCount(): Int {
            // Six or more rows are capped at 6 while collapsed; fewer are shown as they are.
            return if (geoSearchDOList.size >= 6 && isShowMoreInfo) {
                6
            } else {
                geoSearchDOList.size
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeGeoSearchViewHolder {
            val binding = GeoSearchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val holder = HomeGeoSearchViewHolder(binding)
            ViewBindingClickAdapter.setOnClick(binding.root) {
                // adapterPosition can be -1 when the holder is not bound to a position; getOrNull
                // then yields null and the tap is ignored.
                val gsdo = geoSearchDOList.getOrNull(holder.adapterPosition) ?: return@setOnClick
                geoSearchClick(gsdo)
                // Clearing after the callback resets the list and the view model state for the
                // next search.
                clearSearchContent()
            }
            return holder
        }

        override fun onBindViewHolder(holder: HomeGeoSearchViewHolder, position: Int) {
            // Each bound holder is marked non-recyclable, so the pool does not reuse it for
            // another row.
            holder.setIsRecyclable(false)
            val gsdo = geoSearchDOList[position]
            holder.binding.name.text = gsdo.name
        }


    }

    inner class HomeGeoSearchViewHolder(val binding: GeoSearchItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var binding : HomeGeoSearchFragmentBinding

}
