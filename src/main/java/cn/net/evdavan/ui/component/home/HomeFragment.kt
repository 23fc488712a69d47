/*
 * Drives the home screen: a map with shop and battery-cabinet markers, two bottom sheets that host
 * child list fragments, and the buttons for leasing, exchanging, returning, renewing and freezing
 * batteries. onCreateView builds the binding and connects every child-fragment callback to the
 * inner ClickProxy, which turns each user action into ViewModel requests, QR scans, dialogs or
 * navigation, often through small callback classes that receive the proxy. onViewCreated then
 * subscribes the observe handlers to fragment-scoped, activity-scoped and GlobalRepository
 * LiveData. onHiddenChanged pauses or resumes the map and refreshes data as the screen is hidden
 * or shown, and the companion's reLogin points at this instance from onCreateView until onDestroy.
 */
package cn.net.evdavan.ui.component.home

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.Toast

import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import cn.net.evdavan.R
import cn.net.evdavan.databinding.HomeFragmentBinding
import cn.net.evdavan.library.repository.entity.domain.LocationDO
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.library.utils.getDp
import cn.net.evdavan.library.utils.hideKeyboard
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.library.utils.toAppNavigation
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.OrderState
import cn.net.evdavan.repository.entity.domain.MapNavigationDO
import cn.net.evdavan.repository.entity.dto.BikeCabinet
import cn.net.evdavan.repository.entity.dto.CollectBikeEntranceType
import cn.net.evdavan.repository.entity.dto.CrossVoltageBatteryTypeDTO
import cn.net.evdavan.repository.entity.dto.NoCodeCabinet
import cn.net.evdavan.repository.entity.dto.OrderListDTO.OrderItem
import cn.net.evdavan.repository.entity.dto.QrDetail
import cn.net.evdavan.repository.entity.dto.jumpCertification
import cn.net.evdavan.repository.entity.dto.waitPlatformCertification
import cn.net.evdavan.repository.entity.dto.waitShopCertification
import cn.net.evdavan.repository.entity.dto.combineStatus
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.BuriedLogViewModel
import cn.net.evdavan.ui.component.EnterFaqType
import cn.net.evdavan.ui.component.FaqViewModel
import cn.net.evdavan.ui.component.LocationViewModel
import cn.net.evdavan.ui.component.OrderViewModel
import cn.net.evdavan.ui.component.UserViewModel
import cn.net.evdavan.ui.component.emergency.BluetoothExchangingViewModel
import cn.net.evdavan.ui.component.emergency.EmergencyExchangeBatteryViewModel
import cn.net.evdavan.ui.component.event.EventFragmentDialog
import cn.net.evdavan.ui.component.extend.ExtendBindStatus
import cn.net.evdavan.ui.component.home.cabinet.HomeBikeCabinetListFragment
import cn.net.evdavan.ui.component.home.cabinet.HomeNoCodeCabinetListFragment
import cn.net.evdavan.ui.component.home.guide.GuideMaskDialog
import cn.net.evdavan.ui.component.home.search.HomeGeoSearchListFragment
import cn.net.evdavan.ui.component.home.shop.HomeShopListFragment
import cn.net.evdavan.ui.component.login.LoginController
import cn.net.evdavan.ui.component.order.PlaceOrderViewModel
import cn.net.evdavan.ui.component.order.renew.PreRenewAdapter
import cn.net.evdavan.ui.component.scanner.QrScannerListener
import cn.net.evdavan.ui.component.scanner.startScanner
import cn.net.evdavan.ui.dialog.BatteryTypeSelectDialog
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.ui.dialog.ConfirmDialog
import cn.net.evdavan.ui.dialog.FreezeTipsDialog
import cn.net.evdavan.ui.dialog.LeaseBatteryTipsDialog
import cn.net.evdavan.util.CommonUtil
import cn.net.evdavan.util.DeviceUtil
import cn.net.evdavan.util.OrderUtil
import cn.net.evdavan.util.PermissionToastUtil
import cn.net.evdavan.util.buriedPoint
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.showGlobalLoading
import cn.net.evdavan.util.toast

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.permissionx.guolindev.PermissionX

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), ReLogin {
    /**
     * Unlike the other child list fragments, which are created here as plain fields, this one is
     * injected; its cancel and click callbacks are assigned in onCreateView.
     */
    @Inject
    lateinit var homeGeoSearchListFragment: HomeGeoSearchListFragment

    /**
     * Assigned in onCreateView from binding.fcBottom. Most actions that change what the map shows
     * set it to STATE_HIDDEN together with orderListSheetBehavior, and cardOrderTopButton toggles
     * it between collapsed and expanded.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    /**
     * Assigned in onCreateView from binding.orderListFragment; its OrderListSheetCallback keeps
     * canShowOrderList in step with whether this sheet is hidden.
     */
    lateinit var orderListSheetBehavior: BottomSheetBehavior<View>

    /**
     * Created in onCreateView before the binding and the child-fragment callback wrappers receive
     * it, so it must be assigned before any of those wrappers are built.
     */
    lateinit var clickProxy: ClickProxy

    // 用户状态view model
    val userViewModel: UserViewModel by activityViewModels()

    // 位置view model
    internal val locationViewModel: LocationViewModel by activityViewModels()

    // 客服view model
    val faqViewModel: FaqViewModel by activityViewModels()

    /**
     * Starts true and is then rewritten on every order-sheet state change: true only for
     * STATE_HIDDEN, false for collapsed, dragging, settling, half-expanded or expanded.
     */
    var canShowOrderList = true

    // 订单view model
    val orderViewModel: OrderViewModel by activityViewModels()

    // 首页view model
    val homeViewModel: HomeViewModel by viewModels()

    // 下单view model
    val placeOrderViewModel: PlaceOrderViewModel by viewModels()

    // 订单列表fragment
    val homeOrderListFragment = HomeOrderListFragment()

    // 网点选择列表fragment
    val homeSelectShopListFragment = HomeShopListFragment()

    // 电柜列表fragment
    val homeSelectCabinetListFragment = HomeBikeCabinetListFragment()

    // 免扫码电柜列表fragment
    val homeNoCodeCabinetListFragment = HomeNoCodeCabinetListFragment()

    var isRequestData = true

    /**
     * onCreateView gives it this fragment and onViewCreated sets its loginSuccessCallback; the
     * back-press callback asks its backDispatcher first before finishing the activity.
     */
    @Inject
    lateinit var loginController: LoginController

    /**
     * Inflated inside a try block in onCreateView; onSaveInstanceState checks isInitialized before
     * touching it.
     */
    lateinit var binding: HomeFragmentBinding

    @Inject
    lateinit var locationRepository: LocationRepository

    /**
     * Activity-scoped, so the record of which entry point (exchange button, shop card, cabinet
     * card) opened the order flow survives navigation to other fragments of the same activity.
     */
    val homeOrderListShowSourceViewModel: HomeOrderListShowSourceViewModel by activityViewModels()

    /**
     * Only used to refetch the emergency configuration each time this screen becomes visible again
     * in onHiddenChanged.
     */
    private val emergencyExchangeBatteryViewModel: EmergencyExchangeBatteryViewModel by activityViewModels()

    val blueExchangeBatteryViewModel: BluetoothExchangingViewModel by activityViewModels()

    val buriedLogViewModel: BuriedLogViewModel by activityViewModels()

    /**
     * Passed as the location for map refreshes, high-frequency cabinet fetches and cabinet detail
     * fetches; it may be null, and those calls receive null in that case.
     */
    var moveToCityLocation: LocationDO? = null

    var batteryTypeSelectDialog: BatteryTypeSelectDialog? = null

    /**
     * When true, the extend result fragment's back-home callback resets it and opens certification
     * unless the current certification status says to skip; choosing to rent resets it without
     * opening certification.
     */
    var isNeedLoginSuccessEnterCertification = false

    /**
     * Set to true by the exchange-battery and my-battery actions right before queryOrderList,
     * marking the following order-list fetch as started by a button press.
     */
    var isClickFetchOrderList = false

    /**
     * Set to true only by the two exchange-battery actions, alongside isClickFetchOrderList;
     * myBattery sets the other flag but not this one.
     */
    var isClickScanCodeExchange = false

    /**
     * Builds the binding, the bottom sheets, the map listeners and every child-fragment callback;
     * all wiring happens here, before onViewCreated starts observing data, so handlers that fire
     * on the first LiveData delivery find their callbacks in place.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view returned by super is discarded; this method always returns binding.root.
        super.onCreateView(inflater, container, savedInstanceState)

        try {
            binding = HomeFragmentBinding.inflate(inflater, container, false)
            // Registers the map view's own lifecycle observer on the fragment lifecycle and hands
            // it savedInstanceState, so the map follows create, resume, pause and destroy without
            // explicit calls here.
            lifecycle.addObserver(
                binding
                    .map.MapViewLifecycleObserver(
                        binding.map,
                        savedInstanceState,
                    ),
            )
        } catch (ignore: Exception) {
        }

        clickProxy = ClickProxy()

        // Binding variables used by the layout: the click handlers, a context for bound
        // expressions and the user state; they are set before lifecycleOwner below.
        binding.clickProxy = clickProxy
        binding.context = requireContext()
        binding.userVM = userViewModel

        // The controller must know its hosting fragment before any doLogin call made from the
        // toolbar, the extend callbacks or ReLogin.login.
        loginController.fragment = this

        binding.homeToolbar.toolbar.rlClose.visibility = View.GONE

        with(binding) {
            // The user-center button records two tracking events, navigates with safeNavigate, and
            // then sends a buried log of the click.
            homeToolbar.userCenter.setOnClickListener {
                DeviceUtil.trackingSetEvent("event_15")
                buriedPoint()?.gotoLogin4HomeUserCenter()
                findNavController().safeNavigate(HomeFragmentDirections.actionHomeFragmentToUserCenterFragment())

                buriedLogViewModel.sendBuriedLog(type = "app_home_page_button_click", event = "app_personal_center_button")
            }

            // The scan button opens the promotion-code scanner via openScan, which may return
            // without scanning when the face-verify dialog applies.
            homeToolbar.scanView.setOnClickListener {
                DeviceUtil.trackingSetEvent("event_16")
                openScan()
                buriedLogViewModel.sendBuriedLog(type = "app_home_page_button_click", event = "app_scan_button")
            }
        }

        // 返回键用户登录处理弹窗逻辑
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // 其他逻辑仍然走finish()方法
            if (!loginController.backDispatcher()) {
                // Reached only when backDispatcher returns false, meaning the login controller did
                // not consume the back press; because the callback is registered with this
                // fragment as owner, it is removed when the fragment is destroyed.
                requireActivity().finish()
            }
        }

        // Lets LiveData referenced from the layout update bound views, following the view
        // lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        // BottomSheetBehavior.from throws IllegalArgumentException unless the view is a child of a
        // CoordinatorLayout whose layout params carry a BottomSheetBehavior.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.fcBottom as View)
        bottomSheetBehavior.addBottomSheetCallback(BottomSheetCallback())

        orderListSheetBehavior = BottomSheetBehavior.from(binding.orderListFragment as View)
        orderListSheetBehavior.addBottomSheetCallback(OrderListSheetCallback())

        // Map data requests are routed to MapDataRequestListener, which receives this fragment.
        binding.map.setOnRequestListener(
            MapDataRequestListener(this),
        )

        // Tapping empty map area, away from any marker, closes both bottom sheets at once.
        binding.map.mapClickWithoutMarkerListener = {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            orderListSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

        // Marker taps are handed to wrapper objects that hold clickProxy, keeping the map
        // decoupled from this fragment.
        binding.map.markerShopOutletListener = MarkerShopOutletsReference(clickProxy)

        binding.map.markerBikeCabinetListener = MarkerBikeCabinetReference(clickProxy)

        // Navigation from a shop card reuses cardNavigation, the same path the cabinet list uses,
        // and then records a shop-specific buried point.
        homeSelectShopListFragment.navigationShop = {
            clickProxy.cardNavigation(it)
            buriedPoint()?.navigation2Shop()
        }

        homeSelectShopListFragment.rentForShop = CardShopRentReference(clickProxy)

        homeSelectShopListFragment.detailForShop = ShopDetailReference(clickProxy)

        homeSelectShopListFragment.topButtonClick = CardOrderTopButtonReference(clickProxy)

        homeOrderListFragment.topButtonClick = CardOrderTopButtonReference2(clickProxy)

        homeOrderListFragment.takeBattery = CardOrderTakeBatteryReference(clickProxy)

        // A blocked order shows the block dialog and stops here; otherwise the exchange scanner
        // opens and the order-card exchange buried point is recorded.
        homeOrderListFragment.exchangeBattery = {
            if (!isShowBlockOrderDialog(it)) {
                clickProxy.scanExchangeBattery(it)
                buriedPoint()?.gotoChangeBattery4OrderCard()
            }
        }

        homeOrderListFragment.returnBattery = ReturnBatteryReference(clickProxy)

        homeOrderListFragment.orderDetail = OrderDetailReference(clickProxy)

        homeOrderListFragment.closeOrder = CardOrderCloseReference(clickProxy)

        homeOrderListFragment.renewOrder = CardOrderRenewReference(clickProxy)

        homeOrderListFragment.quitLease = QuitLeaseReference(clickProxy)

        homeOrderListFragment.cancelReturnBattery = CardCancelReturnBatteryReference(clickProxy)

        // Pull-to-refresh in the order list simply refetches the whole list; results come back
        // through the orderListLiveData observer.
        homeOrderListFragment.refreshOrderList = {
            orderViewModel.fetchOrderList()
        }

        // Installs the fold-state handler on the order list and applies the current user code
        // immediately, before onViewCreated starts observing user code changes.
        setOrderState()

        homeOrderListFragment.noCodeExchange = NoCodeExchangeReference(clickProxy)

        homeOrderListFragment.selfExchange = SelfExchangeReference(clickProxy)

        homeOrderListFragment.freezeOrder = FreezeOrderReference(clickProxy)

        homeOrderListFragment.unFreezeOrder = UnFreezeOrderReference(clickProxy)

        // The order list starts and clears its battery-level polling through orderViewModel, whose
        // updates arrive at the batteryInfoLiveData observer set in onViewCreated.
        homeOrderListFragment.startBatteryInfoTimer = StartBatteryInfoTimerReference(orderViewModel)

        homeOrderListFragment.clearBatteryInfoTimer = ClearBatteryInfoTimerReference(orderViewModel)

        // region 电柜列表
        homeSelectCabinetListFragment.navigationBikeCabinet = {
            clickProxy.cardNavigation(it)
            buriedPoint()?.navigation2Cabinet()
        }
        // Each cabinet-card action is wrapped around clickProxy, matching the shop list wiring
        // above.
        homeSelectCabinetListFragment.rentForBikeCabinet = CardCabinetRentReference(clickProxy)

        // 扫码换车
        homeSelectCabinetListFragment.scanSwitchBike = CardExchangeBatteryReference(clickProxy)

        homeSelectCabinetListFragment.topButtonClick = CabinetListTopButtonReference(clickProxy)

        homeSelectCabinetListFragment.detailForCabinet = GotoCabinetDetailReference(clickProxy)

        // endregion 电柜列表
        homeNoCodeCabinetListFragment.topButtonClick = NoCodeCabinetListTopButtonReference(clickProxy)

        // 免扫码芯片换电
        homeNoCodeCabinetListFragment.chipNoCodeExchange = ChipNoCodeExchangeReference(clickProxy)

        // 地点搜索列表
        homeGeoSearchListFragment.cancelGeoSearch = {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            orderListSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            requireActivity().hideKeyboard()
            locationViewModel.locationLiveData.value?.let {
                // Cancelling a geo search recentres the map on the last known location, but only
                // when one exists.
                binding.map.showCurrentLocation(it)
            }
        }

        // A search result with a null or 0.0 latitude or longitude is ignored apart from removing
        // the old search marker; for example latitude 31.2 with longitude 0.0 does nothing else.
        homeGeoSearchListFragment.geoSearchClick = {
            binding.map.removeGeoSearchMarker()
            if (it.latitude != null &&
                it.latitude != 0.0 &&
                it.longitude != null &&
                it.longitude != 0.0
            ) {
                // Only in cabinet mode is the map flagged that the next move comes from a geo
                // search, before moveToLocation runs.
                if (homeViewModel.currentSelectTypeLiveData.value == HomeShowType.CABINET) {
                    binding.map.isGeoSearchMoveMap = true
                }
                binding.map.moveToLocation(
                    it.latitude ?: 0.0,
                    it.longitude ?: 0.0,
                    0.0f,
                    true,
                )
                // After moving, both sheets close and the keyboard is dismissed so the map is
                // unobstructed.
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                orderListSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                requireActivity().hideKeyboard()
            }
        }

        // 底部面板半展开高度
        setHalfExpandedRatio(182)

        // Stores this instance in the companion so other code can trigger login(); onDestroy sets
        // it back to null.
        reLogin = this

        // Only on API 28 and below is READ_PHONE_STATE requested here; on API 29 or higher this
        // block is skipped entirely.
        if (Build.VERSION.SDK_INT <= 28) {
            val permissionDescription = resources.getString(R.string.tips_permission_analysis)
            val permissions = listOf(Manifest.permission.READ_PHONE_STATE)

            // Shows the explanatory permission toast first, then starts the PermissionX request
            // below.
            PermissionToastUtil().show(
                requireActivity(),
                permissions,
                "读取移动网络信息",
                permissionDescription,
            )

            // PermissionX calls onForwardToSettings when the user has denied the permission
            // permanently; the request result itself is passed to IgnoredPermissionResult.
            PermissionX.init(this)
                .permissions(permissions)
                .onForwardToSettings(ForwardToSettingsTips(permissionDescription))
                .request(IgnoredPermissionResult)
        }

        return binding.root
    }

    /**
     * Subscribes every LiveData handler, hooks up the extend result callbacks, applies the current
     * face-verify state and then kicks off the initial fetches; the subscriptions come first so
     * the later fetches have observers in place when they emit.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // region ViewModel 初始化
        observe(locationViewModel.locationLiveData, this::observeLocation)

        // 用户认证状态监听
        observe(
            userViewModel.userCertificationStatusLiveData,
            this::observeCertificationState,
        )

        // 订单列表监听
        observe(
            orderViewModel.orderListLiveData,
            this::observeOrderList,
        )

        // Shop outlets and the current show type both come from the fragment-scoped homeViewModel,
        // so they are recreated with this fragment.
        observe(
            homeViewModel.shopOutletArray,
            this::observeShopOutlets,
        )

        observe(
            homeViewModel.currentSelectTypeLiveData,
            this::observeShowType,
        )

        // 用户取电信息
        observe(
            orderViewModel.takeBatteryLiveData,
            this::observeTakeBattery,
        )

        // 用户换电信息
        observe(orderViewModel.exchangeBatteryLiveData, this::observeExchangeBattery)

        // 用户操作订单信息
        observe(orderViewModel.operateOrderListLiveData, this::observeOperateOrderList)

        // 用户还电信息
        observe(orderViewModel.returnBatteryLiveData, this::observeReturnBattery)

        // 用户关闭订单信息
        observe(orderViewModel.closeOrderLiveData, this::observeCloseOrder)

        // 扫码换电柜返回
        observe(
            homeViewModel.cabinetFindShopInfoForDevId,
            this::observeCabinetFindShop,
        )

        // 码上开扫码
        observe(
            homeViewModel.extendBindStatusLiveData,
            this::observeBindStatus,
        )

        // 免扫码柜子信息
        observe(
            homeViewModel.noCodeCabinetArray,
            this::observeNoCodeCabinet,
        )

        observe(
            homeViewModel.eventNowOpenLiveData,
            this::observeEventNowOpen,
        )

        // GlobalRepository LiveData is shared app-wide, so changes made by other screens reach
        // this handler too.
        observe(GlobalRepository.isNeedExitLeaseWaitPay, this::observeNeedExitLeaseWaitPay)

        // Any emission of userExist, login or logout, reloads the map data around
        // moveToCityLocation.
        observe(userViewModel.userExist) {
            homeViewModel.refreshHomeMapData(moveToCityLocation)
        }

        // endregion

        loginController.loginSuccessCallback = HomeLoginSuccessCallback(this)

        // Every one of the three extend callbacks resets the extend bind status to Init so the
        // result UI does not stay in its previous state.
        getExtendResultFragment().apply {
            this.loginCallback = {
                loginController.doLogin(
                    userViewModel,
                    true,
                    homeViewModel.scanQrLiveData.value,
                    buriedLogViewModel,
                )
                buriedPoint()?.gotoLogin4Extend()
                homeViewModel.setExtendBindStatus(
                    ExtendBindStatus.Init(),
                )
            }
            // Returning home after an extend flow opens certification only once: the flag is
            // cleared before navigating.
            this.backHomeCallback = {
                homeViewModel.setExtendBindStatus(
                    ExtendBindStatus.Init(),
                )
                if (this@HomeFragment.isNeedLoginSuccessEnterCertification) {
                    this@HomeFragment.isNeedLoginSuccessEnterCertification = false
                    val userCertificationStatus =
                        userViewModel.userCertificationStatusLiveData.value?.data
                    // A null status counts as not jumping, so certification opens when the status
                    // is unknown.
                    if (!(userCertificationStatus?.jumpCertification() ?: false)) {
                        findNavController().safeNavigate(HomeFragmentDirections.actionHomeFragmentToCertificationFragment())
                        buriedPoint()?.gotoCertification4Login()
                    }
                }
            }
            // Choosing to rent cancels any pending certification jump and starts the same
            // bikeLease path as the lease button.
            this.goRentCallback = {
                this@HomeFragment.isNeedLoginSuccessEnterCertification = false
                clickProxy.bikeLease()
                homeViewModel.setExtendBindStatus(
                    ExtendBindStatus.Init(),
                )
            }
        }

        // Null battery info is ignored; otherwise the order list updates the battery level it
        // shows.
        observe(orderViewModel.batteryInfoLiveData) {
            homeOrderListFragment.updateBatteryElectricity(it ?: return@observe)
        }

        checkNotificationPermission(requireContext())

        // The observer handles later changes, and the direct call below applies the current value
        // at once; a null value is treated as false.
        observe(GlobalRepository.isNeedFaceVerify) { isNeedFaceVerify ->
            setFaceVerifyViewState(isNeedFaceVerify)
        }
        setFaceVerifyViewState(GlobalRepository.isNeedFaceVerify.value == true)

        // The two startup fetches run 200 ms later on the main looper, after the observers above
        // are registered.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                fetchCollectBikeInfo()
                fetchOrderState()
            },
            200,
        )

        // Each entry value is reset to NONE before acting, so a re-delivery of the LiveData sees
        // NONE and does nothing; HOME refreshes the event list, CREATE_ORDER checks the agreement
        // configuration.
        observe(GlobalRepository.collectBikeEntranceType) {
            if (it == CollectBikeEntranceType.HOME) {
                GlobalRepository.collectBikeEntranceType.value = CollectBikeEntranceType.NONE
                homeViewModel.fetchEventNowOpenList()
            } else if (it == CollectBikeEntranceType.CREATE_ORDER) {
                GlobalRepository.collectBikeEntranceType.value = CollectBikeEntranceType.NONE
                checkAgreementConfig()
            }
        }

        observe(
            homeViewModel.autoCloseOrderListLiveData,
            this::observeAutoCloseOrder,
        )

        observe(placeOrderViewModel.shopBatteryList, this::observeGoodsTypeList)

        observe(
            orderViewModel.depositBatteryLiveData,
            this::observeDepositBattery,
        )

        // Inside with(homeViewModel) the receiver is the ViewModel, so the handlers need
        // this@HomeFragment method references.
        with(homeViewModel) {
            observe(orderStateTip, this@HomeFragment::observeOrderStateTip)

            observe(bikeCabinetDetail, this@HomeFragment::observeBikeCabinetDetail)

            observe(frequencyCabinet, this@HomeFragment::observeFrequencyCabinet)

            observe(noticeInfo, this@HomeFragment::observeNoticeInfo)

            observe(illegalChargeTip, this@HomeFragment::observeIllegalChargeTip)
        }

        observe(orderViewModel.wireOnOffInfo, this::observeWireOnOffInfo)

        observe(orderViewModel.wireOnOffSecondInfo, this::observeWireOnOffSecondInfo)

        observe(homeViewModel.subscriptionInfo, this::observeSubscriptionInfo)

        observe(homeViewModel.localEventOpen, this::observeLocalEventOpen)

        observe(userViewModel.userCodeLiveData, this::observeUserCode)

        // 3L * 60 * 1000 is 180000 ms, so the high-frequency cabinet list timer is started with a
        // three-minute period.
        homeViewModel.startHighFrequencyListTimer(3L * 60 * 1000)

        // Must run after the view exists because it observes with viewLifecycleOwner.
        getObserveValue()

        homeViewModel.fetchLocalEventOpen()
    }

    /**
     * The fold-state callback saves the new state under the current user code, redraws the list,
     * and logs the card-list click with that state.
     */
    private fun setOrderState() {
        homeOrderListFragment.saveOrderFoldedState = {
            homeViewModel.saveOrderFoldedState(userViewModel.getUserCode(), it)
            homeOrderListFragment.notifyDataSetChanged()
            buriedLogViewModel.sendOrderShowState("app_rent_card_list_click", it)
        }

        observeUserCode(userViewModel.getUserCode())
    }

    /**
     * Both branches end by fetching the open event list; a logged-in user first fetches
     * collect-bike info with the HOME entry and refreshes events in its completion callback.
     */
    internal fun fetchCollectBikeInfo() {
        if (userViewModel.isUserExist()) {
            orderViewModel.fetchCollectBikeInfo(true, collectBikeEntranceType = CollectBikeEntranceType.HOME) {
                homeViewModel.fetchEventNowOpenList()
            }
        } else {
            homeViewModel.fetchEventNowOpenList()
        }
    }

    /**
     * Order-state and illegal-charge tips are fetched only for a logged-in user; otherwise nothing
     * is requested.
     */
    internal fun fetchOrderState() {
        if (userViewModel.isUserExist()) {
            homeViewModel.fetchOrderStateTips()

            homeViewModel.fetchIllegalChargeTips()
        }
    }

    /**
     * Showing the face-verify banner hides the certification banner; hiding it leaves the
     * certification banner as it was.
     */
    private fun setFaceVerifyViewState(isNeedFaceVerify: Boolean) {
        if (isNeedFaceVerify) {
            binding.faceVerifyStateView.visibility = View.VISIBLE
            binding.certificationStateView.visibility = View.GONE
        } else {
            binding.faceVerifyStateView.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // The page-show log is sent 200 ms after resume on the main looper, not immediately.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                buriedLogViewModel.sendBuriedLog(type = "home_page_show", event = "home_page_show")
            },
            200,
        )
    }

    // 底部栏切换隐藏此方法才生效
    override fun onHiddenChanged(hidden: Boolean) {
        // Called when the fragment is shown or hidden with the fragment manager, which is how this
        // screen is switched from the bottom bar.
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Showing resumes the map and makes it visible before any fetches are issued.
            binding.map.onResume()
            binding.map.visibility = View.VISIBLE

            emergencyExchangeBatteryViewModel.fetchEmergencyConfig()

            // When the guide is due, both sheets close and the guide mask is shown at the lease
            // icon's window position; the early return skips every refresh below for this showing.
            if (homeViewModel.getNeedGuideShow(userViewModel.hasNeedEstimateGuideShow)) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                orderListSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                // getLocationInWindow fills index 0 with x and index 1 with y in window
                // coordinates.
                val location = IntArray(2)
                binding.leaseIcon.getLocationInWindow(location)
                GuideMaskDialog(location[0], location[1])
                    .show(parentFragmentManager, "full")
                userViewModel.hasNeedEstimateGuideShow = false
                homeViewModel.saveGuideShowed()
                return
            }

            // Certification status is fetched even for logged-out users, while orders and extend
            // info below are fetched only when a user exists.
            userViewModel.fetchUserCertificationStatus()
            if (userViewModel.isUserExist()) {
                orderViewModel.showOrderPromptLiveData.value = false
                orderViewModel.fetchOrderList()
                orderViewModel.fetchOrderListByOperate()
                userViewModel.fetchExtendInfo()
            }

            // A one-shot request: the auto-close order fetch runs once and the flag is reset so
            // the next showing does not repeat it.
            if (homeViewModel.isRequestAutoCloseOrder.value == true) {
                homeViewModel.fetchAutoCloseOrder()
                homeViewModel.isRequestAutoCloseOrder.value = false
            }

            homeViewModel.fetchHighFrequencyCabinet(moveToCityLocation)

            buriedLogViewModel.sendBuriedLog(type = "home_page_show", event = "home_page_show")
        } else {
            // Hiding pauses and hides the map and stops the order list's countdown.
            binding.map.onPause()
            binding.map.visibility = View.GONE
            homeOrderListFragment.clearCountDownTime()
        }
        // Battery-info timers are cleared only when a sheet was half-expanded or expanded; a
        // collapsed or hidden sheet skips this loop.
        if (hidden) {
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED ||
                bottomSheetBehavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED ||
                orderListSheetBehavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED ||
                orderListSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED
            ) {
                childFragmentManager.fragments.forEach {
                    if (it is HomeOrderListFragment) {
                        it.clearBatteryInfoTimer.invoke()
                        it.clearCountDownTime()
                    }
                }
            }
        }
    }

    /**
     * The map state is saved only after the binding exists, because onSaveInstanceState can run
     * when the binding was never assigned.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (this::binding.isInitialized) {
            binding.map.onSaveInstanceState(outState)
        }
    }

    /**
     * 打开扫描
     */
    private fun openScan() {
        // When isShowFaceVerifyDialog reports true, the scanner is not opened.
        if (GlobalRepository.isShowFaceVerifyDialog()) {
            return
        }
        // An extend code counts as logged in when userPOLiveData has a value; a logged-out user
        // gets NotLogin status first, and null data or valid time are sent as empty strings.
        startScanner(requireContext(), "请扫描平台推广码", null, null, null, null, object : QrScannerListener {
            override fun result(detail: QrDetail) {
                if (detail is QrDetail.Extend) {
                    val expireTime = detail.validTime
                    var isLogin = false
                    userViewModel.userPOLiveData.value?.let {
                        isLogin = true
                    }
                    if (!isLogin) {
                        homeViewModel.setExtendBindStatus(ExtendBindStatus.NotLogin())
                    }
                    homeViewModel.fetchExtendBind(isLogin, detail.data ?: "", expireTime ?: "")
                } else if (detail is QrDetail.NoScanner) {
                    // ignore
                } else {
                    toast("请扫描正确二维码")
                }
            }
        },)
    }

    /**
     * 查询订单列表
     */
    private fun queryOrderList() {
        // A Loading state only shows a toast so a second request is not stacked; every other
        // state, including Success, Init or a null value, shows the global loading view and
        // fetches again.
        when (orderViewModel.orderListLiveData.value) {
            is Resource.Loading -> {
                toast("正在请求订单列表")
            }
            is Resource.Success, is Resource.Init -> {
                showGlobalLoading()
                orderViewModel.fetchOrderList()
            }
            else -> {
                showGlobalLoading()
                orderViewModel.fetchOrderList()
            }
        }
    }

    /**
     * Clears the static reLogin reference and stops the ViewModel's battery-info timer when the
     * fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        reLogin = null
        homeViewModel.clearBatteryInfoTimer()
    }

    /**
     * ReLogin entry point: drops the stored user before starting login, so the login flow begins
     * from a logged-out state.
     */
    override fun login() {
        userViewModel.clearUser()
        loginController.doLogin(userViewModel, buriedLogViewModel = buriedLogViewModel)
    }

    /**
     * Posts dialog creation to the UI thread, so callers on any thread may use it.
     */
    fun showScanCabinetDialog() {
        requireActivity().runOnUiThread(ShowScanCabinetDialog(this))
    }

    // region 通用逻辑

    /**
     * 扫描换电柜二维码
     */
    fun scanCabinetRent() {
        // A cabinet QR with data stores the device id in homeViewModel before fetching its shop;
        // the result arrives through cabinetFindShopInfoForDevId. A null payload or other code
        // type toasts, except NoScanner.
        startScanner(requireContext(), "请扫描换电柜二维码", null, true, null, null, object : QrScannerListener {
            override fun result(detail: QrDetail) {
                if (detail.data != null && detail is QrDetail.Cabinet) {
                    homeViewModel.cabinetCardDevId = detail.data
                    homeViewModel.fetchShopInfoForCabinetCard(detail.data)
                } else if (detail !is QrDetail.NoScanner) {
                    toast("请扫描正确的换电柜二维码",)
                }
            }
        },)
    }

    /**
     * Looks up the order by rentNo in the global block list; returns true and shows the notice
     * dialog when found, whose confirm action starts quitLease, and returns false otherwise so
     * callers continue.
     */
    fun isShowBlockOrderDialog(orderItem: OrderItem): Boolean {
        val blockOrder = GlobalRepository.blockOrderList.value?.find {
            it.rentNo == orderItem.rentNo
        }
        if (blockOrder != null) {
            CommonTipsDialog(
                requireActivity(),
                title = "提示",
                describe = blockOrder.notice,
                cancelText = "退租还电",
                confirmText = "确定",
                tipsConfirm = {
                    clickProxy.quitLease(orderItem)
                },
            ).show()
            return true
        }
        return false
    }

    /**
     * 获取返回的监听值
     */
    private fun getObserveValue() {
        // Listens for a take_battery_success result written into this back-stack entry's saved
        // state by a destination; true refetches type info, false is ignored.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("take_battery_success")
            ?.observe(viewLifecycleOwner) {
                if (it) {
                    homeViewModel.fetchTypeInfo()
                }
            }
    }

    /**
     * The lease tips dialog's confirm action runs the same bikeLease path as the lease button.
     */
    fun showLeaseBatteryDialog() {
        LeaseBatteryTipsDialog(requireContext(), {
            clickProxy.bikeLease()
        }).show()
    }
    // endregion

    inner class BottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
        /**
         * Forwards state changes to the first child fragment when it implements
         * IBottomSheetCallback; an empty child list makes fragments[0] throw, which is caught and
         * ignored.
         */
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            try {
                val currentFragment = childFragmentManager.fragments[0]
                if (currentFragment is IBottomSheetCallback) {
                    currentFragment.onStateChanged(newState)
                }
            } catch (ignore: Exception) {
            }
            // When the sheet hides while the geo search list is a child, the keyboard is
            // dismissed.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                childFragmentManager.fragments.forEach {
                    if (it is HomeGeoSearchListFragment) {
                        requireActivity().hideKeyboard()
                    }
                }
            }
        }

        /**
         * Slide offsets go to the same first child fragment, with the same empty-list guard.
         */
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            try {
                val currentFragment = childFragmentManager.fragments[0]
                if (currentFragment is IBottomSheetCallback) {
                    currentFragment.onSlide(slideOffset)
                }
            } catch (ignore: Exception) {
            }
        }
    }

    /**
     * Same forwarding as BottomSheetCallback, plus it keeps canShowOrderList in step and stops
     * order-list timers when the sheet hides.
     */
    inner class OrderListSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            try {
                val currentFragment = childFragmentManager.fragments[0]
                if (currentFragment is IBottomSheetCallback) {
                    currentFragment.onStateChanged(newState)
                }
            } catch (ignore: Exception) {
            }
            canShowOrderList = (newState == BottomSheetBehavior.STATE_HIDDEN)
            // On hide, each HomeOrderListFragment child has its countdown cleared and the
            // ViewModel's battery-info timer stopped.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                childFragmentManager.fragments.forEach {
                    if (it is HomeOrderListFragment) {
                        orderViewModel.clearBatteryInfoTimer()
                        it.clearCountDownTime()
                    }
                }
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            try {
                val currentFragment = childFragmentManager.fragments[0]
                if (currentFragment is IBottomSheetCallback) {
                    currentFragment.onSlide(slideOffset)
                }
            } catch (ignore: Exception) {
            }
        }
    }

    /**
     * 页面点击事件
     */
    inner class ClickProxy {
        /**
         * Exposes the outer fragment to the callback wrapper classes that hold this proxy.
         */
        val fragment = this@HomeFragment

        /**
         * A manual refresh reloads map data around moveToCityLocation, spins the refresh icon,
         * logs the click and removes any geo search marker.
         */
        fun refresh() {
            homeViewModel.refreshHomeMapData(moveToCityLocation, isManualRefresh = true)
            val rotateAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.home_refresh_btn)
            binding.refreshIv.startAnimation(rotateAnim)
            buriedLogViewModel.sendBuriedLog(type = "app_home_page_button_click", event = "app_refresh_button")
            binding.map.removeGeoSearchMarker()
        }

        /**
         * Does nothing beyond logging when shops are already shown; otherwise switches type,
         * recentres, clears all three marker kinds and hides both sheets.
         */
        fun showOutlets() {
            buriedLogViewModel.sendBuriedLog(type = "app_home_page_button_click", event = "app_shop_button")

            if (homeViewModel.currentSelectTypeLiveData.value == HomeShowType.SHOP) {
                return
            }
            homeViewModel.switchHomeShowType()
            // Unlike showElectricCabinet, the location is passed even when it is null.
            binding.map.showCurrentLocation(
                locationViewModel.locationLiveData.value,
            )
            binding.map.removeMarker()
            binding.map.removeNeatestMarker()
            binding.map.removeGeoSearchMarker()
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            orderListSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

        /**
         * Returns early when cabinets are already shown; recentring only happens with a known
         * location, and the nearest marker is not removed on this path.
         */
        fun showElectricCabinet() {
            buriedLogViewModel.sendBuriedLog(type = "app_home_page_button_click", event = "app_exchange_cabinet_button")

            if (homeViewModel.currentSelectTypeLiveData.value == HomeShowType.CABINET) {
                return
            }
            homeViewModel.switchHomeShowType()
            locationViewModel.locationLiveData.value?.let {
                binding.map.showCurrentLocation(it)
            }
            binding.map.removeMarker()
            binding.map.removeGeoSearchMarker()
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            orderListSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

        fun callCustomerService() {
            faqViewModel.fetchConsumerHotLine(false, EnterFaqType.HOME)
            buriedLogViewModel.sendBuriedLog(type = "app_home_page_button_click", event = "app_customer_service_button")
        }

        /**
         * With GPS off it returns silently after logging and removing the search marker; otherwise
         * it explains and requests fine and coarse location.
         */
        fun location() {
            buriedLogViewModel.sendBuriedLog(type = "app_home_page_button_click", event = "app_locate_button")
            binding.map.removeGeoSearchMarker()
            val isGPSOpen = CommonUtil.isGPSOpened(requireContext())
            if (!isGPSOpen) {
                return
            }

            val locationDescription = requireContext().resources.getString(R.string.tips_permission_location)
            val permissions = listOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            )

            PermissionToastUtil().show(
                requireActivity(),
                permissions,
                "获取设备的定位信息",
                locationDescription,
            )

            PermissionX.init(this@HomeFragment)
                .permissions(permissions)
                .onForwardToSettings(LocationForwardToSettingsCallback(locationDescription))
                .request(LocationPermissionResultCallback(this))
        }

        /**
         * A null certification status does nothing; pending shop or platform review opens the
         * result page, any other status opens certification.
         */
        fun openVerified() {
            val userCertificationStatus =
                userViewModel.userCertificationStatusLiveData.value?.data
            userCertificationStatus?.let {
                if (it.waitShopCertification() ||
                    it.waitPlatformCertification()
                ) {
                    findNavController().safeNavigate(
                        HomeFragmentDirections.actionHomeFragmentToCertificationResultFragment(),
                    )
                } else {
                    findNavController().safeNavigate(
                        HomeFragmentDirections.actionHomeFragmentToCertificationFragment(),
                    )
                }
            }
        }

        fun gotoCertification() {
            openVerified()
            buriedPoint()?.gotoCertification4HomeTip()
        }

        fun gotoFaceVerify() {
            userViewModel.fetchSecurityVerify(requireContext())
        }

        /**
         * Login starts only when no user is stored; a logged-in user's tap does nothing.
         */
        fun login() {
            if (userViewModel.userPOLiveData.value == null) {
                loginController.doLogin(userViewModel, buriedLogViewModel = buriedLogViewModel)
                buriedPoint()?.gotoLogin4HomeTopTip()
            }
        }

        /**
         * Without a rentNo in the pending pay order, a toast is shown and the order list is
         * refetched instead of navigating.
         */
        fun gotoExitLeaseWaitPay() {
            val rentNo = orderViewModel.needPayOrderInfo.value?.rentNo
            if (rentNo == null) {
                toast("支付单异常，请重试")
                queryOrderList()
                return
            }

            findNavController().safeNavigate(
                HomeFragmentDirections.actionHomeFragmentToExitLeaseWaitPayFragment(rentNo),
            )
        }

        /**
         * Requires certification; userValidation returns false when the user must log in or
         * certify first, running the given blocks, and the lease state fetch then never starts.
         */
        fun bikeLease() {
            DeviceUtil.trackingSetEvent("event_17")

            buriedLogViewModel.sendBuriedLog(type = "app_home_page_button_click", event = "app_rent_battery_button")

            if (!userValidation(
                    needCertification = true,
                    eventTypeBlock = BikeLeaseGotoLogin(this),
                    eventTypeFailBlock = BikeLeaseGotoCertification(this),
                )
            ) {
                return
            }

            homeViewModel.fetchLeaseState(BikeLeaseScanResult(this))
        }

        /**
         * Face-verify handling runs before login validation, and certification is not required for
         * the extend page.
         */
        fun gotoCommonExtend() {
            DeviceUtil.trackingSetEvent("event_20")
            if (GlobalRepository.isShowFaceVerifyDialog()) {
                return
            }
            if (!userValidation(
                    needCertification = false,
                    eventTypeBlock = GotoCommonExtendLoginAction(this),
                )
            ) {
                return
            }
            buriedPoint()?.gotoCommonExtend()
            findNavController().safeNavigate(
                HomeFragmentDirections.actionHomeFragmentToExtendFragment(false),
            )
        }

        /**
         * The first event that has both a small icon and a link opens its detail page directly;
         * otherwise all event codes go to one dialog, for example codes 3, 5, 3 become the set
         * giving "3,5". A null list shows nothing.
         */
        fun showEventFragmentDialog() {
            val eventList = homeViewModel.eventNowOpenLiveData.value

            // 有小图标的活动
            eventList?.filter {
                it.smallIcon.isNotEmpty()
            }?.let { list ->
                list.find { it.link.isNotEmpty() }?.let {
                    findNavController().safeNavigate(HomeFragmentDirections.actionHomeFragmentToEventDetailFragment(it.code.toString(), it.link))
                    return
                }
            }
            val eventCodeSet: MutableSet<String>? = eventList?.mapTo(mutableListOf()) { it.code.toString() }?.toMutableSet()
            if (eventCodeSet != null) {
                val bundle = Bundle()
                val dialog = EventFragmentDialog()
                bundle.putString("eventCode", eventCodeSet.joinToString(","))
                dialog.arguments = bundle
                dialog.show(parentFragmentManager, "home")
            }
        }

        /**
         * Marks the order list source as an exchange, sets both click flags, and queries orders
         * only after login validation passes.
         */
        fun homeExchangeBattery() {
            DeviceUtil.trackingSetEvent("event_18")

            buriedLogViewModel.sendBuriedLog(type = "app_home_page_button_click", event = "app_exchange_battery_button")

            if (!userValidation(
                    needCertification = false,
                    eventTypeBlock = HomeExchangeBatteryLoginAction(this),
                )
            ) {
                return
            }
            homeOrderListShowSourceViewModel.setHomeOrderListShowSource(HomeOrderListShowSource.EXCHANGE_BATTERY)
            isClickFetchOrderList = true
            isClickScanCodeExchange = true
            buriedPoint()?.gotoChangeBattery4Home()
            queryOrderList()
        }

        /**
         * Same flow as homeExchangeBattery but starting from a cabinet card, with its own login
         * action and buried point.
         */
        fun cardExchangeBattery() {
            if (!userValidation(
                    needCertification = false,
                    eventTypeBlock = CardExchangeBatteryGotoLogin(this),
                )
            ) {
                return
            }
            homeOrderListShowSourceViewModel.setHomeOrderListShowSource(HomeOrderListShowSource.EXCHANGE_BATTERY)
            isClickFetchOrderList = true
            isClickScanCodeExchange = true
            buriedPoint()?.gotoChangeBattery4CabinetCard()
            queryOrderList()
        }

        /**
         * Sets only isClickFetchOrderList before querying, leaving the scan-exchange flag
         * untouched.
         */
        fun myBattery() {
            DeviceUtil.trackingSetEvent("event_19")

            buriedLogViewModel.sendBuriedLog(type = "app_home_page_button_click", event = "app_my_battery_button")

            if (!userValidation(
                    needCertification = false,
                    eventTypeBlock = MyBatteryLoginAction(this),
                )
            ) {
                return
            }
            isClickFetchOrderList = true
            queryOrderList()
        }

        /**
         * A null or empty marker list is ignored; otherwise the shop list is filled and shown in
         * the bottom sheet.
         */
        fun markerShopOutlets(shopOutlets: List<ShopOutlet>?) {
            if (shopOutlets.isNullOrEmpty()) {
                return
            }
            homeSelectShopListFragment.setSelectShopList(shopOutlets)
            showBottomView(homeSelectShopListFragment)
        }

        /**
         * Cabinet details are fetched for all tapped cabinets at once, joining ids with commas:
         * ids A1 and B2 become "A1,B2".
         */
        fun markerBikeCabinet(bikeCabinets: List<BikeCabinet>?) {
            if (bikeCabinets.isNullOrEmpty()) {
                return
            }
            homeViewModel.fetchBikeCabinetDetail(
                currentLocation = moveToCityLocation,
                devId = bikeCabinets.map {
                    it.devId
                }.joinToString(","),
            )
        }

        /**
         * toAppNavigation gets the current and target coordinates, either of which may be null; a
         * non-null return value is shown as a toast.
         */
        fun cardNavigation(mapNavigationDO: MapNavigationDO) {
            toAppNavigation(
                requireContext(),
                Pair(
                    locationViewModel.locationLiveData.value?.latitude,
                    locationViewModel.locationLiveData.value?.longitudu,
                ),
                Pair(mapNavigationDO.latitude, mapNavigationDO.longitudu),
                mapNavigationDO.endAddress,
            )?.let {
                toast(it)
            }
        }

        /**
         * Requires certification before checking lease state; the shop itself is not passed to the
         * lease state callback.
         */
        fun cardShopRent(shopOutlet: ShopOutlet) {
            if (!userValidation(
                    needCertification = true,
                    eventTypeBlock = CardShopRentLoginAction(this),
                )
            ) {
                return
            }
            homeViewModel.fetchLeaseState(CardShopRentResultCallback(this))
        }

        fun geoSearch() {
            showBottomView(homeGeoSearchListFragment)
            binding.map.removeGeoSearchMarker()
        }

        fun gotoShopDetail(shopOutlet: ShopOutlet) {
            findNavController().safeNavigate(
                HomeFragmentDirections.actionHomeFragmentToShopDetailFragment(shopOutlet),
            )
            homeOrderListShowSourceViewModel.setHomeOrderListShowSource(HomeOrderListShowSource.SHOP_CARD)
        }

        fun gotoCabinetDetail(bikeCabinet: BikeCabinet, dataRefreshTime: String) {
            findNavController().safeNavigate(
                HomeFragmentDirections.actionHomeFragmentToCabinetDetailFragment(bikeCabinet, dataRefreshTime),
            )
            homeOrderListShowSourceViewModel.setHomeOrderListShowSource(HomeOrderListShowSource.CABINET_CARD)
        }

        fun cardCabinetRent() {
            if (!userValidation(
                    needCertification = true,
                    eventTypeBlock = CardCabinetRentGotoLogin(this),
                )
            ) {
                return
            }
            homeViewModel.fetchLeaseState(CardCabinetRentScanResult(this))
        }

        /**
         * A negative remaining rent day blocks the scan with an overdue toast: -1 is blocked, 0 is
         * allowed. The scanner's no-code option is enabled only when cabinetNoCodeExchangeStatus
         * is 1.
         */
        fun scanExchangeBattery(orderItem: OrderItem) {
            if (orderItem.rentRemainDay < 0) {
                toast("您的订单已逾期，续租后可使用换电功能")
                return
            }
            startScanner(
                requireContext(),
                "请扫描换电柜二维码", null, true, null, orderItem.cabinetNoCodeExchangeStatus == 1,
                ScanExchangeBatteryListener(this, orderItem),
            )
        }

        /**
         * The return request is sent only after the user confirms in the dialog, through
         * ReturnBatteryListener.
         */
        fun returnBattery(orderItem: OrderItem) {
            buriedPoint()?.tryReturnBattery()
            ConfirmDialog().show(
                requireActivity(),
                null,
                "请确认是否还电?",
                null,
                "确认",
                "取消",
                confirmClick = ReturnBatteryListener(this, orderItem),
            )
        }

        /**
         * Half-expanded or expanded collapses the sheet, collapsed expands it; hidden, dragging or
         * settling states are left unchanged.
         */
        fun cardOrderTopButton() {
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED ||
                bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED
            ) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            } else if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        /**
         * Blocked orders stop here; otherwise the take-battery state is checked first and the
         * callback decides the next step for this order.
         */
        fun cardOrderTakeBattery(orderItem: OrderItem) {
            if (isShowBlockOrderDialog(orderItem)) {
                return
            }
            orderViewModel.checkTakeBatteryState(orderItem.rentNo, anchor = "takeBattery", CabinetOperate.Take(), CardOrderTakeBatteryCallback(this, orderItem))
        }

        /**
         * 扫码取电池
         *
         * @param orderItem 订单对象
         */
        internal fun startScanQrTakeBattery(orderItem: OrderItem) {
            startScanner(
                requireContext(),
                "请扫描换电柜二维码", null, true, null, null,
                StartScanQrTakeBatteryListener(this, orderItem),
            )
        }

        /**
         * 取电操作
         *
         * @param orderItem
         * @param cabinetId
         */
        internal fun takeBattery(orderItem: OrderItem, cabinetId: String) {
            // The order's model type is recorded before either request; a DEPOSIT order first asks
            // for cross-voltage battery types, any other state requests the take directly.
            orderViewModel.selectedModelType = orderItem.modelType
            when (orderItem.combineStatus) {
                OrderState.DEPOSIT -> {
                    orderViewModel.fetchCrossVoltageBatteryType(
                        rentNo = orderItem.rentNo,
                        devId = cabinetId,
                        callback = TakeBatteryLambda(this, orderItem, cabinetId),
                    )
                }
                else -> {
                    orderViewModel.fetchUserTakeBattery(orderItem, cabinetId)
                }
            }
        }

        /**
         * 更新跨压电池选中
         *
         * @param selectedVoltageBattery 选中的跨压电池
         * @param orderItem 订单对象
         * @param cabinetId 电柜ID
         */
        internal fun updateVoltageBatteryType(selectedVoltageBattery: CrossVoltageBatteryTypeDTO.CrossVoltageBatteryType, orderItem: OrderItem, cabinetId: String) {
            // Saves the chosen cross-voltage battery type for the order; the callback receives the
            // order, cabinet and choice to continue the take.
            orderViewModel.fetchUpdateVoltageBatteryType(
                rentNo = orderItem.rentNo,
                batteryTypeId = selectedVoltageBattery.code,
                resultCallback = UpdateVoltageBatteryTypeLambda(this, orderItem, cabinetId, selectedVoltageBattery),
            )
        }

        /**
         * An order whose battery was already taken goes straight to renewal verification;
         * otherwise the renew voltage configuration is fetched first.
         */
        fun cardOrderRenew(orderItem: OrderItem) {
            if (orderItem.isTakeBattery) {
                renewVerify(orderItem)
            } else {
                orderViewModel.fetchBatteryVoltageConfig(
                    orderItem.rentNo,
                    "renew",
                    CardOrderRenewConfigAction(this, orderItem),
                )
            }
        }

        /**
         * Null self-return, withhold type or special tip fall back to false or empty strings
         * before OrderUtil decides how to quit the lease.
         */
        fun quitLease(order: OrderItem) {
            OrderUtil.quitLease(
                context = requireContext(),
                selfReturnBattery = order.selfReturnBattery ?: false,
                orderState = order.combineStatus,
                withholdType = order.withholdType ?: "",
                specialTip = order.specialTip ?: "",
                returnBatteryCallback = QuitLeaseAction(this, order),
            )
        }

        /**
         * Self return opens the return page; otherwise the return request is sent with an
         * overdue-specific completion action.
         */
        internal fun overdueOrderQuitLease(isSelectedSelfReturnBattery: Boolean, order: OrderItem) {
            if (isSelectedSelfReturnBattery) {
                startReturnBatteryFragment("selfReturnBattery", order)
            } else {
                fetchReturnBattery(order, OverdueQuitLeaseAction(this, order))
            }
        }

        internal fun startReturnBatteryFragment(returnBatteryType: String, order: OrderItem) {
            findNavController().safeNavigate(
                HomeFragmentDirections.actionHomeFragmentToReturnBatteryFragment(order.rentNo, order.modelType, returnBatteryType),
            )
            buriedPoint()?.gotoReturnBattery(returnBatteryType)
        }

        /**
         * Missing coordinates are sent as empty strings, so the request is still made without a
         * known location.
         */
        internal fun fetchReturnBattery(orderItem: OrderItem, callback: (() -> Unit)? = null) {
            orderViewModel.fetchReturnBattery(
                orderItem.rentNo,
                locationViewModel.locationLiveData.value?.latitude?.toString() ?: "",
                locationViewModel.locationLiveData.value?.longitudu?.toString() ?: "", callback,
            )
        }

        /**
         * Cancels the pending return; the refresh callback receives this proxy once the request
         * finishes.
         */
        fun cardCancelReturnBattery(orderItem: OrderItem) {
            orderViewModel.fetchCancelReturnBattery(
                orderItem.rentNo,
                CardCancelReturnBatteryRefresh(this),
            )
        }

        /**
         * Uses cached deposit days when present, formatting the same value twice into the tip;
         * otherwise fetches the deposit configuration, whose callback carries on with this order.
         */
        internal fun checkDepositDays(orderItem: OrderItem) {
            if (null != orderViewModel.depositConfigLiveData.value && null != orderViewModel.depositConfigLiveData.value?.days) {
                val days = orderViewModel.depositConfigLiveData.value?.days ?: 20
                val content = requireContext().getString(R.string.deposit_tips, days, days)
                showDepositDialog(content, orderItem)
            } else {
                orderViewModel.fetchDepositConfig(CheckDepositDaysCallback(this, orderItem))
            }
        }

        internal fun showDepositDialog(content: String, orderItem: OrderItem) {
            ConfirmDialog().show(
                requireActivity(),
                null,
                content,
                null,
                "确定暂存",
                "取消",
                getDp(60f).toInt(), // 按钮、内容与底边距60dp
                false,
                DepositDialogListener(this, orderItem),
            )
        }

        /**
         * Scans a cabinet QR for depositing; the listener carries the order to complete the
         * deposit.
         */
        internal fun depositBattery(orderItem: OrderItem) {
            startScanner(
                requireContext(),
                "请扫描换电柜二维码", null, true, null, null,
                DepositBatteryScannerListener(this, orderItem),
            )
        }

        /**
         * Fetches the agreement configuration without a company id before opening the renew page
         * for this rentNo.
         */
        internal fun gotoRenewPage(rentNo: String) {
            orderViewModel.fetchAgreementConfig(rentNo, companyId = null, GotoRenewPageCallback(this, rentNo))
        }

        /**
         * The adapter turns the verification result into calls on RenewVerifyProvider, which holds
         * this proxy.
         */
        internal fun renewVerify(orderItem: OrderItem) {
            orderViewModel.renewVerify(
                orderItem.rentNo,
                PreRenewAdapter(RenewVerifyProvider(this)),
                orderItem.payMethod,
            )
        }

        /**
         * Confirmation uses a bottom-sheet dialog that can be cancelled; only the positive button
         * closes the order.
         */
        fun cardOrderClose(orderItem: OrderItem) {
            MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
                title(text = "取消订单")
                message(text = "确认要取消订单吗？")
                positiveButton(text = "确定", click = CardOrderCloseConfirm(this@ClickProxy, orderItem))
                cancelable(true)
                negativeButton(text = "取消", click = CardOrderCloseCancel)
            }
        }

        /**
         * Orders waiting for review or paid review need the agreement configuration before their
         * detail opens; any other state navigates straight to detail.
         */
        fun orderDetail(orderItem: OrderItem) {
            if (!userValidation(
                    needCertification = false,
                )
            ) {
                return
            }

            when (orderItem.combineStatus) {
                OrderState.WAIT_REVIEW, OrderState.REVIEWED_WAIT_PAY -> { // 待审核、已审核待缴费，需要进行协议配置查询
                    orderViewModel.fetchAgreementConfig(orderItem.rentNo, orderItem.companyId, OrderDetailAction(this, orderItem))
                }
                else -> {
                    findNavController().safeNavigate(
                        HomeFragmentDirections.actionHomeFragmentToOrderDetailFragment(orderItem.rentNo),
                    )
                }
            }
        }

        /**
         * Same overdue and GPS checks as the scan exchange, then a location permission request
         * whose result starts the no-code exchange for this order.
         */
        fun noCodeExchange(orderItem: OrderItem) {
            if (orderItem.rentRemainDay < 0) {
                toast("您的订单已逾期，续租后可使用换电功能")
                return
            }
            val isGPSOpen = CommonUtil.isGPSOpened(requireContext())
            if (!isGPSOpen) {
                return
            }

            val locationDescription = requireContext().resources.getString(R.string.tips_permission_location)
            val permissions = listOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            )

            PermissionToastUtil().show(
                requireActivity(),
                permissions,
                "获取设备的定位信息",
                locationDescription,
            )

            PermissionX.init(this@HomeFragment)
                .permissions(permissions)
                .onForwardToSettings(NoCodeExchangeForwardToSettingsCallback(locationDescription))
                .request(NoCodeExchangeCallback(this, orderItem))
        }

        /**
         * Opens the cabinet scanner for a self exchange and logs entry to that page.
         */
        fun selfExchange(orderItem: OrderItem) {
            startScanner(
                requireContext(),
                "请扫描换电柜二维码", null, true, null, null,
                SelfExchangeListener(this, orderItem),
            )
            buriedLogViewModel.sendClickEnterSelfExchangePage()
        }

        /**
         * Requires a selected order in orderViewModel; without one a toast is shown and no
         * exchange is sent.
         */
        fun chipNoCodeExchange(noCodeCabinet: NoCodeCabinet) {
            val orderItem = orderViewModel.selectedOrderItemLiveData.value
            val cabinetId = noCodeCabinet.devId
            if (null != orderItem) {
                buriedPoint()?.gotoChangeBattery4UseNoCodeCard()
                orderViewModel.fetchExchangeBattery(orderItem, cabinetId = cabinetId, true)
            } else {
                toast("订单异常")
            }
        }

        /**
         * Only an explicit canFreeze of false with a non-empty reason shows the reason dialog; a
         * null canFreeze falls through to the freeze confirmation.
         */
        fun freezeOrder(orderItem: OrderItem) {
            if (orderItem.canFreeze == false && !TextUtils.isEmpty(orderItem.cannotFreezeReason)) {
                CommonTipsDialog(
                    requireActivity(),
                    title = orderItem.cannotFreezeReason ?: "提示",
                    cancelText = "我知道了",
                    tipsConfirm = FreezeOrderDismissCallback(this),
                ).show()
                return
            }
            val freezeTip = requireActivity().getString(R.string.tips_order_list_freeze)

            FreezeTipsDialog(
                requireActivity(),
                title = orderItem.freezeMsg ?: "提示",
                describe = freezeTip,
                confirmText = "确定冻结",
                tipsConfirm = FreezeOrderDialogAction(this, orderItem),
            ).show()
        }

        /**
         * Requests unfreezing; the lambda receives this proxy to handle the outcome.
         */
        fun unFreezeOrder(orderItem: OrderItem) {
            orderViewModel.fetchOrderUnFreeze(orderItem.rentNo, requireContext(), UnFreezeOrderLambda(this))
        }

        /**
         * Builds a centred toast with a custom layout so the message appears inside the freeze
         * success view.
         */
        internal fun showFreezeToast(message: String) {
            // 自定义布局
            val inflater = LayoutInflater.from(requireActivity())
            val view = inflater.inflate(R.layout.freeze_success_dialog, null)
            val textView: TextView = view.findViewById(R.id.freeze_success_text)
            textView.text = message

            // 创建 Toast，并设置自定义视图
            val toast = Toast(requireActivity())
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.view = view
            toast.show()
        }
    }

    /**
     * Holds the ReLogin instance set in onCreateView and cleared in onDestroy; it is null while no
     * HomeFragment is alive.
     */
    companion object {
        var reLogin: ReLogin? = null
    }
}
