/*
 * Shows the user's refundable balance records as a list and lets them request a refund on any
 * record whose status is empty. onCreateView inflates a data-bound layout and installs the
 * adapter, and onViewCreated then observes two view-model streams and requests the list. A list
 * result either fills the adapter or swaps in the empty layout. A confirmed row starts a refund
 * request, and its result arrives on the second stream, which shows a bottom sheet and reloads the
 * list.
 */
package cn.net.evdavan.ui.component.balance

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import cn.net.evdavan.R
import cn.net.evdavan.databinding.BalanceRefundFragmentBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.library.view.DividerWithoutLastItemDecoration
import cn.net.evdavan.repository.entity.dto.BalanceRefundDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.ui.widget.LoadMordView
import cn.net.evdavan.util.toast
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BalanceRefundListFragment : Hilt_BalanceRefundListFragment() {

    internal val balanceRefundViewModel by viewModels<BalanceRefundListViewModel>()

    lateinit var binding: BalanceRefundFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BalanceRefundFragmentBinding.inflate(inflater, container, false)
        binding.apply {
            // A lifecycle owner is needed so LiveData used in layout binding expressions updates
            // the views; eventProxy and vm are handed to the layout as its variables.
            lifecycleOwner = this@BalanceRefundListFragment
            eventProxy = EventProxy()
            vm = balanceRefundViewModel
            toolbar.rlClose.setOnClickListener {
                findNavController().popBackStack()
            }
            // Passing the fragment as owner ties this back callback to its lifecycle, so it is
            // removed when the fragment is destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(
                this@BalanceRefundListFragment
            ) {
                findNavController().popBackStack()
            }

            recyclerView.layoutManager =
                LinearLayoutManager(requireContext())
            // Draws dividers between rows but not after the last one; the custom drawable is
            // applied only when the resource resolves to non-null.
            val dividerWithoutLastItemDecoration =
                DividerWithoutLastItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.list_divider_bg
            )?.let { dividerWithoutLastItemDecoration.setDrawable(it) }
            recyclerView.addItemDecoration(dividerWithoutLastItemDecoration)
            initBalanceAdapter()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers are registered before the first fetch, so the initial list result is
        // delivered to observeUserBalanceRefund.
        observe(balanceRefundViewModel.userBalanceRefundListData, ::observeUserBalanceRefund)
        observe(balanceRefundViewModel.refundStateData, ::observeRefund)
        balanceRefundViewModel.fetchUserBalanceRefundList()
    }

    private fun initBalanceAdapter() {
        val balanceAdapter = UserRefundAbleBalanceAdapter()

        // Load-more triggers automatically at the list end, even when the first page does not fill
        // the screen.
        balanceAdapter.loadMoreModule.apply {
            isEnableLoadMore = true
            isAutoLoadMore = true
            isEnableLoadMoreIfNotFullPage = true
        }
        balanceAdapter.animationEnable = true
        balanceAdapter.loadMoreModule.setOnLoadMoreListener {}
        balanceAdapter.loadMoreModule.loadMoreView = LoadMordView()
        binding.recyclerView.adapter = balanceAdapter
    }

    private fun observeUserBalanceRefund(state: Resource<BalanceRefundDTO.UserRefundBalance>) {
        when (state) {
            is Resource.DataError -> {
                toast("请求失败，请重新请求")
            }

            is Resource.Init, is Resource.Loading -> {

            }

            is Resource.Success -> {
                // A null data payload leaves the screen unchanged. An empty or null list hides the
                // RecyclerView but does not clear items the adapter already holds.
                state.data?.let {
                    if (it.list.isNullOrEmpty()) {
                        binding.emptyLayout.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                    } else {
                        // Relies on initBalanceAdapter having installed this adapter in
                        // onCreateView; any other adapter makes the cast throw.
                        val balanceAdapter: UserRefundAbleBalanceAdapter =
                            binding.recyclerView.adapter as UserRefundAbleBalanceAdapter
                        balanceAdapter.setList(it.list)
                        // The whole list arrives in one response, so load-more is marked finished
                        // and its footer shows the end state.
                        balanceAdapter.loadMoreModule.loadMoreEnd()
                        binding.emptyLayout.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                        balanceAdapter.notifyDataSetChanged()

                    }
                }
            }

            else -> {}
        }
    }

    private fun observeRefund(state: Resource<String>) {
        when (state) {
            is Resource.DataError -> {
                toast(state.safeErrorMessage)
            }

            is Resource.Success -> {
                // The list is fetched again after a successful refund, so rows rebind from the
                // fresh result.
                showDialog(requireContext())
                balanceRefundViewModel.fetchUserBalanceRefundList()
            }

            else -> {}
        }

    }

    private fun showDialog(context: Context) {
        MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            title(text = "提交成功")
            message(text = "预计2个工作日内退回原支付账户")
            // With auto-dismiss off, buttons do not close the sheet, so the negative button
            // dismisses it explicitly; cancelable still allows closing by back or an outside
            // touch.
            noAutoDismiss()
            cancelable(true)
            negativeButton(text = "我知道了") {
                dismiss()
            }
        }
    }

    /**
     * Exposed to the layout through the eventProxy binding variable, so the layout can re-fetch
     * the list.
     */
    inner class EventProxy {
        fun refresh() {
            balanceRefundViewModel.fetchUserBalanceRefundList()
        }
    }

    inner class UserRefundAbleBalanceAdapter :
        BaseQuickAdapter<BalanceRefundDTO.RefundBalance, BaseViewHolder>(R.layout.user_refund_balance_item),
        LoadMoreModule {
        /**
         * Supplies the module that BaseQuickAdapter exposes as loadMoreModule, which
         * initBalanceAdapter configures.
         */
        override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
            return BaseLoadMoreModule(baseQuickAdapter)
        }

        override fun convert(holder: BaseViewHolder, item: BalanceRefundDTO.RefundBalance) {
            holder.apply {
                val refund = holder.getView<TextView>(R.id.refund)
                // An empty status means the record can still be refunded. The row gets an active
                // button that opens a confirmation dialog, and confirming calls fetchApplyRefund.
                // Its outcome comes back through refundStateData to observeRefund.
                if (TextUtils.isEmpty(item.status)) {
                    val callback: (d: Dialog) -> Unit = {
                        balanceRefundViewModel.fetchApplyRefund(
                            item.rechargeNo,
                            item.availableMoney.toDouble()
                        )
                    }
                    refund.setOnClickListener {
                        CommonTipsDialog(
                            requireContext(),
                            "是否进行提现？",
                            confirmText = "确定",
                            tipsConfirm = callback
                        ).show()
                    }
                    refund.setBackgroundResource(R.drawable.balance_btn)
                    refund.setText("提现")
                } else {
                    // Row views are recycled, so the listener from an earlier refundable row must
                    // be cleared, or tapping a row that already has a status would still open the
                    // dialog.
                    refund.setOnClickListener(null)
                    refund.setBackgroundResource(R.drawable.balance_alpha_btn)
                    refund.text = item.status
                }
                setText(R.id.title, "可提 ¥" + item.availableMoney)
                setText(R.id.order_id, item.rechargeNo)
                // Keeps only the text before the first dot; for example, "12:30:45.0" becomes
                // "12:30:45", and a value without a dot is shown whole.
                setText(R.id.time, item.rechargeTime.split(".")[0])
                setText(R.id.amount, "¥" + item.rechargeMoney)
            }
        }

    }
}
