/*
 * This fragment runs a map screen for giving back a rented battery, in one of two modes chosen by
 * args.returnBatteryType. In self mode the user scans a cabinet QR code, the view model's return
 * request runs, and success opens the cabinet operation result screen. In person mode a shop list
 * drives a countdown, and the order view model sends the return after the user confirms, popping
 * back on success. EventProxy is bound to the layout and passed to the map and dialogs as
 * callbacks. cabinetId, bikeCabinetList and isTurnOperateCabinet carry state between those
 * callbacks, the observers and onHiddenChanged.
 */
package cn.net.evdavan.ui.component.returnbattery

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.R
import cn.net.evdavan.databinding.ReturnBatteryFragmentBinding
import cn.net.evdavan.library.repository.entity.domain.LocationDO
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.library.utils.toAppNavigation
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.domain.MapNavigationDO
import cn.net.evdavan.repository.entity.dto.BikeCabinet
import cn.net.evdavan.repository.entity.dto.QrDetail
import cn.net.evdavan.repository.entity.dto.ReturnBatteryDTO
import cn.net.evdavan.repository.entity.dto.TakeBatteryDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.LocationViewModel
import cn.net.evdavan.ui.component.OrderViewModel
import cn.net.evdavan.ui.component.scanner.QrScannerListener
import cn.net.evdavan.ui.component.scanner.startScanner
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.util.CommonUtil
import cn.net.evdavan.util.PermissionToastUtil
import cn.net.evdavan.util.hideGlobalLoading
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.safePopBackStack
import cn.net.evdavan.util.showGlobalLoading
import cn.net.evdavan.util.toast
import com.permissionx.guolindev.PermissionX
import dagger.hilt.android.AndroidEntryPoint

/**
 * 个人归还电池
 */
const val RETURN_BATTERY_PERSON = "personReturnBattery"

/**
 * 自助归还电池
 */
const val RETURN_BATTERY_SELF = "selfReturnBattery"

/**
 * The screen's mode comes from navigation arguments and stays fixed for the fragment's life;
 * onViewCreated wires only that mode's observers and fetch.
 */
@AndroidEntryPoint
class ReturnBatteryFragment : Hilt_ReturnBatteryFragment() {

    /**
     * Scoped to the activity, so a location already obtained by another screen is readable here at
     * once.
     */
    private val locationViewModel: LocationViewModel by activityViewModels()
    private val orderViewModel: OrderViewModel by viewModels()
    internal val returnBatteryViewModel: ReturnBatteryViewModel by viewModels()
    /**
     * Inner class instance, so its handlers read and write this fragment's fields and args
     * directly.
     */
    private val eventProxy = EventProxy()
    /**
     * Lazy because arguments are only readable once the fragment is attached, not at construction.
     */
    internal val args: ReturnBatteryFragmentArgs by lazy {
        ReturnBatteryFragmentArgs.fromBundle(requireArguments())
    }
    lateinit var binding: ReturnBatteryFragmentBinding
    /**
     * Assigned only once in onCreateView from the activity's last location; later location changes
     * do not update it, yet it is the route origin and the point the map recenters on.
     */
    private var currentLocation: LocationDO? = null
    private var batteryModel: String? = null

