/*
 * Shows the user's wallet screen: the balance, the bank-card and Alipay receiving accounts with a
 * mark on the default one, and one list that switches between billing records and withdrawal
 * records. onViewCreated subscribes to streams on the activity-scoped WalletViewModel and
 * UserViewModel and then starts the first fetches. Each list observer rewrites the same
 * RecyclerView, empty layout and "view all" label. Layout clicks go through EventProxy, which
 * changes walletViewModel.recyclerType, refetches or navigates. drawCashInfo caches the last
 * successful receiving-account data for the bind and withdraw actions.
 */
package cn.net.evdavan.ui.component.balance

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.addCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.net.evdavan.R
import cn.net.evdavan.databinding.BillingRecordsItemBinding
import cn.net.evdavan.databinding.WalletFragmentBinding
import cn.net.evdavan.databinding.WithDrawItemBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.library.utils.toMoney
import cn.net.evdavan.library.view.DividerWithoutLastItemDecoration
import cn.net.evdavan.repository.entity.dto.BillingRecordsListDTO
import cn.net.evdavan.repository.entity.dto.DrawCashInfoDTO
import cn.net.evdavan.repository.entity.dto.WithDrawListDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.UserViewModel
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.toMoneyKeepTwoDecimal

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WalletFragment : Hilt_WalletFragment() {
    /**
     * Activity-scoped, so the balance state is shared with other fragments of the same activity.
     */
    val userViewModel by activityViewModels<UserViewModel>()
    /**
     * Activity-scoped, so recyclerType survives going to the records or account screens and coming
     * back.
     */
    private val walletViewModel by activityViewModels<WalletViewModel>()
    lateinit var binding: WalletFragmentBinding
    /**
     * Set only from a Success in observeDrawCashInfo and null until then. While null, the bind
     * actions pass null name and cerNumber, and withDrawList shows the bind-account tip.
     */
    private var drawCashInfo: DrawCashInfoDTO.DrawCashInfo? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WalletFragmentBinding.inflate(inflater, container, false)
        // Lets the layout's binding expressions follow observable values in vm as they change.
        binding.lifecycleOwner = this
        binding.vm = walletViewModel
        // eventProxy is a property initialised when the fragment is constructed, so it is already
        // set here even though it is declared further down.
        binding.eventProxy = eventProxy
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Nested scrolling is turned off, so the RecyclerView does not take part in nested-scroll
        // dispatch.
        binding.recyclerView.isNestedScrollingEnabled = false

        binding.rlClose.setOnClickListener { popBack() }
        // Tied to this fragment's lifecycle, so the system back button and the close button both
        // go through popBack while the fragment exists.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            popBack()
        }

        initRecyclerView()

        // Shows whatever balance the shared view model already holds, as plain toString, so the
        // field isn't blank. The observer in onViewCreated later replaces it with the toMoney form
        // on Success.
        userViewModel.userBalanceData.value?.data?.totalBalance?.let {
            binding.balanceValue.text = it.toString()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(walletViewModel.billingRecords, ::observeBillingRecords)
        observe(walletViewModel.withDrawInfo, ::observeWithDrawInfo)
        observe(walletViewModel.drawCashInfo, ::observeDrawCashInfo)
        observe(userViewModel.userBalanceData) {
            if (it is Resource.Success){
                it.data?.run { binding.balanceValue.text = totalBalance.toMoney() }
            }
        }

        // Always loads billing records first. popBack resets recyclerType to the billing type, so
        // a later visit starts in the same state as this fetch.
        walletViewModel.fetchBillingRecords()
        walletViewModel.fetchDrawCashInfo()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reloads everything when the fragment is shown again after a hide transaction.
        if (!hidden) refresh()
    }

    private fun popBack() {
        findNavController().popBackStack()
        // Resets the list type after popping, so the next open of this screen matches the
        // billing-records fetch in onViewCreated.
        walletViewModel.setBillingRecordsRecyclerViewType()
    }

    private fun initRecyclerView() {
        // 初始化 RecyclerView
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // setDrawable is called only when the transparent drawable resolves; a null from
        // getDrawable leaves the decoration untouched.
        val decoration = DividerWithoutLastItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        AppCompatResources.getDrawable(requireContext(), R.drawable.list_divider_transparent_bg).apply {
            this?.let { decoration.setDrawable(it) }
        }
        binding.recyclerView.addItemDecoration(decoration)
    }


    /**
     * Sets the empty message first so showEmptyLayout shows billing wording. A DataError or a
     * Success with a null list shows the empty layout. Any other state returns and leaves the
     * current views as they are.
     */
    private fun observeBillingRecords(billingRecordsResource: Resource<BillingRecordsListDTO.BillingRecordsInfo>?) {
        binding.emptyTitle.text = "暂无交易明细"
        if (billingRecordsResource is Resource.DataError){
            showEmptyLayout()
            return
        }
        if (billingRecordsResource !is Resource.Success) return
        val billingRecordsList = billingRecordsResource.data?.list ?: run {
            showEmptyLayout()
            return
        }
        // 确保有数据正常显示
        if (billingRecordsList.isNotEmpty()) {
            binding.recyclerView.visibility = View.VISIBLE
            binding.walletEmptyLayout.visibility = View.GONE
            binding.tvAllInfo.text = "全部交易明细"
            // The "view all" label appears only when the server reports more than one page: pages
            // = 1 hides it and pages = 3 shows it.
            binding.tvAllInfo.visibility = if (billingRecordsResource.data.pages > 1) View.VISIBLE else View.GONE
            // A new adapter is built for every Success, replacing whichever list, billing or
            // withdrawal, was shown before.
            val adapter = BillingRecordsAdapter(billingRecordsList)
            binding.recyclerView.adapter = adapter
            adapter.notifyDataSetChanged()
        } else {
            // 显示空布局，隐藏 RecyclerView
            showEmptyLayout()
        }
    }


    /**
     * Same flow as observeBillingRecords, but with withdrawal wording and WithDrawAdapter. Both
     * write the same RecyclerView and labels.
     */
    private fun observeWithDrawInfo(withDrawResource: Resource<WithDrawListDTO.WithDrawInfo>?) {
        binding.emptyTitle.text = "暂无提现记录"
        if (withDrawResource is Resource.DataError){
            showEmptyLayout()
            return
        }

        if (withDrawResource !is Resource.Success) return
        val withDrawList = withDrawResource.data?.list ?: run {
            showEmptyLayout()
            return
        }

        // 确保有数据正常显示
        if (withDrawList.isNotEmpty()) {
            binding.recyclerView.visibility = View.VISIBLE
            binding.walletEmptyLayout.visibility = View.GONE
            binding.tvAllInfo.text = "全部提现记录"
            binding.tvAllInfo.visibility = if (withDrawResource.data.pages > 1) View.VISIBLE else View.GONE
            val adapter = WithDrawAdapter(withDrawList)
            binding.recyclerView.adapter = adapter
            adapter.notifyDataSetChanged()
        } else {
            // 显示空布局，隐藏 RecyclerView
            showEmptyLayout()
        }
    }

    /**
     * Hides the list and the view-all label. The text shown comes from emptyTitle, which the
     * calling observer set just before.
     */
    private fun showEmptyLayout() {
        binding.walletEmptyLayout.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
        binding.tvAllInfo.visibility = View.GONE
    }

    /**
     * Inner class, so binding can use requireContext and the fragment's binding.
     */
    inner class BillingRecordsAdapter(private val billingRecordsOrderList: List<BillingRecordsListDTO.BillingRecordsOrder>) :
        RecyclerView.Adapter<BillingRecordsViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillingRecordsViewHolder {
            // 创建 ViewHolder
            val itemBinding = BillingRecordsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return BillingRecordsViewHolder(itemBinding)
        }

        override fun onBindViewHolder(holder: BillingRecordsViewHolder, position: Int) {
            // 绑定数据
            val billingRecordsOrder = billingRecordsOrderList[position]
            // The background and the default colours are applied on every bind because recycled
            // holders may carry styling from earlier rows.
            holder.binding.clBillingRecordsLayout.background = ContextCompat.getDrawable(binding.root.context,R.drawable.radius_four_grey_bg)
            val title = holder.binding.title
            val amount = holder.binding.amount
            amount.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_common))
            title.textSize = 12f
            title.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_common_grey2))
            title.text = billingRecordsOrder.sourceType
            holder.binding.orderId.text = billingRecordsOrder.rentNo
            holder.binding.time.text = billingRecordsOrder.createTime
            // Only a strictly positive amount gets the green colour and a "+" prefix. For example,
            // 12.5 is shown green with "+", while 0 or -3 gets the common colour and no sign.
            if (billingRecordsOrder.money.toDouble() > 0){
                amount.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_common_green))
                amount.text = "+" + billingRecordsOrder.money.toMoneyKeepTwoDecimal()
            }else{
                amount.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_common))
                amount.text = billingRecordsOrder.money.toMoneyKeepTwoDecimal()
            }
        }

        override fun getItemCount() = billingRecordsOrderList.size
    }

    inner class BillingRecordsViewHolder(val binding: BillingRecordsItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Binds withdrawal rows with the same amount styling as billing rows, plus a status text whose
     * colour depends on paymentStatus.
     */
    inner class WithDrawAdapter(private val withDrawOrderList: List<WithDrawListDTO.WithDrawOrder>) :
        RecyclerView.Adapter<WithDrawViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WithDrawViewHolder {
            val itemBinding = WithDrawItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return WithDrawViewHolder(itemBinding)
        }

        override fun onBindViewHolder(holder: WithDrawViewHolder, position: Int) {
            val withDrawOrder = withDrawOrderList[position]
            holder.binding.clWithDrawLayout.background = ContextCompat.getDrawable(binding.root.context,R.drawable.radius_four_grey_bg)
            val title = holder.binding.tvWithDrawTitle
            val amount = holder.binding.tvWithDrawAmount
            amount.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_common))
            title.textSize = 12f
            title.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_common_grey2))
            holder.binding.tvWithDrawTimeValue.text = withDrawOrder.createTime
            holder.binding.tvWithDrawStatus.text = withDrawOrder.paymentStatusDesc
            // Only the three listed status codes change the status colour or show the failure
            // views; any other code keeps the status text's current colour.
            when (withDrawOrder.paymentStatus) {
                "wait-audit" -> {
                    holder.binding.tvWithDrawStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_common))
                }
                "payment-success" -> {
                    holder.binding.tvWithDrawStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_grey1))
                }
                "payment-fail" -> {
                    holder.binding.ivIconError.visibility = View.VISIBLE
                    holder.binding.tvFailedReason.visibility = View.VISIBLE
                    holder.binding.tvWithDrawStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.stroke_red23))
                    // Uses errorMsg when it is present; a null errorMsg gives a fixed text telling
                    // the user to contact support.
                    holder.binding.tvFailedReason.text = "失败原因：" + (withDrawOrder.errorMsg ?: "未知，请联系客服")
                }
            }
            if (withDrawOrder.money.toDouble() > 0){
                amount.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_common_green))
                amount.text = "+" + withDrawOrder.money.toMoneyKeepTwoDecimal()
            }else{
                amount.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_common))
                amount.text = withDrawOrder.money.toMoneyKeepTwoDecimal()
            }
        }

        override fun getItemCount() = withDrawOrderList.size
    }

    inner class WithDrawViewHolder(val binding: WithDrawItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Ignores null and non-Success states, so the cached drawCashInfo and the account rows keep
     * their last values through loading or errors.
     */
    private fun observeDrawCashInfo(drawCashInfoResource: Resource<DrawCashInfoDTO.DrawCashInfo>? = null) {
        if (drawCashInfoResource == null) return
        if (drawCashInfoResource !is Resource.Success) return

        /**
         * A Success with null data changes nothing.
         */
        drawCashInfoResource.data?.also {
            drawCashInfo = it
            bankCardStatus(it)
            alipayCardStatus(it)
        }
    }

    /**
     * The default-type check ignores case, so "BANK" also shows the bank default mark. A null or
     * empty card number shows the bind prompt instead of the number.
     */
    private fun bankCardStatus(drawCashInfo: DrawCashInfoDTO.DrawCashInfo){
        if ("bank".equals(drawCashInfo.defaultPayType,true)) binding.ivIconBankDefault.visibility = View.VISIBLE
        else binding.ivIconBankDefault.visibility = View.GONE
        if (drawCashInfo.bankCardNo.isNullOrEmpty()){
            binding.tvBankBind.visibility = View.VISIBLE
            binding.tvBankValue.visibility = View.GONE
        }else{
            binding.tvBankValue.visibility = View.VISIBLE
            binding.tvBankBind.visibility = View.GONE
            binding.tvBankValue.text = drawCashInfo.bankCardNo
        }
    }

    /**
     * Same rule as bankCardStatus: "alipay" in any case marks Alipay as default, and an empty
     * aliPayNo shows the bind prompt.
     */
    private fun alipayCardStatus(drawCashInfo: DrawCashInfoDTO.DrawCashInfo){
        if ("aliPay".equals(drawCashInfo.defaultPayType,true)) binding.ivIconAlipayDefault.visibility = View.VISIBLE
        else binding.ivIconAlipayDefault.visibility = View.GONE
        if (drawCashInfo.aliPayNo.isNullOrEmpty()){
            binding.tvAlipayBind.visibility = View.VISIBLE
            binding.tvAlipayValue.visibility = View.GONE
        }else{
            binding.tvAlipayValue.visibility = View.VISIBLE
            binding.tvAlipayBind.visibility = View.GONE
            binding.tvAlipayValue.text = drawCashInfo.aliPayNo
        }
    }

    /**
     * Shows the first view as the selected tab (bold, common colour) and the second as unselected
     * (normal weight, grey).
     */
    fun checkedRecyclerTag(checkedTextView: TextView, unCheckedTextView: TextView){
        checkedTextView.typeface = Typeface.DEFAULT_BOLD
        checkedTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_common))
        unCheckedTextView.typeface = Typeface.DEFAULT
        unCheckedTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_grey1))
    }

    /**
     * Passed to the layout through data binding; its methods are the click targets.
     */
    val eventProxy = EventProxy()

    inner class EventProxy {
        fun gotoReceivingAccount() {
            // Reads the view model's latest state, not the cached field. Navigation happens only
            // while the current drawCashInfo state is Success, even if an older value is cached.
            if (walletViewModel.drawCashInfo.value !is Resource.Success) return
            findNavController().safeNavigate(WalletFragmentDirections.actionWalletFragmentToReceivingAccountFragment())
        }

        fun withDrawList(){
            // Withdrawing needs at least one bound account. Before any Success the cache is null,
            // both checks are true, and the tip dialog is shown instead of navigating.
            if (drawCashInfo?.aliPayNo.isNullOrEmpty() && drawCashInfo?.bankCardNo.isNullOrEmpty()) {
                CommonTipsDialog(
                    requireContext(),
                    "请先绑定收款账号后再提现",
                    confirmText = "确定",
                    hideCancel = true
                ).show()
                return
            }
            findNavController().safeNavigate(WalletFragmentDirections.actionWalletFragmentToBalanceRefundListFragment())
        }

        // Passes the account type together with the cached name and cerNumber, which are null if
        // account data has not loaded yet.
        fun gotoBindBank(){
            findNavController().safeNavigate(
                WalletFragmentDirections.actionWalletFragmentToBindReceivingAccountFragment("bank", drawCashInfo?.name, drawCashInfo?.cerNumber)
            )
        }

        fun gotoBindAlipay(){
            findNavController().safeNavigate(
                WalletFragmentDirections.actionWalletFragmentToBindReceivingAccountFragment("aliPay", drawCashInfo?.name, drawCashInfo?.cerNumber)
            )
        }

        fun emptyClick(){}

        fun billingRecords(){
            // A repeated tap on the active tab does nothing; otherwise it restyles the tabs,
            // switches the type and refetches.
            if (walletViewModel.recyclerType == "billingRecords") return
            checkedRecyclerTag(binding.tvBillingRecordsText, binding.tvWithDrawText)
            walletViewModel.setBillingRecordsRecyclerViewType()
            walletViewModel.fetchBillingRecords()
        }

        fun withDraw(){
            if (walletViewModel.recyclerType == "withDraw") return
            checkedRecyclerTag(binding.tvWithDrawText, binding.tvBillingRecordsText)
            walletViewModel.setWithDrawRecyclerViewType()
            walletViewModel.fetchWithdrawal()
        }

        fun viewAll(){
            // Passes the current recyclerType so the records screen opens on the matching list.
            findNavController().safeNavigate(WalletFragmentDirections.actionWalletFragmentToWalletRecordsFragment(walletViewModel.recyclerType))
        }
    }
    /**
     * Refetches the balance and the account data, then only the list that matches recyclerType. A
     * type that is neither "withDraw" nor "billingRecords" refetches no list.
     */
    fun refresh(){
        userViewModel.fetchUserBalance()
        walletViewModel.fetchDrawCashInfo()
        if(walletViewModel.recyclerType == "withDraw") walletViewModel.fetchWithdrawal()
        if(walletViewModel.recyclerType == "billingRecords") walletViewModel.fetchBillingRecords()
    }
}
