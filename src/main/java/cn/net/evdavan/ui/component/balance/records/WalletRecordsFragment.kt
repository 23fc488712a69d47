/*
 * Shows a paged list of either withdrawal records or billing records, chosen by the fromType
 * navigation argument. onCreateView reads the argument, builds the adapter for that type and
 * requests page 1. onViewCreated subscribes to the view model's two list streams and its empty
 * flag. Each arriving page replaces the adapter's data when it is page 1 and is appended
 * otherwise. The load-more listener asks for the next page while the current index is below the
 * page count held by the view model. fromType must be set before initRecyclerView and initData
 * run, because both branch on it.
 */
package cn.net.evdavan.ui.component.balance.records

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.addCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import cn.net.evdavan.R
import cn.net.evdavan.databinding.WalletRecordsFragmentBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.library.view.DividerWithoutLastItemDecoration
import cn.net.evdavan.repository.entity.dto.BillingRecordsListDTO
import cn.net.evdavan.repository.entity.dto.WithDrawListDTO
import cn.net.evdavan.ui.widget.LoadMordView
import cn.net.evdavan.util.toMoneyKeepTwoDecimal
import cn.net.evdavan.util.toast

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import dagger.hilt.android.AndroidEntryPoint

const val PAGE_SIZE = 10

@AndroidEntryPoint
class WalletRecordsFragment : Hilt_WalletRecordsFragment() {

    /**
     * Lazy, so the arguments are parsed on first use; fromBundle throws if fromType is absent or
     * null.
     */
    private val args: WalletRecordsFragmentArgs by lazy {
        WalletRecordsFragmentArgs.fromBundle(requireArguments())
    }

    private val walletRecordsViewModel: WalletRecordsViewModel by viewModels()

    lateinit var binding: WalletRecordsFragmentBinding
    /**
     * Stays null until onCreateView copies it from the arguments, and every branch below compares
     * against it.
     */
    private var fromType: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WalletRecordsFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.vm = walletRecordsViewModel
        binding.clickProxy = ClickProxy()
        // Must come before initRecyclerView and initData, which pick the adapter and the request
        // type from this value.
        fromType = args.fromType
        // The callback is tied to this fragment's lifecycle, so back presses pop the navigation
        // stack only while the fragment is alive.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }
        binding.toolbar.rlClose.setOnClickListener {
            findNavController().popBackStack()
        }
        initRecyclerView()
        initData()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both list observers are registered whatever fromType is. Each returns early on an empty
        // list before casting the adapter.
        observe(walletRecordsViewModel.billingRecords, this::observeBillingRecords)
        observe(walletRecordsViewModel.withDrawInfo, this::observeWithDrawInfo)
        observe(
            walletRecordsViewModel.isEmptyListLiveData
        ) { isEmpty ->
            if (walletRecordsViewModel.currentPageIndexLiveData.value == 1) {
                removeAllRecyclerView()
                binding.emptyTitle.text = if (fromType == "billingRecords") {
                    "暂无交易明细"
                } else {
                    "暂无提现记录"
                }
                // A null flag is treated as not empty, so the empty layout is hidden.
                binding.recordsEmptyLayout.visibility = if (isEmpty == true) View.VISIBLE else View.GONE
            }
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val dividerItemDecoration =
            DividerWithoutLastItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        AppCompatResources.getDrawable(requireContext(), R.drawable.list_grey_divider_bg)?.let {
            dividerItemDecoration.setDrawable(it)
        }
        binding.recyclerView.addItemDecoration(dividerItemDecoration)
        // Only "withDraw" gets WithDrawAdapter. Any other value gets BillingRecordsAdapter,
        // including unknown types that initData then rejects by leaving the screen.
        val baseQuickAdapter = if (fromType == "withDraw") {
            WithDrawAdapter()
        } else {
            BillingRecordsAdapter()
        }
        baseQuickAdapter.animationEnable = true
        baseQuickAdapter.loadMoreModule.isEnableLoadMore = true
        baseQuickAdapter.loadMoreModule.isAutoLoadMore = true
        // No load-more request fires when the first page does not fill the screen.
        baseQuickAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        baseQuickAdapter.loadMoreModule.loadMoreView = LoadMordView()
        baseQuickAdapter.loadMoreModule.setOnLoadMoreListener {
            // For example, with pageCount 3 and index 2, page 3 is requested. At index 3 nothing
            // is requested. A missing value counts as 1.
            val pageCount = walletRecordsViewModel.pageCountLiveData.value ?: 1
            val pageIndex = walletRecordsViewModel.currentPageIndexLiveData.value ?: 1
            if (pageIndex < pageCount) {
                walletRecordsViewModel.fetchWalletRecordsData(pageIndex + 1, 10, fromType)
            }
        }
        binding.recyclerView.adapter = baseQuickAdapter
    }

