/*
 * Shows the user's finished orders as a paged list that loads more rows as the user scrolls. On
 * creation the fragment binds the view model to the layout, sets up the adapter and requests page
 * one. It then renders each history result it observes: page one replaces the list, later pages
 * are appended, and the last page ends loading and adds a footer. The view model holds the paging
 * state, the current page index and the page count, and both the load-more listener and the result
 * handler read it. Tapping a row that has a rent number opens that order's detail screen.
 */
package cn.net.evdavan.ui.component.usercenter.historyorder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import cn.net.evdavan.R
import cn.net.evdavan.databinding.HistoryOrderFragmentBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.entity.dto.HistoryOrderDTO
import cn.net.evdavan.ui.widget.LoadMordView
import cn.net.evdavan.util.isNullOrEmptyManage
import cn.net.evdavan.util.safeNavigate
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import dagger.hilt.android.AndroidEntryPoint

const val PAGE_SIZE = 20

@AndroidEntryPoint
class HistoryOrderFragment : Hilt_HistoryOrderFragment() {
    lateinit var binding: HistoryOrderFragmentBinding
    private val historyOrderViewModel: HistoryOrderViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HistoryOrderFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.clickProxy = ClickProxy()
        binding.vm = historyOrderViewModel
        // The callback is tied to this fragment's lifecycle, so it is removed when the fragment is
        // destroyed. It pops the navigation back stack instead of running the activity's default
        // back handling.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }
        binding.toolbar.rlClose.setOnClickListener {
            findNavController().popBackStack()
        }
        // The adapter must be attached before the observers in onViewCreated run, because both
        // handlers cast binding.recyclerView.adapter to HistoryOrderAdapter.
        initRecyclerView()
        fetchMyFinishList()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(historyOrderViewModel.historyOrder) {
            observerHistoryOrder(it)
        }
        observe(historyOrderViewModel.isEmptyListLiveData) {
            if (it) {
                val page = historyOrderViewModel.currentPageIndexLiveData.value
                // An empty result on a later page only ends the load-more, it keeps the list shown
                if (page != null && page != 1) {
                    (binding.recyclerView.adapter as HistoryOrderAdapter).apply {
                        loadMoreModule.loadMoreFail()
                        notifyDataSetChanged()
                    }
                    return@observe
                }
                showEmptyView(it)
            }
        }
    }

    private fun showEmptyView(isShow: Boolean) {
        if (isShow) {
            binding.historyEmptyLayout.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.historyEmptyLayout.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val historyOrderAdapter = HistoryOrderAdapter()
        historyOrderAdapter.animationEnable = true
        historyOrderAdapter.loadMoreModule.isEnableLoadMore = true
        historyOrderAdapter.loadMoreModule.isAutoLoadMore = true
        // Load-more does not fire while the rows loaded so far do not fill the screen.
        historyOrderAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        historyOrderAdapter.loadMoreModule.loadMoreView = LoadMordView()
        // A missing page count or page index counts as 1. For example, at page 2 of 3 this
        // requests page 3, but at page 3 of 3 no request is sent.
        historyOrderAdapter.loadMoreModule.setOnLoadMoreListener {
            val total = historyOrderViewModel.pageCountLiveData.value ?: 1
            val currentPage = historyOrderViewModel.currentPageIndexLiveData.value ?: 1
            if (currentPage < total) {
                val page = currentPage + 1
                fetchMyFinishList(page)
            }
        }
        binding.recyclerView.adapter = historyOrderAdapter
    }


    private fun observerHistoryOrder(historyOrder: HistoryOrderDTO.HistoryOrderInfo? = null) {
        val historyOrderList = historyOrder?.list
        // A null result or an empty list shows the empty layout whatever page is current, and
        // nothing is added to the adapter.
        if (historyOrderList.isNullOrEmpty()) {
            showEmptyView(true)
            return
        }
        showEmptyView(false)
        val adapter = binding.recyclerView.adapter as HistoryOrderAdapter
        val total = historyOrderViewModel.pageCountLiveData.value ?: 1
        val currentPage = historyOrderViewModel.currentPageIndexLiveData.value ?: 1
        // Page one replaces the rows, so a refresh resets the list. Any later page is appended
        // after the rows already shown.
        if (currentPage == 1) {
            adapter.setList(historyOrderList)
        } else {
            adapter.addData(historyOrderList)
        }
        // This is an exact equality check. For example, page 3 with a page count of 3 ends loading
        // here. Old footers are removed first so that repeated final pages do not stack footers,
        // and loadMoreEnd(true) hides the load-more view.
        if (currentPage == total) {
            adapter.removeAllFooterView()
            adapter.loadMoreModule.loadMoreEnd(true)
            val footerView = LayoutInflater.from(requireContext())
                .inflate(R.layout.item_footer_layout, null)
            adapter.addFooterView(footerView)
        } else {
            adapter.loadMoreModule.loadMoreComplete()
        }
        adapter.notifyDataSetChanged()
    }

    private fun fetchMyFinishList(pageIndex: Int = 1) {
            // Every request asks for 20 rows for the given page.
            historyOrderViewModel.fetchMyFinishList(pageIndex, 20)
    }

    inner class ClickProxy {
        /**
         * The layout calls this through clickProxy. It always fetches page one, which replaces the
         * current rows.
         */
        fun refresh() {
            fetchMyFinishList()
        }
    }

    inner class HistoryOrderAdapter() :
        BaseQuickAdapter<HistoryOrderDTO.HistoryOrder, BaseViewHolder>(R.layout.history_order_item),
        LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: HistoryOrderDTO.HistoryOrder) {
            // Row holders are never reused, so each row is bound on a fresh view.
            holder.setIsRecyclable(false)
            holder.apply {
                setText(R.id.model_type, item.modelType.isNullOrEmptyManage())
                setText(R.id.battery_no, item.batteryNo.isNullOrEmptyManage())
                setText(R.id.shop_name, item.shopName.isNullOrEmptyManage())
                setText(R.id.time, item.orderLeaseTerm())
            }
            val finishItemGroup = holder.getView<ConstraintLayout>(R.id.history_order_detail)
            // Rows with no rent number get no click listener. The rent number and true are passed
            // to the detail screen's navigation action.
            item.rentNo?.let { rentNo ->
                finishItemGroup.setOnClickListener {
                    this@HistoryOrderFragment.findNavController().safeNavigate(
                        HistoryOrderFragmentDirections.actionExitLeaseWaitPayFragmentToOrderDetailFragment(
                            rentNo, true
                        )
                    )
                }
            }
        }

    }
}