    private var cabinetListDialog: ReturnBatteryCabinetListDialog? = null
    private var shopListDialog: ReturnBatteryShopListDialog? = null
    private var bikeCabinetList: List<BikeCabinet>? = null
    /**
     * Set after navigating to the result screen and cleared when this fragment is shown again, so
     * the cabinet list dialog reappears exactly once.
     */
    private var isTurnOperateCabinet = false
    /**
     * Filled from the scanned QR code and forwarded to the result screen, or an empty string if no
     * scan has set it.
     */
    internal var cabinetId: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = ReturnBatteryFragmentBinding.inflate(inflater, container, false)
        // The close button and system back both stop the view model's countdown before leaving.
        binding.toolbar.rlClose.setOnClickListener {
            returnBatteryViewModel.clearCountDownTimer()
            findNavController().popBackStack()
        }
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            returnBatteryViewModel.clearCountDownTimer()
            findNavController().popBackStack()
        }
        binding.lifecycleOwner = this
        binding.eventProxy = eventProxy
        // Ties the map view's lifecycle to the fragment's and passes it the saved state.
        lifecycle.addObserver(binding.locationMap.MapViewLifecycleObserver(binding.locationMap, savedInstanceState))
        // Reads the current value once rather than observing, so the map starts at a known
        // location only if one already exists.
        locationViewModel.locationLiveData.value?.let {
            currentLocation = it
            binding.locationMap.updateLocation(it)
        }
        binding.locationMap.markerBikeCabinetListener = eventProxy::markerBikeCabinet
        binding.locationMap.markerShopOutletListener = eventProxy::markerShop
        // Tapping empty map closes only the cabinet dialog; the shop dialog stays open.
        binding.locationMap.mapClickWithoutMarkerListener = {
            cabinetListDialog?.dismiss()
        }
        batteryModel = args.batteryModel
        // Any other type string leaves the title unset.
        when (args.returnBatteryType) {
            "personReturnBattery" -> binding.title = "人工还电"
            "selfReturnBattery" -> binding.title = "自助还电"
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each branch registers observers before calling its fetch, so the first result is not
        // missed.
        if (args.returnBatteryType == "selfReturnBattery") {
            observe(returnBatteryViewModel.selfReturnBatteryCabinetList) {
                locationViewModel.locationLiveData.value?.run {
                    // The list dialog opens only with a non-zero location, e.g. latitude 0.0 skips
                    // it, but markers below are still drawn.
                    if (latitude != null && latitude != 0.0 && longitudu != null && longitudu != 0.0) {
                        showCabinetListDialog(it)
                    }
                }
                // Cabinets lacking manual coordinates are dropped; cabinets at identical
                // coordinates become one marker entry holding all of them.
                binding.locationMap.addBikeCabinetMarkersToMap(
                    it.filter { cabinet -> cabinet.latitudeManual != null && cabinet.longitudeManual != null }
                        .groupBy { cabinet -> Pair(cabinet.latitudeManual!!, cabinet.longitudeManual!!) }.toList()
                )
            }
            observe(returnBatteryViewModel.selfReturnBatteryLiveData, ::observeSelfReturnBattery)
            returnBatteryViewModel.fetchCabinetList(args.rentNo)
        } else if (args.returnBatteryType == "personReturnBattery") {
            observe(returnBatteryViewModel.shopOutletArray) {
                if (it.isNotEmpty()) {
                    // Only the first outlet's remaining time counts. With isShowCountDown true and
                    // time 0 or null the screen closes; with time 300 the view model gets 300 and
                    // a countdown of 300 at 1000 ms steps.
                    val time = it[0].returnRemainTime
                    if (args.isShowCountDown && (time == null || time <= 0)) {
                        safePopBackStack()
                        return@observe
                    } else if (time != null && time > 0) {

                        // Stored before showShopListDialog, which reads this value to seed the
                        // dialog's timer.
                        returnBatteryViewModel.returnBatteryRemainTime.value = time

                        returnBatteryViewModel.startCountDown(time, 1000)
                    }
                }
                showShopListDialog(it)
                binding.locationMap.addShopOutletMarkersToMap(it.filter { shop -> shop.latitude != null && shop.longitude != null }.groupBy { shop -> Pair(shop.latitude!!, shop.longitude!!) }.toList())
            }
            observe(orderViewModel.returnBatteryLiveData, ::observePersonReturnBattery)
            returnBatteryViewModel.fetchShopList(args.rentNo)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving state can happen before onCreateView has set binding, hence the check.
        if (this::binding.isInitialized) {
            binding.locationMap.onSaveInstanceState(outState)
        }
    }

    /**
     * Runs when this fragment becomes visible again. A global operation flag of true is reset and
     * closes this screen; otherwise a return from the cabinet flow reopens the last cabinet list.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            if (GlobalRepository.batteryOperateState.value == true) {
                GlobalRepository.batteryOperateState.value = false
                findNavController().popBackStack()
                return
            }
            if (isTurnOperateCabinet) {
                isTurnOperateCabinet = false
                bikeCabinetList?.run {
                    showCabinetListDialog(this)
                }
            }
        }
    }

    /**
     * Success with data opens the result screen with the return operation and cabinetId, then
     * marks the pending reopen; success without data only shows the error text. Init and Loading
     * do nothing.
     */
    private fun observeSelfReturnBattery(resource: Resource<TakeBatteryDTO.TakeBattery>) {
        when (resource) {
            is Resource.Init -> {
            }

            is Resource.Loading -> {
            }

            is Resource.Success -> {
                resource.data?.run {
                    findNavController().safeNavigate(
                        ReturnBatteryFragmentDirections.actionReturnBatteryFragmentToCabinetOperateResultFragment(
                            CabinetOperate.Return(), rentNo, sendCommandCode,
                            args.batteryModel, cabinetId ?: "", batteryNo,
                            "returnBattery"
                        )
                    )
                    cabinetListDialog?.dismiss()
                    isTurnOperateCabinet = true
                } ?: toast(resource.safeErrorMessage)
            }

            is Resource.DataError -> {
                toast(resource.safeErrorMessage)
            }
        }
    }

    /**
     * A missing location yields the text "null" for each coordinate, since the nullable value is
     * converted with toString.
     */
    internal fun fetchReturnBattery() {
        showGlobalLoading()
        orderViewModel.fetchReturnBattery(
            args.rentNo,
            locationViewModel.locationLiveData.value?.latitude.toString(),
            locationViewModel.locationLiveData.value?.longitudu.toString()
        )
    }

    /**
     * The list is cached before the early return, so onHiddenChanged has the newest list even when
     * a dialog is already open. An open dialog keeps its old content.
     */
    fun showCabinetListDialog(bikeCabinetList: List<BikeCabinet>) {
        this.bikeCabinetList = bikeCabinetList
        if (cabinetListDialog?.isShowing == true) return
        cabinetListDialog = ReturnBatteryCabinetListDialog(requireContext())
        cabinetListDialog?.let {
            it.setOnDismissListener {
                // Closing the dialog clears the map's highlighted marker.
                binding.locationMap.resetCurrentClickMarker()
            }
            it.showDialog(
                bikeCabinetList,
                navigationBikeCabinet = eventProxy::navigation,
                scanSwitchBikeClick = eventProxy::scanReturnBattery
            )
        }
    }

    /**
     * Unlike the cabinet variant, the list is not cached; each call while closed builds a new
     * dialog with the current remaining time.
     */
    fun showShopListDialog(
        shopOutletList: List<ShopOutlet>
    ) {
        if (shopListDialog?.isShowing == true) return
        shopListDialog = ReturnBatteryShopListDialog(requireContext())
        shopListDialog?.let {
            it.setOnDismissListener {
                binding.locationMap.resetCurrentClickMarker()
            }
            it.showDialog(
                shopOutletList,
                returnBatteryViewModel.returnBatteryRemainTime.value,
                args.isShowCountDown,
                navigationShopOutlet = eventProxy::navigation,
                returnBikeClick = eventProxy::returnBattery,
                countDownFinish = eventProxy::countDownFinish
            )
        }
    }

    /**
     * The loading indicator is hidden on every emission, including Init and Loading, before the
     * state is handled.
     */
    private fun observePersonReturnBattery(resource: Resource<ReturnBatteryDTO.ReturnBattery>) {
        hideGlobalLoading()
        when (resource) {
            is Resource.Init -> {
            }

            is Resource.Loading -> {
            }

            is Resource.Success -> {
                // On success the shop dialog is closed before leaving the screen.
                shopListDialog?.dismiss()
                findNavController().popBackStack()
            }

            is Resource.DataError -> {
                toast(resource.safeErrorMessage)
            }
        }
    }

    inner class EventProxy {
        /**
         * Missing coordinates fall back to 0.0 and a missing address to an empty string; any
         * non-null text returned by toAppNavigation is shown as a toast.
         */
        fun navigation(mapNavigationDO: MapNavigationDO) {
            toAppNavigation(
                requireContext(),
                Pair(currentLocation?.latitude ?: 0.0, currentLocation?.longitudu ?: 0.0),
                Pair(mapNavigationDO.latitude ?: 0.0, mapNavigationDO.longitudu ?: 0.0),
                mapNavigationDO.endAddress ?: ""
            )?.let { toast(it) }
        }

        fun scanReturnBattery() {
            // A cabinet code with data records cabinetId and starts the self-service return; the
            // listed other code types give a hint toast, and a null result does nothing.
            startScanner(requireContext(), "请扫描换电柜二维码", null, true, null, false, object : QrScannerListener {
                override fun result(qrDetail: QrDetail?) {
                    if (qrDetail is QrDetail.Cabinet && qrDetail.data != null) {
                        cabinetId = qrDetail.data
                        returnBatteryViewModel.fetchReturnBattery(args.rentNo, qrDetail.data)
                    } else if (qrDetail is QrDetail.None || qrDetail is QrDetail.Bike || qrDetail is QrDetail.Extend || qrDetail is QrDetail.Battery) {
                        toast("请扫描正确的换电柜二维码")
                    }
                }
            })
        }

        fun returnBattery() {
            // Confirm only sends the request; the dialog is dismissed here only on cancel.
            val dialog = CommonTipsDialog(requireActivity(), "归还确认", "您已经到达网点并归还电池了吗？", "确认", "取消")
            dialog.setOnClickListener(object : CommonTipsDialog.OnClickListener {
                override fun confirm() {
                    fetchReturnBattery()
                }

                override fun cancel() {
                    dialog.dismiss()
                }
            })
            dialog.show()
        }

        /**
         * Called by the shop dialog when its countdown ends, closing the screen.
         */
        fun countDownFinish() {
            safePopBackStack()
        }

        /**
         * In person mode the shop list is refetched. In self mode, with GPS on, a permission
         * explanation is shown and the cabinet list is refetched only if every location permission
         * is granted.
         */
        fun location() {
            when (args.returnBatteryType) {
                "personReturnBattery" -> returnBatteryViewModel.fetchShopList(args.rentNo)
                "selfReturnBattery" -> {
                    if (CommonUtil.isGPSOpened(requireContext())) {
                        val explainReason = requireContext().resources.getString(R.string.tips_permission_location)
                        val permissions = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                        PermissionToastUtil().show(requireActivity(), permissions, "获取设备的定位信息", explainReason)
                        PermissionX.init(this@ReturnBatteryFragment)
                            .permissions(permissions)
                            .onForwardToSettings { scope, deniedList ->
                                scope.showForwardToSettingsDialog(deniedList, explainReason, "前往设置", "取消")
                            }
                            .request { allGranted, _, _ ->
                                if (allGranted) returnBatteryViewModel.fetchCabinetList(args.rentNo)
                            }
                    } else {
                        // With GPS off the map is not recentered either.
                        return
                    }
                }
            }
            // Recenters on the location captured in onCreateView, not a fresh one.
            binding.locationMap.showCurrentLocation(currentLocation)
        }

        /**
         * Receives the cabinets grouped under the tapped marker; a null list is ignored.
         */
        fun markerBikeCabinet(list: List<BikeCabinet>?) {
            list?.run {
                showCabinetListDialog(this)
            }
        }

        /**
         * Same for shop markers; an already open shop dialog keeps its content.
         */
        fun markerShop(list: List<ShopOutlet>?) {
            list?.run {
                showShopListDialog(this)
            }
        }
    }
}