    private fun initData() {
        when (fromType) {
            "withDraw" -> {
                binding.setTitle("提现记录")
                walletRecordsViewModel.fetchWalletRecordsData(1, 10, fromType)
            }

            "billingRecords" -> {
                binding.setTitle("交易明细")
                walletRecordsViewModel.fetchWalletRecordsData(1, 10, fromType)
            }

            else -> {
                // An unexpected fromType shows an error toast and leaves the screen without
                // fetching anything.
                toast("信息异常，请稍后再试")
                findNavController().popBackStack()
            }
        }
    }

    private fun removeAllRecyclerView() {
        if (binding.recyclerView.childCount > 0) {
            binding.recyclerView.removeAllViews()
        }
    }

    /**
     * Called with the latest billing page. An empty or null list returns before touching the
     * adapter or the load-more state.
     */
    private fun observeBillingRecords(billingRecords: BillingRecordsListDTO.BillingRecordsInfo? = null) {
        if (billingRecords?.list.isNullOrEmpty()) {
            return
        }
        // The cast assumes the billing adapter was installed, which holds when fromType is not
        // "withDraw".
        val baseQuickAdapter = binding.recyclerView.adapter as BillingRecordsAdapter
        val pageCount = walletRecordsViewModel.pageCountLiveData.value ?: 1
        val pageIndex = walletRecordsViewModel.currentPageIndexLiveData.value ?: 1
        // Page 1 replaces the list, so a refresh drops stale rows. Later pages are appended in
        // arrival order.
        if (pageIndex == 1) {
            baseQuickAdapter.setList(billingRecords?.list)
        } else {
            baseQuickAdapter.addData(billingRecords?.list!!)
        }
        // For example, with pageCount 3, page 3 calls loadMoreEnd and shows the end footer, while
        // pages 1 and 2 call loadMoreComplete and allow further requests.
        if (pageIndex == pageCount) {
            baseQuickAdapter.loadMoreModule.loadMoreEnd()
        } else {
            baseQuickAdapter.loadMoreModule.loadMoreComplete()
        }
        baseQuickAdapter.notifyDataSetChanged()
    }

    /**
     * Same paging flow as observeBillingRecords, but it feeds the withdrawal adapter.
     */
    private fun observeWithDrawInfo(withDrawInfo: WithDrawListDTO.WithDrawInfo? = null) {
        if (withDrawInfo?.list.isNullOrEmpty()) {
            return
        }
        val baseQuickAdapter = binding.recyclerView.adapter as WithDrawAdapter
        val pageCount = walletRecordsViewModel.pageCountLiveData.value ?: 1
        val pageIndex = walletRecordsViewModel.currentPageIndexLiveData.value ?: 1
        if (pageIndex == 1) {
            baseQuickAdapter.setList(withDrawInfo?.list)
        } else {
            baseQuickAdapter.addData(withDrawInfo?.list!!)
        }
        if (pageIndex == pageCount) {
            baseQuickAdapter.loadMoreModule.loadMoreEnd()
        } else {
            baseQuickAdapter.loadMoreModule.loadMoreComplete()
        }
        baseQuickAdapter.notifyDataSetChanged()
    }

