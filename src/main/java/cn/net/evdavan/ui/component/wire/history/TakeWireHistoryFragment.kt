/*
 * Shows the user's wire-taking order history as a paged list, with an empty-state layout when
 * nothing comes back. Each time its view is created the fragment asks the view model for page 1,
 * and the adapter's load-more callback asks for the next page while the current page index is
 * below the page count. The view model's list LiveData drives rendering: page 1 replaces the rows,
 * later pages are appended, and the last page ends load-more and adds a footer. A separate
 * empty-list signal fails load-more on later pages but shows the empty layout on the first.
 */
package cn.net.evdavan.ui.component.wire.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import cn.net.evdavan.R
import cn.net.evdavan.databinding.TakeWireHistoryFragmentBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.library.utils.toMoney
import cn.net.evdavan.library.view.DividerWithoutLastItemDecoration
import cn.net.evdavan.repository.entity.dto.WireOrderListDTO
import cn.net.evdavan.ui.dialog.FaqDialog
import cn.net.evdavan.ui.widget.LoadMordView
import cn.net.evdavan.util.isNullOrEmptyManage
import cn.net.evdavan.util.toast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import dagger.hilt.android.AndroidEntryPoint

const val PAGE_SIZE = 20

@AndroidEntryPoint
class TakeWireHistoryFragment : Hilt_TakeWireHistoryFragment() {

    //领取拉线历史
    private val takeWireHistoryViewModel by viewModels<TakeWireHistoryViewModel>()

    /**
     * Created once per fragment instance, so the same adapter and its rows are reattached if the
     * view is recreated while the fragment lives.
     */
    private val adapter =TakeWireHistoryAdapter()

    /**
     * Assigned in onCreateView; any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: TakeWireHistoryFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TakeWireHistoryFragmentBinding.inflate(inflater, container, false).apply {
            // The lifecycle owner lets LiveData bound to vm in the layout update the views.
            lifecycleOwner = this@TakeWireHistoryFragment
            clickProxy = ClickProxy()
            vm = takeWireHistoryViewModel
        }

        // The callback is tied to this fragment's lifecycle and pops the navigation stack,
        // matching the toolbar close button.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }

        binding.toolbar.rlClose.setOnClickListener { findNavController().popBackStack() }
        // The adapter must be attached before the first page arrives through the observer
        // registered in onViewCreated.
        initRecyclerView()
        fetchTakeWireHistoryList()
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(takeWireHistoryViewModel.takeWireHistoryList) {
            observerTakeWireHistoryList(it)
        }

        observe(takeWireHistoryViewModel.isEmptyListLiveData) {
            // A false value is ignored; only the list observer hides the empty layout.
            if (!it) return@observe
            val pageCount = takeWireHistoryViewModel.currentPageIndexLiveData.value
            // For example, an empty result while the index is 3 marks load-more as failed and
            // keeps the loaded rows, while index 1 or no index shows the empty layout.
            if (pageCount != null && pageCount != 1) {
                adapter.loadMoreModule.loadMoreFail()
                adapter.notifyDataSetChanged()
            } else {
                showEmptyView(it)
            }
        }
    }

    /**
     * 请求数据列表
     * @param page 页码
     */
    private fun fetchTakeWireHistoryList(page: Int = 1) {
        takeWireHistoryViewModel.fetchTakeWireHistoryList(page, 20)
    }

