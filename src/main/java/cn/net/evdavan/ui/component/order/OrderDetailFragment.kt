/*
 * Shows one rental order, picked by the rentNo navigation argument, and routes the user's order
 * actions (deposit, return, renewal, battery location, customer service, protocol) to view models,
 * dialogs and other screens. The data-bound layout calls EventProxy methods, which start requests
 * on OrderViewModel or OrderDetailViewModel. The observers registered in onViewCreated react to
 * the resulting LiveData by navigating, showing toasts or re-fetching the order. Battery charge
 * and online state come from a timer in OrderViewModel that onResume starts and onPause clears.
 * isRefreshDetailInfo is raised before leaving for the return or cabinet screens, so
 * onHiddenChanged reloads the order once when the fragment is shown again.
 */
package cn.net.evdavan.ui.component.order

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.R
import cn.net.evdavan.databinding.OrderDetailBatteryUsageItemBinding
import cn.net.evdavan.databinding.OrderDetailFragmentBinding
import cn.net.evdavan.library.repository.entity.domain.LocationDO
import cn.net.evdavan.library.utils.getDp
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.OrderDetailDTO
import cn.net.evdavan.repository.entity.dto.TakeBatteryDTO
import cn.net.evdavan.repository.entity.dto.combineStatus
import cn.net.evdavan.repository.entity.dto.isWaitPlatformReview
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.EnterFaqType
import cn.net.evdavan.ui.component.FaqViewModel
import cn.net.evdavan.ui.component.LocationViewModel
import cn.net.evdavan.ui.component.OrderViewModel
import cn.net.evdavan.ui.component.map.MapActivity
import cn.net.evdavan.ui.component.order.renew.IPreRenewAdapter
import cn.net.evdavan.ui.component.order.renew.PreRenewAdapter
import cn.net.evdavan.ui.component.scanner.startScanner
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.ui.dialog.ConfirmDialog
import cn.net.evdavan.ui.dialog.FaqDialog
import cn.net.evdavan.ui.dialog.NoticeInfoConfirmDialog
import cn.net.evdavan.util.CountDownTimerUtil
import cn.net.evdavan.util.DeviceUtil
import cn.net.evdavan.util.OrderUtil
import cn.net.evdavan.util.buriedPoint
import cn.net.evdavan.util.hideGlobalLoading
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.showGlobalLoading
import cn.net.evdavan.util.toast
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class OrderDetailFragment : Hilt_OrderDetailFragment() {

    /**
     * Assigned in onCreateView; because it is lateinit, reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: OrderDetailFragmentBinding

    /**
     * Activity-scoped, so the last known location is shared with the activity's other fragments;
     * it feeds the map screen and the return request.
     */
    private val locationViewModel: LocationViewModel by activityViewModels()

    /**
     * Fragment-scoped; holds the deposit config, the deposit and return results, the take cabinet
     * id and the battery info timer used below.
     */
    val orderViewModel: OrderViewModel by viewModels()

    private val faqViewModel: FaqViewModel by activityViewModels()

    /**
     * Bound to the layout as vm; its orderDetail value is read on every action, so each action
     * works on the most recently loaded order.
     */
    val orderDetailViewModel: OrderDetailViewModel by viewModels()

    /**
     * One instance serves the layout bindings and isShowBlockOrderDialog, so dialog actions reach
     * the same proxy the buttons use.
     */
    private val eventProxy = EventProxy()

    // 是否首次请求电池电量，首次之后通过定时器获取
    var isFirstRequestBatteryElectricity = true

    /**
     * Set after navigating to the return screen or the cabinet result screen; onHiddenChanged
     * consumes it once.
     */
    var isRefreshDetailInfo: Boolean = false

    /**
     * requireArguments throws if the fragment has no arguments bundle; rentNo and history are read
     * from here.
     */
    val args: OrderDetailFragmentArgs by lazy {
        OrderDetailFragmentArgs.fromBundle(requireArguments())
    }

    /**
     * Lazy, so the cancel in onDestroyView creates the instance if nothing else has used it yet.
     */
    val countDownTimerUtil: CountDownTimerUtil by lazy {
        CountDownTimerUtil()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = OrderDetailFragmentBinding.inflate(inflater, container, false)
        binding.run {
            // Lets LiveData expressions in the layout, such as those reading vm, update while this
            // owner is active.
            lifecycleOwner = this@OrderDetailFragment
            vm = orderDetailViewModel
            eventProxy = this@OrderDetailFragment.eventProxy
            context = requireActivity()

            // Tied to this fragment's lifecycle, so back presses pop the navigation back stack
            // only while the fragment is at least started.
            requireActivity().onBackPressedDispatcher.addCallback(this@OrderDetailFragment) {
                findNavController().popBackStack()
            }

            orderToolbar.rlClose.setOnClickListener {
                findNavController().popBackStack()
            }

            batteryUsageList.layoutManager = LinearLayoutManager(requireContext())
            batteryUsageList.isNestedScrollingEnabled = true
            // The adapter starts with an empty batteryUsageDetailList, so the list shows no rows
            // until that field is assigned.
            batteryUsageList.adapter = OrderDetailViewAdapter(requireContext())

            buttonCustom.isEnabled = true
            // Runs after the binding is assigned because it changes view visibility through
            // binding.
            historyUIManage()
        }
        initUI()
        return binding.root
    }

    private fun initUI() = binding.run {

        // A long press copies the trimmed order number under the label rentNo; returning true
        // marks the long click as handled.
        orderNumber.setOnLongClickListener {
            val clip = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText("rentNo", orderNumber.text.trim())
            clip.setPrimaryClip(clipData)
            toast("复制成功")
            true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The detail and the deposit config are both requested up front; depositBattery later
        // needs the config's days.
        orderDetailViewModel.fetchOrderDetail(args.rentNo)
        orderViewModel.fetchDepositConfig()
        //注册一个观察者来监听订单详情数据的变化
        observe(orderDetailViewModel.orderDetail) { orderDetail ->
            if (!orderDetail.batteryNo.isNullOrEmpty()) {
                // The first detail with a battery number only clears the flag, and the timer is
                // not started. Later emissions, and each onResume after that, start the timer.
                // Example: the first load arrives and the flag becomes false; a later refresh
                // emits again and startBatteryInfoTimer(batteryNo) runs.
                if (isFirstRequestBatteryElectricity) {
                    isFirstRequestBatteryElectricity = false
                } else {
                    orderViewModel.startBatteryInfoTimer(orderDetail.batteryNo)
                }
            }
        }
        // The global loading shown by fetchReturnBattery is hidden for every result; the order is
        // reloaded only on Success.
        observe(orderViewModel.returnBatteryLiveData) {
            hideGlobalLoading()
            if (it is Resource.Success) {
                // 还电请求成功后刷新订单详情
                orderDetailViewModel.fetchOrderDetail(args.rentNo)
            }
        }

        observe(orderViewModel.depositBatteryLiveData, ::observeDepositBattery)
        observe(orderDetailViewModel.batteryDetail) {
            // A zero in either coordinate counts as no position. Example: (30.2, 0.0) shows the
            // toast instead of opening the map. The current location may be null and is passed as
            // is.
            if (it.latitude != 0.0 && it.longitude != 0.0) {
                val intent = Intent(requireContext(), MapActivity::class.java)
                intent.putExtra(
                    "targetLocation", LocationDO(it.latitude, it.longitude) as Serializable
                )
                intent.putExtra(
                    "currentLocation", locationViewModel.locationLiveData.value as Serializable?
                )
                startActivity(intent)
            } else {
                toast("电池暂无定位")
            }
        }
        observe(orderViewModel.batteryInfoLiveData) {
            if (!it.isNullOrEmpty()) {
                // 更新电量和在线状态
                orderDetailViewModel.orderDetail.value?.apply {
                    remainCapacity = it[0].soc
                    onlineStatus = it[0].onlineStatus
                    orderDetailViewModel.updateOrderDetailLiveData(this)
                }
            }
        }

        observe(orderDetailViewModel.refuseUserReturnApply) {
            // Only the first refusal's message is shown, as a long toast, and an empty message
            // shows nothing.
            if (it.isNotEmpty()) {
                val msg = it[0].msg
                if (msg.isNotEmpty()) {
                    Toast.makeText(
                        context, msg, Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    /**
     * Handles the deposit request states. Init is ignored and Loading shows the global loading.
     * Success without data is treated like DataError: a toast and a failed tracking result.
     * Success with data opens the cabinet result screen for a Deposit operation, passing
     * modelType, or "" when no detail is loaded.
     */
    private fun observeDepositBattery(it: Resource<TakeBatteryDTO.TakeBattery>) {
        when (it) {
            is Resource.Init -> {}

            is Resource.Loading -> {
                showGlobalLoading()
            }

            is Resource.Success -> {
                hideGlobalLoading()
                val data = it.data
                if (data == null) {
                    toast(it.getSafeErrorMessage())
                    buriedPoint()?.depositBatteryResult(false)
                    return
                }
                // 跳转至开关仓页面
                findNavController().safeNavigate(
                    OrderDetailFragmentDirections.actionOrderDetailFragmentToCabinetOperateResultFragment(
                        CabinetOperate.Deposit(),
                        data.rentNo,
                        data.sendCommandCode,
                        orderDetailViewModel.orderDetail.value?.modelType ?: "",
                        orderViewModel.takeCabinetId,
                        data.batteryNo,
                    )
                )
                // 返回详情页时重新获取订单状态
                isRefreshDetailInfo = true
                // The view model's take-battery state is reset once this result has been acted on.
                orderViewModel.resetUserTakeBattery()
            }

            is Resource.DataError -> {
                hideGlobalLoading()
                toast(it.getSafeErrorMessage())
                buriedPoint()?.depositBatteryResult(false)
            }
        }
    }

    /**
     * Called only for show and hide changes made in fragment transactions, not for normal
     * lifecycle steps; nothing happens while hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            return
        }

        // The flag is cleared before the isDirectCloseDetail check, so a direct close also cancels
        // the pending reload instead of leaving it for the next show.
        if (isRefreshDetailInfo) {
            isRefreshDetailInfo = false
            // 直接关闭详情时不刷新
            if (GlobalRepository.isDirectCloseDetail.value == true) {
                return
            }
            orderDetailViewModel.fetchOrderDetail(args.rentNo)
        }
    }

    override fun onResume() {
        super.onResume()
        // 第一次不走这
        // 在详情页重新获取电池状态
        if (!isFirstRequestBatteryElectricity) {
            // May be null when no detail has loaded; it is passed to the timer unchanged.
            val batteryNo = orderDetailViewModel.orderDetail.value?.batteryNo
            orderViewModel.startBatteryInfoTimer(batteryNo)
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume, so the battery timer runs only while the fragment is resumed.
        orderViewModel.clearBatteryInfoTimer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        countDownTimerUtil.cancelCountDown()
    }

    /**
     * Callers in this class pass "selfReturnBattery" or "personReturnBattery". The flag is set
     * after navigating, so the order reloads when this fragment is shown again.
     */
    fun startReturnBatteryFragment(returnBatteryType: String) {
        findNavController().safeNavigate(
            OrderDetailFragmentDirections.actionOrderDetailFragmentToReturnBatteryFragment(
                args.rentNo,
                orderDetailViewModel.orderDetail.value?.modelType ?: "",
                returnBatteryType
            )
        )
        isRefreshDetailInfo = true
        buriedPoint()?.gotoReturnBattery(returnBatteryType)
    }

    /**
     * Target of the layout's click bindings and of the dialog and scanner listeners built with
     * this; each method reads the order detail at call time rather than caching it.
     */
    inner class EventProxy {
        val fragment = this@OrderDetailFragment


        fun refresh() {
            orderDetailViewModel.fetchOrderDetail(args.rentNo)
        }

        /**
         * A matching block-order entry stops the deposit and shows its own dialog. With one or
         * more rent days left, a confirmation naming the deposit config's days is shown first; if
         * the days are not loaded yet, the config is fetched and depositBattery runs again from
         * the start. With null or 0 days left, scanning starts at once. Example: rentRemainDay 3
         * and days 15 format deposit_tips with 15 for both placeholders.
         */
        fun depositBattery() {
            val orderDetail = orderDetailViewModel.orderDetail.value
            val showBlockOrderDialog = isShowBlockOrderDialog(orderDetail)
            if (showBlockOrderDialog) {
                return
            }
            if ((orderDetail?.rentRemainDay ?: 0) >= 1) {
                if (orderViewModel.depositConfigLiveData.value == null || orderViewModel.depositConfigLiveData.value?.days == null) {
                    orderViewModel.fetchDepositConfig {
                        depositBattery()
                    }
                } else {
                    // 接口下发
                    val reminderDay = orderViewModel.depositConfigLiveData.value?.days ?: 20
                    val msg = requireContext().getString(
                        R.string.deposit_tips, reminderDay, reminderDay
                    )
                    showDepositDialog(msg)
                }
            } else {
                startDeposit(orderDetail)
            }
        }

        /**
         * The confirm listener receives this proxy so that confirming can continue the deposit.
         */
        fun showDepositDialog(msg: String) {
            ConfirmDialog().show(
                requireActivity(), null, msg, null, "确定暂存", "取消", getDp(60f).toInt(), confirmClick = DepositConfirmListener(this)
            )
        }

        /**
         * A null or empty rentNo ends the flow with a toast before the scanner opens; otherwise
         * the scan listener gets this proxy and the order.
         */
        fun startDeposit(orderDetail: OrderDetailDTO.OrderDetail?) {
            val rentNo = orderDetail?.rentNo
            if (rentNo.isNullOrEmpty()) {
                toast("订单异常")
                return
            }
            startScanner(requireContext(), "请扫描换电柜二维码", qrScannerListener = StartDepositScanListener(this, orderDetail))
        }

        /**
         * freezingTips returning false stops the return. The checks run in order: platform review,
         * shop review, unbound battery. Platform review with returnPayStatus false opens the
         * wait-pay screen; true or null only shows a toast. Shop review offers to cancel the lease
         * exit. When none match and combineStatus is present, a tracking event is sent and
         * quitLease runs.
         */
        fun returnBattery() {
            val orderDetail = orderDetailViewModel.orderDetail.value
            if (!OrderUtil.freezingTips(requireActivity(), orderDetail?.combineStatus, "还电")) {
                return
            }
            when {
                orderDetail?.isWaitPlatformReview() == true -> {
                    if (orderDetail.returnPayStatus == false) {
                        findNavController().safeNavigate(
                            OrderDetailFragmentDirections.actionOrderDetailFragmentToExitLeaseWaitPayFragment(
                                orderDetail.rentNo
                            )
                        )
                    } else {
                        toast("等待还电审核")
                    }
                    return
                }
                orderDetail?.isWaitShopReview() == true -> {
                    cancelReturnBatteryDialog(orderDetail.rentNo)
                    return
                }
                orderDetail?.isUnBind() == true -> {
                    showUnBindDialog()
                    return
                }
            }
            if (orderDetail?.combineStatus == null) {
                return
            }
            buriedPoint()?.tryReturnBattery()
            quitLease(orderDetail)
        }

        /**
         * The confirm listener is built fresh on each call; the two trailing arguments before it
         * are passed as 0 and false.
         */
        fun showUnBindDialog() {
            ConfirmDialog().show(
                requireActivity(), null, "电池已解绑，请联系网点或客服处理", null, "确定", "取消", 0, false,
                UnBindConfirmListener()
            )
        }

        /**
         * 退租
         */
        fun quitLease(orderDetail: OrderDetailDTO.OrderDetail?) {
            // withholdType and specialTip are passed as "" when null; the callback's second
            // argument decides the return route.
            if (orderDetail == null) {
                return
            }

            OrderUtil.quitLease(
                requireContext(), orderDetail.selfReturnBattery, orderDetail.combineStatus, orderDetail.withholdType ?: "", orderDetail.specialTip ?: ""
            ) { _, isSelectedSelfReturnBattery ->
                overdueOrderQuitLease(isSelectedSelfReturnBattery)
            }
        }

        fun overdueOrderQuitLease(isSelectedSelfReturnBattery: Boolean) {
            // true opens the self-return screen; false sends the return request directly, and the
            // observer on returnBatteryLiveData handles its result.
            if (isSelectedSelfReturnBattery) {
                startReturnBatteryFragment("selfReturnBattery")
            } else {
                fetchReturnBattery {
                }
            }
        }

        /**
         * Loading is shown here and hidden by the returnBatteryLiveData observer. When no location
         * is known, the safe call gives null, and toString turns it into the text "null" for both
         * coordinates.
         */
        fun fetchReturnBattery(callback: (() -> Unit)? = null) {
            showGlobalLoading()
            orderViewModel.fetchReturnBattery(
                args.rentNo, locationViewModel.locationLiveData.value?.latitude.toString(), locationViewModel.locationLiveData.value?.longitudu.toString(), callback
            )
        }

        fun batteryLocation() {
            val orderDetail = orderDetailViewModel.orderDetail.value
            val batteryNo = orderDetail?.batteryNo
            // The fetched battery detail reaches the batteryDetail observer, which opens the map
            // or shows a toast.
            if (!batteryNo.isNullOrEmpty() && batteryNo.isNotEmpty()) {
                orderDetailViewModel.fetchBatteryDetail(batteryNo)
            }
        }

        /**
         * After the tracking event and the freezing check, an explicit canRenew false shows
         * renewMsg or a fallback notice; a null canRenew still proceeds. A missing rentNo shows a
         * toast. Otherwise the voltage config, then the agreement config, then renewVerify run as
         * a chain of callbacks.
         */
        fun leaseRenewal() {
            DeviceUtil.trackingSetEvent("event_12")
            val orderDetail = orderDetailViewModel.orderDetail.value
            if (!OrderUtil.freezingTips(requireActivity(), orderDetail?.combineStatus, "续租")) {
                return
            }
            val canRenew = orderDetail?.canRenew
            if (canRenew != null && !canRenew) {
                NoticeInfoConfirmDialog(
                    requireContext(), "提示", orderDetail?.renewMsg ?: "订单页面异常，请刷新后重试", "确定"
                ).show()
                return
            }
            val rentNo = orderDetailViewModel.orderDetail.value?.rentNo
            if (rentNo == null) {
                toast("订单页面异常，请刷新后重试")
                return
            }

            orderViewModel.fetchBatteryVoltageConfig(rentNo, "renew") { _, _ ->
                gotoRenewPage(rentNo)
            }
        }

        fun shopReturnBattery() {
            startReturnBatteryFragment("personReturnBattery")
        }

        fun gotoRenewPage(rentNo: String) {
            orderViewModel.fetchAgreementConfig(rentNo) {
                renewVerify(rentNo)
            }
        }

        fun renewVerify(rentNo: String) {
            // A new adapter is built per call around a RenewVerifyProvider holding this proxy;
            // payMethod may be null.
            val preRenewAdapter: IPreRenewAdapter = PreRenewAdapter(RenewVerifyProvider(this))
            orderViewModel.renewVerify(rentNo, preRenewAdapter, orderDetailViewModel.orderDetail.value?.payMethod)
        }

        /**
         * The order is reloaded only when isReloadData is true; false does nothing.
         */
        private fun requestOrderDetail(isReloadData: Boolean) {
            if (isReloadData) {
                refresh()
            }
        }

        fun contactCustomerService() {
            // Uses the activity-scoped FaqViewModel and marks the entry point as ORDER.
            faqViewModel.fetchConsumerHotLine(enterFaqType = EnterFaqType.ORDER)
        }

        fun contactCustomerShop(customerService: String?) {
            // A null or empty number shows a toast pointing to online service instead of opening
            // the hotline dialog.
            if (customerService.isNullOrEmpty()) {
                toast("该网点暂无客服电话，请选择在线客服")
            } else {
                FaqDialog().showConsumerHotLine(this@OrderDetailFragment, "客服热线", customerService)
            }
        }

        fun viewProtocol(protocolUrl: String?) {
            // A null or empty URL shows a long toast instead of navigating.
            if (protocolUrl.isNullOrEmpty()) {
                Toast.makeText(requireContext(), "加载中，请稍后再试", Toast.LENGTH_LONG).show()
            } else {
                findNavController().safeNavigate(
                    OrderDetailFragmentDirections.actionOrderDetailFragmentToProtocolsFragment(
                        protocolUrl,
                    )
                )
            }
        }
    }

    /**
     * Applies only when args.history is true. It shows the total amount and hides the battery
     * percentage, protocols and payment buttons; views keep their layout defaults otherwise.
     */
    private fun historyUIManage() {
        if (!args.history) {
            return
        }
        binding.run {
            clTotalMoney.visibility = View.VISIBLE
            batteryPercentageLayout.visibility = View.GONE
            tvProtocols.visibility = View.GONE
            payButtonContent.visibility = View.GONE
        }

    }

    /**
     * CancelReturnBatteryAction receives the fragment and rentNo, so confirming acts on this
     * order.
     */
    private fun cancelReturnBatteryDialog(rentNo: String) {
        // The confirm button cancels the lease exit, and the cancel button only closes the dialog.
        CommonTipsDialog(requireActivity(), "是否取消退租？", "取消退租后，您的订单服务期将继续，逾期部分将收取逾期费用。", "确定", "取消", tipsConfirm = CancelReturnBatteryAction(this, rentNo)).show()
    }

    /**
     * Searches GlobalRepository.blockOrderList for an entry with this order's rentNo. On a match
     * it shows that entry's notice, whose 退租还电 button runs quitLease, and returns true so
     * depositBattery stops. A null list or no match returns false.
     */
    fun isShowBlockOrderDialog(orderDetail: OrderDetailDTO.OrderDetail?): Boolean {
        val blockOrder = GlobalRepository.blockOrderList.value?.firstOrNull { it.rentNo == orderDetail?.rentNo }
        if (blockOrder != null) {
            CommonTipsDialog(requireActivity(), "提示", blockOrder.notice, "退租还电", "确定", tipsConfirm = {
                eventProxy.quitLease(orderDetail)
            }).show()
            return true
        }

        return false
    }

    /**
     * Maps usage types 1 to 4 to a label, a one-character badge and a badge colour; for any other
     * type only time and amount are set.
     */
    class OrderDetailViewAdapter(val context: Context) : RecyclerView.Adapter<OrderDetailViewHolder>() {
        /**
         * getItemCount reads the size of this list directly, so the list shown is whatever was
         * last assigned here.
         */
        var batteryUsageDetailList: List<OrderDetailDTO.BatteryUsageDetail> = listOf()

        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): OrderDetailViewHolder {
            val itemBinding = OrderDetailBatteryUsageItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return OrderDetailViewHolder(itemBinding)
        }

        override fun onBindViewHolder(holder: OrderDetailViewHolder, position: Int) {
            val item = batteryUsageDetailList[position]
            when (item.type) {
                1 -> {
                    holder.binding.name.text = "签约"
                    holder.binding.stateTxt.text = "签"
                    holder.binding.state.setCardBackgroundColor(ContextCompat.getColor(context, R.color.theme_blue_dark))
                    holder.binding.overdueTips.visibility = View.GONE
                    holder.binding.overdueTips.text = ""
                }

                2 -> {
                    holder.binding.name.text = "续租"
                    holder.binding.stateTxt.text = "续"
                    holder.binding.state.setCardBackgroundColor(ContextCompat.getColor(context, R.color.stroke_red))

                    // The overdue tip is shown only for type 2 with a non-null tip; every other
                    // branch hides it and clears its text, so a reused row never keeps an earlier
                    // tip.
                    if (item.overdueSolveTip != null) {
                        holder.binding.overdueTips.text = item.overdueSolveTip
                        holder.binding.overdueTips.visibility = View.VISIBLE
                    } else {
                        holder.binding.overdueTips.visibility = View.GONE
                        holder.binding.overdueTips.text = ""
                    }
                }

                3 -> {
                    holder.binding.name.text = "暂存"
                    holder.binding.stateTxt.text = "存"
                    holder.binding.state.setCardBackgroundColor(ContextCompat.getColor(context, R.color.bg_common_green))
                    holder.binding.overdueTips.visibility = View.GONE
                    holder.binding.overdueTips.text = ""
                }

                4 -> {
                    holder.binding.name.text = "冻结"
                    holder.binding.stateTxt.text = "冻"
                    holder.binding.state.setCardBackgroundColor(ContextCompat.getColor(context, R.color.bg_common_green))
                    holder.binding.overdueTips.visibility = View.GONE
                    holder.binding.overdueTips.text = ""
                }
            }
            holder.binding.time.text = item.showTime
            holder.binding.amount.text = item.rentTxt
        }

        override fun getItemCount(): Int {
            return batteryUsageDetailList.size
        }

    }

    /**
     * Holds the item binding so onBindViewHolder can set views without looking them up.
     */
    class OrderDetailViewHolder(val binding: OrderDetailBatteryUsageItemBinding) : RecyclerView.ViewHolder(binding.root)

}
