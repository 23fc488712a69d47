/*
 * Runs the adapter-cable screen: a map of cabinets where cables can be bought, a list of the
 * user's cable orders, and the flows to buy, pay, cancel, refund and take a cable. Layout clicks
 * and adapter callbacks go to EventProxy. Its handlers start WireViewModel requests, and the
 * results return through the LiveData observers registered in onViewCreated. Those observers
 * update the buy chip, the shared RecyclerView and the map. The view model holds the state the
 * flows share: the current taking order, the waiting-pay row index and the polling data. Results
 * from other screens come back through the back-stack savedStateHandle.
 */
package cn.net.evdavan.ui.component.wire

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.activity.addCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import cn.net.evdavan.R
import cn.net.evdavan.databinding.WireFragmentBinding
import cn.net.evdavan.library.repository.entity.domain.LocationDO
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.library.utils.toAppNavigation
import cn.net.evdavan.library.utils.toMoney
import cn.net.evdavan.library.view.DividerWithoutLastItemDecoration
import cn.net.evdavan.repository.entity.dto.BikeCabinet
import cn.net.evdavan.repository.entity.dto.CabinetResultDTO
import cn.net.evdavan.repository.entity.dto.TakeWireDTO
import cn.net.evdavan.repository.entity.dto.WireInfoDTO
import cn.net.evdavan.repository.entity.dto.WireMapListDTO
import cn.net.evdavan.repository.entity.dto.WireOrderListDTO
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.AliPaySdkResult
import cn.net.evdavan.ui.component.EnterFaqType
import cn.net.evdavan.ui.component.FaqViewModel
import cn.net.evdavan.ui.component.LocationViewModel
import cn.net.evdavan.ui.component.scanner.startScanner
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.ui.dialog.FaqDialog
import cn.net.evdavan.util.CommonUtil
import cn.net.evdavan.util.PermissionToastUtil
import cn.net.evdavan.util.hideGlobalLoading
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.safePopBackStack
import cn.net.evdavan.util.showGlobalLoading
import cn.net.evdavan.util.toast
import com.permissionx.guolindev.PermissionX
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WireFragment : Hilt_WireFragment() {
    /**
     * Activity-scoped, so the same location data is shared with the activity's other screens. It
     * is read in onCreateView and again each time navigation is requested.
     */
    private val locationViewModel: LocationViewModel by activityViewModels()
    val faqViewModel: FaqViewModel by activityViewModels()
    val wireViewModel: WireViewModel by viewModels()

    /**
     * Assigned in onCreateView. Every observer and EventProxy method reads it, so none of them may
     * run before the view exists.
     */
    lateinit var binding: WireFragmentBinding

    /**
     * Set only in onCreateView, from the location already known at that moment. Later location
     * updates do not reassign it in this class.
     */
    var currentLocation: LocationDO? = null

    /**
     * Set as the layout's binding variable, and its methods are also handed to the map and the
     * adapters as callbacks.
     */
    private val eventProxy: EventProxy = EventProxy()

    /**
     * Shares rcWireOrderList with orderAdapter. Whichever adapter was assigned last is the one
     * shown: wireCabinet sets this one, and a successful order load sets orderAdapter back.
     */
    private val cabinetAdapter: WireCabinetAdapter = WireCabinetAdapter()

    val orderAdapter: WireOrderAdapter = WireOrderAdapter()

    /**
     * Lazy so the arguments are read only when first needed. Its companyIdList is the only
     * argument used, in fetchWireMapList.
     */
    private val args: WireFragmentArgs by lazy { WireFragmentArgs.fromBundle(requireArguments()) }

    /**
     * Holds the click handlers. As an inner class it reaches the fragment's view models, binding
     * and helpers directly.
     */
    inner class EventProxy {
        /**
         * Lets objects that receive only the proxy, such as the dialog actions and callbacks built
         * with this, reach the fragment.
         */
        val fragment: WireFragment get() = this@WireFragment

        /**
         * Needs both a known user location and a cabinet. A latitude or longitude of exactly 0.0
         * counts as unknown and stops here with a toast. A non-null return from toAppNavigation is
         * a message to show.
         */
        fun navigation(info: WireMapListDTO.WireMapListInfo?) {
            val location = locationViewModel.locationLiveData.value
            if (location == null || location.latitude == 0.0 || location.longitudu == 0.0 || info == null) {
                toast("未获取到换电柜位置")
                return
            }

            toAppNavigation(
                requireContext(),
                Pair(location.latitude ?: 0.0, location.longitudu ?: 0.0),
                Pair(info.latitudeManual ?: 0.0, info.longitudeManual ?: 0.0),
                info.address ?: "",
            )?.let { toast(it) }
        }

        /**
         * Returns silently when GPS is off. Otherwise it shows the explanation toast first and
         * then asks for fine and coarse location; LocationResultCallback receives the outcome.
         */
        fun location() {
            if (!CommonUtil.isGPSOpened(requireContext())) return

            val rationaleMessage = resources.getString(R.string.tips_permission_location)
            val permissionList = listOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            )
            PermissionToastUtil().show(
                requireActivity(),
                permissionList,
                "获取设备的定位信息",
                rationaleMessage,
            )
            PermissionX.init(this@WireFragment)
                .permissions(permissionList)
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(deniedList, rationaleMessage, "确定", "取消")
                }
                .request(LocationResultCallback(this))
        }

        /**
         * Plays the button animation and reloads the cabinet list with refresh = true. The new
         * markers arrive through observeWireMapInfoList.
         */
        fun refresh() {
            val operatingAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.home_refresh_btn)
            binding.refreshIv.startAnimation(operatingAnim)
            // 刷新地图的数据
            fetchWireMapList(refresh = true)
        }

        fun callCustomerService() {
            faqViewModel.fetchConsumerHotLine(enterFaqType = EnterFaqType.HOME)
        }

        /**
         * 购买转接线
         */
        fun buyWire() {
            // Buying is allowed only once the price request has produced Success. Loading, Init or
            // an error all fall through to the toast in the else branch.
            val canBuy = wireViewModel.wireInfoInfo.value is Resource.Success
            if (canBuy) {
                val wirePrice = (wireViewModel.wireInfoInfo.value as Resource.Success).data?.wirePrice
                if (wirePrice == null) {
                    toast("请先获取转接线价格")
                    return
                }
                // The cabinet list cached by the last map load. It may be null if that load failed
                // or has not finished.
                val list = wireViewModel.wireMapInfoList.value?.data
                if (list.isNullOrEmpty()) {
                    // An empty or missing cabinet list does not stop the purchase; the same
                    // warning is shown and the order is created on confirm.
                    CommonTipsDialog(
                        requireContext(),
                        "您当前所在位置与可购买转接线换电柜距离过远！",
                        tipsConfirm = BuyWireDialogAction1(this, wirePrice),
                    ).show()
                    return
                }

                val listInfo = list[0]
                // Only the first entry of the list is checked against the limit, and the limit is
                // applied after rounding up: a distance of 9999.2 becomes 10000 and passes, while
                // 10000.1 becomes 10001 and shows the dialog. Either way the order is still
                // created once the dialog is confirmed, so this is a warning and not a block.
                if (listInfo.distance != null && Math.ceil(listInfo.distance).toInt() <= 10000) {
                    // 如果距离最近的站点不超过10000，就请求生成订单数据
                    createOrder(wirePrice)
                } else {
                    // Same warning text as the empty-list case, but with a different confirm
                    // action that also receives the price.
                    CommonTipsDialog(
                        requireContext(),
                        "您当前所在位置与可购买转接线换电柜距离过远！",
                        tipsConfirm = BuyWireDialogAction2(this, wirePrice),
                    ).show()
                }
            } else {
                toast("请先获取转接线价格")
            }
        }

        /**
         * 转接线历史记录
         */
        fun takeWireHistory() {
            findNavController().safeNavigate(WireFragmentDirections.actionWireFragmentToTakeWireHistoryFragment())
        }

        /**
         * 根据订单号取消转接线订单
         */
        fun closeWireOrder(orderInfo: WireOrderListDTO.WireOrderInfo) {
            // Without an order number there is nothing to cancel, so no dialog is shown.
            if (orderInfo.orderNo == null) {
                toast("订单异常")
                return
            }
            // Cancellation happens only when the user confirms; CloseWireOrderAction receives the
            // order for that.
            CommonTipsDialog(
                requireActivity(),
                "您确定取消订单？",
                confirmText = "确定",
                cancelText = "取消",
                tipsConfirm = CloseWireOrderAction(this, orderInfo),
            ).show()
        }

        /**
         * 根据订单号支付转接线订单
         */
        fun payWireOrder(orderInfo: WireOrderListDTO.WireOrderInfo) {
            if (orderInfo.orderNo == null) {
                toast("订单异常")
                return
            }
            // The amount is required because it is passed to the payment request along with the
            // order number.
            if (orderInfo.rmb == null) {
                toast("订单金额异常")
                return
            }
            // Payment progress and outcome are reported on aliPaySdkResultLiveData and handled in
            // observeWireOrderPay. The lambda only receives typed errors, which showErrorDialog
            // maps to dialogs.
            wireViewModel.fetchWireOrderPay(
                requireActivity(),
                orderInfo.orderNo,
                orderInfo.rmb,
            ) { errorType, message ->
                showErrorDialog(errorType, message)
            }
        }

        /**
         * 拨打管理员电话
         */
        fun callManager(orderInfo: WireOrderListDTO.WireOrderInfo) {
            // A null or empty phone both stop here, so FaqDialog always gets a non-empty number.
            if (orderInfo.managerPhone.isNullOrEmpty()) {
                toast("暂无联系管理员电话，请选择在线客服")
                return
            }
            FaqDialog().showConsumerHotLine(this@WireFragment, "联系管理员", orderInfo.managerPhone)
        }

        /**
         * 正在取线中的拨打管理员
         */
        fun takingCallManager() {
            // Uses the order saved through setCurrentWireOrderInfo, either by observeWireOrder
            // when an order is being taken or by noCodeTakeWire. With none saved, nothing happens.
            wireViewModel.wireOrderInfo.value?.let {
                callManager(it)
            }
        }

        /**
         * 点击地图上的换电柜标记后，显示对应的换电柜列表
         */
        fun wireCabinet(list: List<BikeCabinet>?) {
            // Called by the map when a marker is tapped. A null or empty marker list leaves the
            // current panel unchanged.
            if (list.isNullOrEmpty()) return
            // 初始化订单请求权限
            wireViewModel.canRequestWireOrder(true)
            val cabinetList = list.map {
                WireMapListDTO.WireMapListInfo(
                    it.devId,
                    it.name,
                    it.address,
                    it.latitudeManual,
                    it.longitudeManual,
                    it.distance,
                    it.installPosition,
                )
            }

            // Replaces whatever adapter was showing, typically the order list, and forces the
            // panel visible even when there were no orders.
            binding.rcWireOrderList.adapter = cabinetAdapter
            binding.clWireOrderLayout.visibility = View.VISIBLE
            // Reassigned on every call, so the adapter always routes to this fragment's navigation
            // check.
            cabinetAdapter.navigation = { info ->
                navigation(info)
            }
            cabinetAdapter.setWireCabinetList(cabinetList)
            cabinetAdapter.notifyDataSetChanged()
        }

        /**
         * 扫码取线
         */
        fun scanCodeTakeWire(orderInfo: WireOrderListDTO.WireOrderInfo) {
            // The scanned result goes to ScanCodeTakeWireListener together with the order it is
            // for.
            startScanner(requireContext(), "请扫描换电柜二维码", null, true, null, false, ScanCodeTakeWireListener(this, orderInfo))
        }

        /**
         * 转接线退款
         */
        fun wireOrderRefund(orderInfo: WireOrderListDTO.WireOrderInfo) {
            if (orderInfo.orderNo == null) {
                toast("订单异常")
                return
            }

            // As with cancellation, the refund is started only from the confirm action,
            // WireOrderRefundAction.
            CommonTipsDialog(
                requireActivity(),
                "您确定要退款吗？",
                confirmText = "确定",
                cancelText = "取消",
                tipsConfirm = WireOrderRefundAction(this, orderInfo),
            ).show()
        }

        /**
         * 退款成功
         */
        fun showRefundSuccessDialog(message: String?) {
            // A null message falls back to the built-in refund notice. The dialog has a single
            // button whose action is RefundSuccessDialogAction.
            CommonTipsDialog(
                requireActivity(),
                message ?: "您的退款已发起，退款预计3-5个工作日完成，退款成功后可通过交易明细查看退款详情",
                confirmText = "我知道了",
                hideCancel = true,
                tipsConfirm = RefundSuccessDialogAction,
            ).show()
        }
    }

    /**
     * Builds the view and wires the map. Markers and map clicks are routed to EventProxy and
     * clickMapWithout; data loading waits for onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WireFragmentBinding.inflate(inflater, container, false)
        binding.toolbar.rlClose.setOnClickListener {
            safePopBackStack()
        }
        // Registered with the fragment as owner, so the callback is removed when the fragment is
        // destroyed. Both the back key and the toolbar close go through safePopBackStack.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            safePopBackStack()
        }
        binding.lifecycleOwner = viewLifecycleOwner
        binding.eventProxy = eventProxy
        // Tied to the view lifecycle, so the map follows the view's start, stop and destroy rather
        // than the fragment's. It also receives the saved state for restoring.
        viewLifecycleOwner.lifecycle.addObserver(binding.locationMap.MapViewLifecycleObserver(binding.locationMap, savedInstanceState))
        // Only the location available right now is pushed to the map; nothing here observes later
        // changes.
        locationViewModel.locationLiveData.value?.let {
            currentLocation = it
            binding.locationMap.updateLocation(it)
        }
        initRecyclerView()
        binding.locationMap.markerBikeCabinetListener = eventProxy::wireCabinet
        binding.locationMap.mapClickWithoutMarkerListener = { clickMapWithout() }
        return binding.root
    }

    /**
     * Forwards map state only if a view was ever built, because binding is lateinit and may still
     * be unset.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (::binding.isInitialized) {
            binding.locationMap.onSaveInstanceState(outState)
        }
    }

    /**
     * Every observer is tied to the lifecycle before initData fires the first requests, so no
     * first result is missed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(wireViewModel.aliPaySdkResultLiveData, ::observeWireOrderPay)
        observe(wireViewModel.wireInfoInfo, ::observeWireInfoInfo)
        observe(wireViewModel.wireMapInfoList, ::observeWireMapInfoList)
        observe(wireViewModel.wireOrderList, ::observeWireOrder)
        observe(wireViewModel.countDownNumLiveData, ::observeCountDownPay)
        observe(wireViewModel.takeWireLiveData, ::observeTakeWire)
        observe(wireViewModel.takeWireResultLiveData, ::observeTakeWireResult)
        getObserveValue()
        initData()
    }

    private fun getObserveValue() {
        // Reads results that other screens leave on this back-stack entry's savedStateHandle when
        // they return here.
        findNavController().currentBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
            savedStateHandle.getLiveData<String>("takeWireResult").observe(viewLifecycleOwner) {
                // A successful take shows the chip enabled but in its non-clickable style, then
                // reloads orders so observeWireOrder settles the final chip state.
                if ("success" == it) {
                    setChipBuyWireUI(enable = true, isClickable = false)
                    // 获取最新订单 查看当前订单状态
                    fetchWireOrderList()
                }
            }
            // Receives the cabinet chosen on the no-code screen. It pairs that cabinet with the
            // order saved by noCodeTakeWire and ignores the result if no order was saved.
            savedStateHandle.getLiveData<String>("noCode_cabinet_id").observe(viewLifecycleOwner) { cabinetId ->
                if (cabinetId.isNullOrEmpty()) {
                    toast("换电柜异常，请重新选择")
                    return@observe
                }
                // 调用无码取线接口
                val orderNo = wireViewModel.wireOrderInfo.value?.orderNo ?: return@observe
                // The result arrives on takeWireLiveData and is handled by observeTakeWire, the
                // same path the scan flow uses.
                wireViewModel.fetchWireTake(orderNo, cabinetId, "1")
            }
        }
    }

    /**
     * Configures the list shared by both adapters: a vertical layout and dividers from
     * DividerWithoutLastItemDecoration drawn with the list divider drawable when it loads.
     */
    private fun initRecyclerView() {
        binding.rcWireOrderList.setNestedScrollingEnabled(true)
        binding.rcWireOrderList.layoutManager = LinearLayoutManager(requireContext())
        val dividerItemDecoration = DividerWithoutLastItemDecoration(
            requireContext(),
            DividerItemDecoration.VERTICAL,
        )
        AppCompatResources.getDrawable(requireContext(), R.drawable.bg_list_eight_divider)?.let {
            dividerItemDecoration.setDrawable(it)
        }
        binding.rcWireOrderList.addItemDecoration(dividerItemDecoration)
        // 取消item刷新时的变更动画
        val animator = binding.rcWireOrderList.itemAnimator
        // Only SimpleItemAnimator exposes changeDuration; any other animator keeps its defaults.
        if (animator is SimpleItemAnimator) {
            animator.changeDuration = 0
        }
    }

    /**
     * The three requests run independently, and their results may reach the observers in any
     * order.
     */
    private fun initData() {
        // 获取转接线的定价
        wireViewModel.fetchWireInfo()
        // 获取所有可使用转接线的城市以及换电柜信息
        fetchWireMapList()
        // 获取转接线订单
        fetchWireOrderList()
    }

    /**
     * 获取转接线订单
     */
    fun fetchWireOrderList() {
        wireViewModel.fetchWireOrderList()
    }

    /**
     * Error and success are handled alike: both reload orders and the price so the list and chip
     * show the server's state after a payment attempt.
     */
    private fun observeWireOrderPay(resource: Resource<AliPaySdkResult>) {
        when (resource) {
            is Resource.DataError -> {
                hideGlobalLoading()
                fetchWireOrderList()
                wireViewModel.fetchWireInfo()
            }

            is Resource.Init -> Unit
            is Resource.Loading -> showGlobalLoading()
            is Resource.Success -> {
                hideGlobalLoading()
                // 刷新订单信息
                fetchWireOrderList()
                // 刷新购买转接线的按钮状态
                wireViewModel.fetchWireInfo()
            }
        }
    }

    /**
     * Only sets the chip text. On success the chip's enabled state is left as the order observers
     * set it; on failure it is disabled. Loading and Init change nothing.
     */
    private fun observeWireInfoInfo(resource: Resource<WireInfoDTO.WireInfoInfo>? = null) {
        when (resource) {
            is Resource.DataError -> {
                setChipBuyWireUI(false, false)
                binding.chipBuyWire.text = "价格获取失败"
            }

            is Resource.Success -> {
                val wirePrice = resource.data?.wirePrice
                if (wirePrice == null) {
                    setChipBuyWireUI(false, false)
                    binding.chipBuyWire.text = "价格获取失败"
                } else {
                    binding.chipBuyWire.text = "购买转接线（${wirePrice.toMoney()}元）"
                }
            }

            else -> Unit
        }
    }

    /**
     * On error or an empty result, existing markers are removed, so the map never shows cabinets
     * from an earlier load.
     */
    private fun observeWireMapInfoList(resource: Resource<List<WireMapListDTO.WireMapListInfo>>? = null) {
        when (resource) {
            is Resource.DataError -> {
                // 清除地图上的换电柜标记并提示错误信息
                binding.locationMap.removeMarker()
                toast(resource.safeErrorMessage)
            }

            is Resource.Success -> {
                val list = resource.data
                if (list.isNullOrEmpty()) {
                    // 当前地区没有转接线换电柜
                    binding.locationMap.removeMarker()
                    return
                }
                val cabinetList = list.map {
                    BikeCabinet(
                        devId = it.devId,
                        name = it.name,
                        address = it.address,
                        latitudeManual = it.latitudeManual,
                        longitudeManual = it.longitudeManual,
                        distance = it.distance,
                        installPosition = it.installPosition,
                    )
                }
                // 根据坐标分组
                val qqCabinet = cabinetList.filter { it.latitudeManual != null && it.longitudeManual != null }
                    .groupBy { Pair(it.latitudeManual!!, it.longitudeManual!!) }
                // Only the first cabinet of each group is kept, so a marker carries one cabinet
                // and wireCabinet later receives a one-element list.
                val pairList =
                    qqCabinet.entries.map { pair -> Pair(pair.key, pair.value.take(1)) }
                binding.locationMap.addBikeCabinetMarkersToMap(pairList)
            }

            else -> Unit
        }
    }

    /**
     * Runs for every state, including Loading. It first clears the map-tap flag and resets the
     * chip to enabled and clickable. Each branch below may then narrow it: non-empty list gives
     * the non-clickable style, a taking order disables it, and a running payment countdown
     * disables it too.
     */
    private fun observeWireOrder(resource: Resource<WireOrderListDTO.WireOrderList>? = null) {
        wireViewModel.canRequestWireOrder(false)
        setChipBuyWireUI(true, true)
        when (resource) {
            is Resource.DataError -> {
                binding.clWireOrderLayout.visibility = View.GONE
            }

            is Resource.Success -> {
                val list = resource.data?.list
                if (list.isNullOrEmpty()) {
                    binding.clWireOrderLayout.visibility = View.GONE
                    return
                }
                binding.clWireOrderLayout.visibility = View.VISIBLE
                setChipBuyWireUI(true, false)
                // 获取正在取线中的状态
                list.firstOrNull { info -> info.isWireTaking() }?.let {
                    setChipBuyWireUI(false, false)
                    // 取线中的订单数据
                    wireViewModel.setCurrentWireOrderInfo(it)
                    // 显示取电中
                    showWireTakeIng()
                    return
                }

                // Restores the list in case an earlier load had switched to the taking layout.
                binding.rcWireOrderList.visibility = View.VISIBLE
                binding.wireTakeLayout.visibility = View.GONE

                // 显示订单信息
                binding.rcWireOrderList.adapter = orderAdapter
                // All callbacks are reassigned on every successful load, so the adapter keeps
                // routing to this fragment's handlers.
                orderAdapter.closeWireOrder = eventProxy::closeWireOrder
                orderAdapter.payWireOrder = eventProxy::payWireOrder
                orderAdapter.callManager = eventProxy::callManager
                orderAdapter.scanCodeTakeWire = eventProxy::scanCodeTakeWire
                orderAdapter.noCodeTakeWire = {
                    noCodeTakeWire(it)
                }

                orderAdapter.wireOrderRefund = eventProxy::wireOrderRefund
                orderAdapter.wireOrderList = list
                orderAdapter.notifyDataSetChanged()
                // Must follow the list assignment: the countdown index it saves points into
                // orderAdapter.wireOrderList.
                checkCountDownTimeOrder(list)
            }

            else -> Unit
        }
    }

    /**
     * Receives the remaining milliseconds for the single waiting-pay row whose index the view
     * model saved. An index of -1 or one past the list's end does nothing.
     */
    private fun observeCountDownPay(time: Long) {
        val waitPayIndex = wireViewModel.waitPayIndexLiveData.value
        if (waitPayIndex == null || waitPayIndex == -1) return
        orderAdapter.wireOrderList?.let {
            if (it.size > waitPayIndex) {
                it[waitPayIndex].apply {
                    // closeWireOrder here is called on the list item, not the EventProxy method of
                    // the same name. The row is then redrawn, and the chip returns to the
                    // non-clickable style.
                    if (time <= 0) {
                        // 修改当前订单状态为已取消
                        closeWireOrder()
                        orderAdapter.notifyDataSetChanged()
                        setChipBuyWireUI(true, false)
                        return
                    }
                    // 处理剩余时间显示
                    val time1 = time / 1000
                    val hh = time1 / 3600
                    val mm = time1 % 3600 / 60
                    val ss = time1 % 60
                    val remainMin: String = if (hh == 0L) {
                        (if (mm < 10) "0$mm" else "$mm") + ":" + (if (ss < 10) "0$ss" else "$ss") // 分:秒
                    } else {
                        (if (hh < 10) "0$hh" else "$hh") + ":" + (if (mm < 10) "0$mm" else "$mm") + ":" + (if (ss < 10) "0$ss" else "$ss") // 时：分：秒
                    }
                    updateRemainTime(remainMin)
                    orderAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Handles the start of a take from either the scan or the no-code flow. Only a successful
     * start begins result polling.
     */
    private fun observeTakeWire(resource: Resource<TakeWireDTO.TakeWire>) {
        when (resource) {
            is Resource.DataError -> {
                // 取电失败关闭发起取电中的loading
                hideGlobalLoading()
                toast(resource.safeErrorMessage)
            }

            is Resource.Loading -> {
                // 发起取电中loading
                showGlobalLoading()
            }

            is Resource.Success -> {
                hideGlobalLoading()
                val data = resource.data
                // A success with no data or no order number ends here, and the loading has already
                // been hidden.
                if (data?.orderNo == null) return
                // 轮训取电结果
                wireViewModel.fetchWireResult(data.orderNo, data.txnNo, true)
                // 取线中禁用购买按钮
                setChipBuyWireUI(false, false)
                // 显示取电中
                showWireTakeIng()
            }

            else -> Unit
        }
    }

    /**
     * 显示取线中的界面
     */
    private fun showWireTakeIng() {
        binding.rcWireOrderList.visibility = View.GONE
        binding.wireTakeLayout.visibility = View.VISIBLE
        val operatingAnim = AnimationUtils.loadAnimation(context, R.anim.loading)
        binding.wireTakeIcon.startAnimation(operatingAnim)
    }

    /**
     * Business errors go to the result screen as a failure. Other errors only toast, and polling
     * ends because nothing requests it again.
     */
    private fun observeTakeWireResult(resource: Resource<CabinetResultDTO.CabinetResult>) {
        when (resource) {
            is Resource.DataError -> {
                if (ErrorType.BUSINESS == resource.errorType) {
                    val message = resource.data?.noticeMsg ?: resource.message
                    gotoWireResultFragment(message, "fail")
                } else {
                    toast(resource.safeErrorMessage)
                }
            }

            is Resource.Init -> Unit
            is Resource.Loading -> Unit
            is Resource.Success -> {
                val data = resource.data
                // While the result says to continue, another round is requested unless countdown
                // is exactly 0. A result that says neither continue nor stop does nothing.
                if (data?.isContinuePolling() == true) {
                    // 换电柜结果 是否继续轮询
                    val countdown = data.countdown
                    if (countdown == 0) return
                    fetchWireResult()
                } else if (data?.isStopPolling() == true) {
                    val waitPayMessage = data.noticeMsg
                    gotoWireResultFragment(waitPayMessage ?: resource.message, "success")
                }
            }
        }
    }

    /**
     * The result screen receives the message, the saved order's manager phone (null when no order
     * is saved), and the result flag.
     */
    private fun gotoWireResultFragment(message: String?, result: String) {
        val wireOrderInfo = wireViewModel.wireOrderInfo.value
        findNavController().safeNavigate(
            WireFragmentDirections.actionWireFragmentToWireResultFragment(
                message,
                wireOrderInfo?.managerPhone,
                result,
            ),
        )
    }

    /**
     * Repeats the request with the order and transaction numbers from the last successful take. If
     * takeWireLiveData no longer holds Success, polling stops.
     */
    private fun fetchWireResult() {
        (wireViewModel.takeWireLiveData.value as? Resource.Success)?.data?.let {
            wireViewModel.fetchWireResult(it.orderNo, it.txnNo, true)
        }
    }

    /**
     * Cancels any running timer and clears the index before scanning. Because each match cancels
     * and restarts the timer, only the last waiting-pay order with time left is counted down. For
     * example, if rows 0 and 2 both qualify, row 2 wins.
     */
    private fun checkCountDownTimeOrder(list: List<WireOrderListDTO.WireOrderInfo>) {
        wireViewModel.cancelCountDownTimer()
        wireViewModel.saveWaitPayIndex(-1)
        if (list.isNullOrEmpty()) return
        list.forEachIndexed { index, info ->
            val remainTime = info.closeRemainTime
            if (info.isWaitPay() && remainTime != null) {
                if (remainTime > 0) {
                    // 修改订单剩余时间
                    wireViewModel.cancelCountDownTimer()
                    wireViewModel.saveWaitPayIndex(index)
                    wireViewModel.startCountDown(remainTime)
                    setChipBuyWireUI(false, false)
                }
            }
        }
    }

    /**
     * Three states: disabled grey, enabled in the theme colour (clickable style), or enabled in
     * the light theme style (non-clickable). isClickable only picks colours and has no effect when
     * enable is false.
     */
    fun setChipBuyWireUI(enable: Boolean, isClickable: Boolean) {
        binding.chipBuyWire.apply {
            isEnabled = enable
            if (enable) {
                if (isClickable) {
                    setChipBackgroundColorResource(R.color.theme_color)
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                } else {
                    setChipBackgroundColorResource(R.color.theme_color1)
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.theme_color))
                }
            } else {
                setChipBackgroundColorResource(R.color.bg_common_grey20)
                setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_grey1))
            }
        }
    }

    /**
     * The outcome of the create request goes to CreateOrderResultHandler, which receives this
     * fragment.
     */
    fun createOrder(wirePrice: Number) {
        wireViewModel.fetchOrderCreate(
            requireActivity(),
            wirePrice,
            CreateOrderResultHandler(this),
        )
    }

    /**
     * The flag is set only after a marker list was shown, so tapping empty map reloads orders only
     * in that case.
     */
    private fun clickMapWithout() {
        if (wireViewModel.canRequestOrder) {
            fetchWireOrderList()
        }
    }

    /**
     * 无码取线
     */
    private fun noCodeTakeWire(orderInfo: WireOrderListDTO.WireOrderInfo) {
        // Same GPS and permission steps as EventProxy.location. Here a full grant leads on to
        // cabinet selection for the order's company.
        if (!CommonUtil.isGPSOpened(requireContext())) return
        val rationaleMessage = resources.getString(R.string.tips_permission_location)
        val permissionList = listOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        )
        PermissionToastUtil().show(
            requireActivity(),
            permissionList,
            "获取设备的定位信息",
            rationaleMessage,
        )
        PermissionX.init(this)
            .permissions(permissionList)
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(deniedList, rationaleMessage, "确定", "取消")
            }
            .request { allGranted, _, _ ->
                if (allGranted) {
                    // 根据订单的companyId跳转到无码取线选柜页面
                    val companyId = orderInfo.companyId
                    if (companyId == null) {
                        toast("暂不可用")
                        return@request
                    }
                    // 记录当前取线订单
                    wireViewModel.setCurrentWireOrderInfo(orderInfo)
                    findNavController().safeNavigate(
                        WireFragmentDirections.actionWireFragmentToNoCodeWireCabinetFragment(companyId),
                    )
                }
            }
    }

    /**
     * 获取所有可购买转接线的城市以及换电柜信息
     */
    fun fetchWireMapList(refresh: Boolean = false) {
        // The company ids from the screen arguments limit which cabinets are loaded; refresh is
        // passed through unchanged.
        wireViewModel.fetchWireMapList(args.companyIdList.toList(), refresh)
    }

    /**
     * Maps payment error types to dialogs. Some types reload the price and orders, one reloads
     * only the price, one leaves the screen, and unknown types are shown as a toast.
     */
    fun showErrorDialog(errorType: String?, message: String) {
        when (errorType) {
            "Jump_Rent", "statusError", "sale_change" -> {
                CommonTipsDialog(
                    requireActivity(),
                    message,
                    confirmText = "我知道了",
                    hideCancel = true,
                    tipsConfirm = {
                        wireViewModel.fetchWireInfo()
                        fetchWireOrderList()
                    },
                ).show()
            }

            "pay_type_change" -> {
                CommonTipsDialog(
                    requireActivity(),
                    message,
                    confirmText = "我知道了",
                    hideCancel = true,
                    tipsConfirm = EmptyErrorDialogAction,
                ).show()
            }

            "wire_peirce_change" -> {
                CommonTipsDialog(
                    requireActivity(),
                    message,
                    confirmText = "我知道了",
                    hideCancel = true,
                    tipsConfirm = {
                        wireViewModel.fetchWireInfo()
                    },
                ).show()
            }

            "wire_not_support" -> {
                CommonTipsDialog(
                    requireActivity(),
                    message,
                    confirmText = "我知道了",
                    hideCancel = true,
                    tipsConfirm = {
                        // 退出转接线
                        safePopBackStack()
                    },
                ).show()
            }

            else -> toast(message)
        }
    }
}