    /**
     * Bound into the layout as clickProxy. refresh reloads page 1 of the current record type.
     */
    inner class ClickProxy {
        fun refresh() {
            walletRecordsViewModel.fetchWalletRecordsData(1, 10, fromType)
        }
    }

    inner class BillingRecordsAdapter :
        BaseQuickAdapter<BillingRecordsListDTO.BillingRecordsOrder, BaseViewHolder>(R.layout.billing_records_item),
        LoadMoreModule {
        override fun convert(
            holder: BaseViewHolder,
            item: BillingRecordsListDTO.BillingRecordsOrder
        ) {
            // Holders are never reused, so colours and visibility set for one row cannot carry
            // over to another.
            holder.setIsRecyclable(false)

            holder.setText(R.id.title, item.sourceType)
            holder.setText(R.id.order_id, item.rentNo)
            holder.setText(R.id.time, item.createTime)
            val tvAmount = holder.getView<TextView>(R.id.amount)
            // A positive amount is shown in green with a leading "+". Zero or negative amounts
            // keep the common colour and their own formatting.
            if (item.money.toDouble() > 0) {
                tvAmount.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_common_green
                    )
                )
                tvAmount.text = "+" + item.money.toMoneyKeepTwoDecimal()
            } else {
                tvAmount.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_common))
                tvAmount.text = item.money.toMoneyKeepTwoDecimal()
            }
        }

        /**
         * Supplies the module that loadMoreModule returns, which the fragment configures in
         * initRecyclerView.
         */
        override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
            return BaseLoadMoreModule(baseQuickAdapter)
        }

    }

    inner class WithDrawAdapter :
        BaseQuickAdapter<WithDrawListDTO.WithDrawOrder, BaseViewHolder>(R.layout.with_draw_item),
        LoadMoreModule {
        override fun convert(
            holder: BaseViewHolder,
            item: WithDrawListDTO.WithDrawOrder
        ) {
            // This matters because the failure views are made visible for "payment-fail" but never
            // hidden for other statuses.
            holder.setIsRecyclable(false)
            val tvStatus = holder.getView<TextView>(R.id.tv_with_draw_status)
            holder.setText(R.id.tv_with_draw_time_value, item.createTime)
            holder.setText(R.id.tv_with_draw_status, item.paymentStatusDesc)
            // Any status other than these three keeps the layout's default status colour.
            when (item.paymentStatus) {
                "payment-success" -> {
                    tvStatus.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.text_color_grey1
                        )
                    )
                }
                "wait-audit" -> {
                    tvStatus.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.text_common
                        )
                    )
                }
                "payment-fail" -> {
                    holder.setVisible(R.id.iv_icon_error, true)
                    holder.setVisible(R.id.tv_failed_reason, true)
                    tvStatus.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.stroke_red23
                        )
                    )
                    // An empty or null errorMsg falls back to a fixed "unknown, contact support"
                    // text.
                    holder.setText(
                        R.id.tv_failed_reason,
                        "失败原因：${if (item.errorMsg.isNullOrEmpty()) "未知，请联系客服" else item.errorMsg}"
                    )
                }
            }
            val tvAmount = holder.getView<TextView>(R.id.tv_with_draw_amount)
            // Same sign rule as the billing rows: for example, a positive amount is prefixed with
            // "+" and turned green.
            if (item.money.toDouble() > 0) {
                tvAmount.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_common_green
                    )
                )
                val amount = "+${item.money.toMoneyKeepTwoDecimal()}"
                tvAmount.text = amount
            } else {
                tvAmount.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_common))
                tvAmount.text = item.money.toMoneyKeepTwoDecimal()
            }
        }

        override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
            return BaseLoadMoreModule(baseQuickAdapter)
        }

    }


}