    private fun showEmptyView(empty: Boolean) {
        if (empty) {
            binding.historyEmptyLayout.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.historyEmptyLayout.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val mDivider = DividerWithoutLastItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        AppCompatResources.getDrawable(requireContext(), R.drawable.list_divider_bg)?.let { mDivider.setDrawable(it) }
        binding.recyclerView.addItemDecoration(mDivider)

        adapter.apply {
            animationEnable = true
            loadMoreModule.apply {
                isEnableLoadMore = true
                isAutoLoadMore = true
                isEnableLoadMoreIfNotFullPage = false
                loadMoreView = LoadMordView()
                setOnLoadMoreListener {
                    // Missing values default to 1, so before a page count is known nothing more is
                    // fetched; with page 2 of 4 loaded, page 3 is requested.
                    val totalPage = takeWireHistoryViewModel.pageCountLiveData.value ?: 1
                    val currentPage = takeWireHistoryViewModel.currentPageIndexLiveData.value ?: 1
                    if (currentPage < totalPage) {
                        fetchTakeWireHistoryList(currentPage + 1)
                    }
                }
            }
        }.also { binding.recyclerView.adapter = adapter }
    }

    private fun observerTakeWireHistoryList(takeWireList: WireOrderListDTO.WireOrderList?) {
        // Reads the index at delivery time, so the view model must update it before publishing the
        // list.
        val pageIndex = takeWireHistoryViewModel.currentPageIndexLiveData.value ?: 1
        val totalPage = takeWireHistoryViewModel.pageCountLiveData.value ?: 1
        // A null or empty page shows the empty layout even when earlier pages had already filled
        // the list.
        if (takeWireList==null||takeWireList.list.isNullOrEmpty()) {
            showEmptyView(true)
            return
        }
        showEmptyView(false)
        if (pageIndex == 1) {
            adapter.setList(takeWireList.list)
        } else {
            adapter.addData(takeWireList.list)
        }

        // With 3 pages and index 3, load-more ends with its view hidden, and the old footer is
        // removed first so footers never stack.
        if (pageIndex == totalPage) {
            adapter.apply {
                removeAllFooterView()
                loadMoreModule.loadMoreEnd(true)
                val footView = LayoutInflater.from(requireContext()).inflate(R.layout.item_footer_layout, null)
                addFooterView(footView)
            }
        } else {
            // Completing rather than ending lets the next scroll to the bottom trigger the
            // load-more listener again.
            adapter.loadMoreModule.loadMoreComplete()
        }
        adapter.notifyDataSetChanged()
    }

    inner class TakeWireHistoryAdapter :
        BaseQuickAdapter<WireOrderListDTO.WireOrderInfo, BaseViewHolder>(R.layout.take_wire_history_item_layout, null),
        LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: WireOrderListDTO.WireOrderInfo) {
            holder.apply {
                // Rows are not recycled, so each holder is bound fresh and its click listener is
                // not shared with another item.
                setIsRecyclable(false)
                setText(R.id.wire_cabinet_name, item.goodsName.isNullOrEmptyManage())
                setText(R.id.tv_wire_rent_no_value, item.orderNo.isNullOrEmptyManage())
                setText(R.id.tv_deal_time_value, item.createTime.isNullOrEmptyManage())
                setText(
                    R.id.wire_order_status,
                    if (item.statusName.isNullOrEmpty()) "已完成" else item.statusName
                )

                setText(
                    R.id.tv_deal_money_value,
                    item.rmb?.let {
                        "${it.toMoney()}元"
                    } ?: "- -"
                )
                getView<ConstraintLayout>(R.id.cl_call_administrators).setOnClickListener {
                    // Without a manager phone a toast is shown; otherwise the hotline dialog opens
                    // with that number.
                    if (item.managerPhone.isNullOrEmpty()) {
                        toast("未获取到管理员电话，请选择在线客服")
                    } else{
                        FaqDialog().showConsumerHotLine(this@TakeWireHistoryFragment, "联系管理员", item.managerPhone)
                    }
                }

            }

        }

        /**
         * Supplies the module behind loadMoreModule, which initRecyclerView configures.
         */
        override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
            return BaseLoadMoreModule(baseQuickAdapter)
        }
    }

    inner class ClickProxy {

        fun refresh() {
            // Restarts from page 1, so the first result replaces the list rather than appending to
            // it.
            fetchTakeWireHistoryList()
        }
    }
}
