/*
 * Reacts to the home screen's LiveData updates by turning each new value into map markers, bottom
 * sheets, banners, dialogs, toasts or navigation to the cabinet operation result screen. Each
 * function extends HomeFragment and reads or writes its shared flags, such as isRequestData,
 * isClickScanCodeExchange, isClickFetchOrderList and batteryTypeSelectDialog, so the result
 * depends on what the click handlers set before a fetch. Network-backed values arrive as Resource
 * states (Init, Loading, Success, DataError): Loading usually raises the global loading overlay
 * and the later states take it down. Several handlers start the next request themselves, so
 * fetches run in a chain: location, then map data and notices; events, then auto-close orders;
 * shop lookup, then battery types, then type selection.
 */
package cn.net.evdavan.ui.component.home

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController

import cn.net.evdavan.R
import cn.net.evdavan.library.repository.entity.domain.LocationDO
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.OrderState
import cn.net.evdavan.repository.entity.dto.BikeCabinet
import cn.net.evdavan.repository.entity.dto.hasCertification
import cn.net.evdavan.repository.entity.dto.jumpCertification
import cn.net.evdavan.repository.entity.dto.waitPlatformCertification
import cn.net.evdavan.repository.entity.dto.notCertification
import cn.net.evdavan.repository.entity.dto.waitShopCertification
import cn.net.evdavan.repository.entity.dto.hasFailCertification
import cn.net.evdavan.repository.entity.dto.EventNowOpenDTO
import cn.net.evdavan.repository.entity.dto.FrequencyCabinetDTO
import cn.net.evdavan.repository.entity.dto.NoCodeCabinet
import cn.net.evdavan.repository.entity.dto.NoticeInfoDTO
import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.repository.entity.dto.combineStatus
import cn.net.evdavan.repository.entity.dto.PutShopInfoDTO
import cn.net.evdavan.repository.entity.dto.ReadAndRemoveDTO
import cn.net.evdavan.repository.entity.dto.ReturnBatteryDTO
import cn.net.evdavan.repository.entity.dto.ShopGoodsTypeDTO
import cn.net.evdavan.repository.entity.dto.TakeBatteryDTO
import cn.net.evdavan.repository.entity.dto.TypeInfoDTO
import cn.net.evdavan.repository.entity.dto.UserCertificationStatusDTO
import cn.net.evdavan.repository.entity.dto.WireOnOffDTO
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.EnterFaqType
import cn.net.evdavan.ui.component.event.EventFragmentDialog
import cn.net.evdavan.ui.component.event.LocalEventFragmentDialog
import cn.net.evdavan.ui.component.extend.ExtendBindStatus
import cn.net.evdavan.ui.component.subscription.SubscriptionDialog
import cn.net.evdavan.ui.dialog.BatteryTypeSelectDialog
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.ui.dialog.CommonWarnDialog
import cn.net.evdavan.ui.dialog.NoticeInfoConfirmDialog
import cn.net.evdavan.ui.dialog.WithCloseBtnCommonDialog
import cn.net.evdavan.util.hideGlobalLoading
import cn.net.evdavan.util.showGlobalLoading
import cn.net.evdavan.util.toast
import cn.net.evdavan.util.isGlobalLoadingShowing
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.buriedPoint
import cn.net.evdavan.util.statistics.EmergencyBlueEnterType

import coil.load

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar

/**
 * [HomeFragment] 的 LiveData 观察实现扩展
 */

private val tipShowAction = TranslateAnimation(
    Animation.RELATIVE_TO_SELF,
    0F,
    Animation.RELATIVE_TO_SELF,
    0F,
    Animation.RELATIVE_TO_SELF,
    -1F,
    Animation.RELATIVE_TO_SELF,
    0F
).apply {
    // Slides the view down from one of its own heights above its place into its place over 200 ms;
    // every certification banner branch below reuses this single instance.
    duration = 200
}

/**
 * Every fix moves the map, but map data and the notice are fetched only for the first fix after
 * isRequestData is set, because the flag is cleared before the requests start.
 */
fun HomeFragment.observeLocation(locationDO: LocationDO) {
    binding.map.updateLocation(locationDO)
    if (isRequestData) {
        isRequestData = false
        homeViewModel.refreshHomeMapData(moveToCityLocation)
        homeViewModel.fetchNoticeInfo()
    }
}

/**
 * Init hides the result overlay and drops its back-press handling; any other status is handed to
 * the result fragment before its back handling is added and the overlay is shown.
 */
fun HomeFragment.observeBindStatus(extendBindStatus: ExtendBindStatus) {
    if (extendBindStatus is ExtendBindStatus.Init) {
        binding.extendResult.isVisible = false
        getExtendResultFragment().removeBackPress()
    } else {
        getExtendResultFragment().setExtendBindStatus(extendBindStatus)
        getExtendResultFragment().addBackPress()
        binding.extendResult.isVisible = true
    }
}

/**
 * On success the order list is fetched again and the list fragment's countdown is cleared, so the
 * closed order stops being counted down.
 */
fun HomeFragment.observeCloseOrder(resource: Resource<Any>) {
    when (resource) {
        is Resource.Init -> {
        }

        is Resource.Loading -> {
            showGlobalLoading()
        }

        is Resource.Success -> {
            toast("取消订单成功")
            orderViewModel.fetchOrderList()
            homeOrderListFragment.clearCountDownTime()
        }

        is Resource.DataError -> {
            hideGlobalLoading()
            toast("取消订单失败")
        }
    }
}

/**
 * A null status and Init fall to the last branch and hide the banner; a Success without data and a
 * DataError both fetch the status again, so this observer runs once more with the new value.
 */
fun HomeFragment.observeCertificationState(status: Resource<UserCertificationStatusDTO.UserCertificationStatus>?) {
    when (status) {
        is Resource.Loading -> {
            // 不显示
            binding.certificationStateView.isVisible = false
        }

        is Resource.Success -> {
            val data = status.data
            if (data == null) {
                //刷新下认证状态确认下
                userViewModel.fetchUserCertificationStatus()
                return
            }
            // Full certification, or a pending face verification in GlobalRepository, hides the
            // banner and also cancels the post-login jump to certification.
            if (data.hasCertification() || GlobalRepository.isNeedFaceVerify.value == true) {
                // 已认证成功 不显示
                isNeedLoginSuccessEnterCertification = false
                binding.certificationStateView.isVisible = false
                return
            }
            //当登录成功的需要跳转下认证
            if (isNeedLoginSuccessEnterCertification && homeViewModel.extendBindStatusLiveData.value is ExtendBindStatus.Init) {
                isNeedLoginSuccessEnterCertification = false
                if (!data.jumpCertification()) {
                    findNavController().safeNavigate(
                        HomeFragmentDirections.actionHomeFragmentToCertificationFragment()
                    )
                    buriedPoint()?.gotoCertification4Login()
                }
            }
            // Each banner branch starts the slide-in only while the fragment is visible and then
            // shows the banner; only the not-certified state keeps the verify button visible.
            if (data.waitPlatformCertification()) {
                // 待平台认证
                if (!isHidden) {
                    binding.certificationStateView.startAnimation(tipShowAction)
                }
                binding.certificationStateView.isVisible = true
                binding.certificationStateText.text =
                    requireContext().getString(R.string.home_verified_platform_reject_more)
                binding.verifiedTv.isVisible = false
            } else if (data.notCertification()) {
                //未认证
                if (!isHidden) {
                    binding.certificationStateView.startAnimation(tipShowAction)
                }
                binding.certificationStateView.isVisible = true
                binding.certificationStateText.text =
                    requireContext().getText(R.string.home_verified_description)
                binding.verifiedTv.isVisible = true
                binding.verifiedTv.text = requireContext().getText(R.string.home_verified_txt)
            } else if (data.waitShopCertification()) {
                //待门店认证
                if (!isHidden) {
                    binding.certificationStateView.startAnimation(tipShowAction)
                }
                binding.certificationStateView.isVisible = true
                binding.certificationStateText.text =
                    requireContext().getText(R.string.home_verified_wait_certification)
                binding.verifiedTv.isVisible = false
            } else if (data.hasFailCertification()) {
                //平台和门店都未通过
                if (!isHidden) {
                    binding.certificationStateView.startAnimation(tipShowAction)
                }
                binding.certificationStateView.isVisible = true
                // isMoreThanFail picks the text: true gives the "rejected too often" text, false
                // puts minRejectReason() in front of the shorter text, and null gives the shorter
                // text alone.
                binding.certificationStateText.text = when {
                    data.isMoreThanFail == true -> {
                        requireContext().getString(R.string.home_verified_platform_reject_more)
                    }

                    data.isMoreThanFail == false -> {
                        data.minRejectReason() + "，" + requireContext().getString(R.string.home_verified_platform_reject_less)
                    }

                    else -> {
                        requireContext().getString(R.string.home_verified_platform_reject_less)
                    }
                }
                binding.verifiedTv.isVisible = false
            }
        }

        is Resource.DataError -> {
            // 出错不显示
            binding.certificationStateView.isVisible = false
            //刷新下认证状态确认下
            userViewModel.fetchUserCertificationStatus()
        }

        else -> {
            binding.certificationStateView.isVisible = false
        }
    }
}

/**
 * Shows, hides or acts on the order list according to the card or action that started the fetch,
 * then stores the first order's ids for later cabinet and Bluetooth operations.
 */
fun HomeFragment.observeOrderList(resource: Resource<List<OrderListDTO.OrderItem>>) {
    when (resource) {
        is Resource.Init -> {
            // Init hides the order sheet, but only when an order list fragment is already attached
            // as a child.
            childFragmentManager.fragments.apply {
                if (this.isNotEmpty())
                    this.forEach { fragment ->
                        if (fragment is HomeOrderListFragment) {
                            orderListSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                        }
                    }
            }
        }

        is Resource.Loading -> {
        }

        is Resource.Success -> {
            // The trigger source is read before it is reset to NONE, so these four flags describe
            // the action that asked for this result and the next result starts clean.
            val isCabinetRenew =
                homeOrderListShowSourceViewModel.orderListShowSource.value == HomeOrderListShowSource.CABINET_CARD
            val isCardOrderRenew =
                homeOrderListShowSourceViewModel.orderListShowSource.value == HomeOrderListShowSource.NEW_ORDER_CARD
            val isCabinetCard =
                homeOrderListShowSourceViewModel.orderListShowSource.value == HomeOrderListShowSource.SHOP_CARD
            val isExchangeBattery =
                homeOrderListShowSourceViewModel.orderListShowSource.value == HomeOrderListShowSource.EXCHANGE_BATTERY
            homeOrderListShowSourceViewModel.setHomeOrderListShowSource(HomeOrderListShowSource.NONE)
            val data = resource.data
            if (data != null && data.isEmpty()) {
                // With no orders, a scan-to-exchange click opens the lease dialog; otherwise the
                // "lease a battery first" toast appears only if loading is still showing and the
                // prompt flag was already true, which holds from the second empty result on.
                if (isClickScanCodeExchange) {
                    showLeaseBatteryDialog()
                    isClickScanCodeExchange = false
                } else if (isGlobalLoadingShowing() && orderViewModel.showOrderPromptLiveData.value == true) {
                    toast("请先租赁电池")
                }
                orderViewModel.showOrderPromptLiveData.value = true
                hideGlobalLoading()
                // Only a cabinet or shop card trigger leaves the sheet open, and never when the
                // new-order card started the fetch; every other case hides the sheet and clears
                // the saved order id.
                when {
                    !isCardOrderRenew && isCabinetRenew -> {
                        // "电池柜" 卡片触发的 不关闭订单列表
                        return
                    }

                    !isCardOrderRenew && isCabinetCard -> {
                        // "门店" 卡片触发的 不关闭订单列表
                        return
                    }

                    else -> {
                        // 其他情况关闭订单列表
                    }
                }
                orderListSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                homeViewModel.saveOrderId("")
                return
            }
            isClickScanCodeExchange = false
            homeOrderListFragment.setOrderList(data!!)
            val first = data[0]
            // Returning here while the battery type dialog is open also skips saving the order ids
            // and token and hiding the loading overlay below.
            if (batteryTypeSelectDialog?.isShowing == true) {
                // 已经显示了 不管
                return
            }
            // After a renewal from the new-order card, the sheet is hidden and the map reloaded,
            // and the list is shown again 150 ms later on the main looper.
            if (isCardOrderRenew) {
                // 关闭订单列表
                orderListSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                // 刷新下地图
                homeViewModel.refreshHomeMapData(moveToCityLocation)

                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    showOrderListFragment(homeOrderListFragment)
                }, 150)
            } else if (isExchangeBattery) {
                // With a single order, the exchange goes ahead only when it is not blocked and not
                // overdue and the order allows exchange; an overdue order instead gets a dialog
                // offering renewal or quitting the lease.
                if (data.size == 1) {
                    //判断是否被拉黑
                    if (!isShowBlockOrderDialog(data[0])) {
                        //判断订单是否逾期
                        if (first.combineStatus == OrderState.OVERDUE) {
                            WithCloseBtnCommonDialog(
                                requireContext(),
                                describe = "您的订单已逾期，续租后可使用换电功能；或点击退租还电申请退租。",
                                functionOneText = "续租",
                                functionTwoText = "退租还电",
                                functionOne = {
                                    clickProxy.cardOrderRenew(first)
                                },
                                functionTwo = {
                                    clickProxy.quitLease(first)
                                }
                            ).show()
                        } else if (first.isCanExChangeBattery) {
                            clickProxy.scanExchangeBattery(first)
                        } else {
                            toast("订单无法换电")
                        }
                    }
                } else {
                    if (isExchangeBattery) {
                        // With several orders, the first one in RENTING state is used for the
                        // exchange; if none is renting, a toast says the exchange cannot be done.
                        val findNeedFirst = data.firstOrNull { item ->
                            item.combineStatus == OrderState.RENTING
                        }
                        if (findNeedFirst != null) {
                            clickProxy.scanExchangeBattery(findNeedFirst)
                        } else {
                            toast("订单无法换电")
                        }
                    } else {
                        showOrderListFragment(homeOrderListFragment)
                    }
                }
            } else {
                // For any other trigger the list is shown when canShowOrderList is set or the
                // first order's freeze view flag differs from the stored one, and the new flag is
                // stored.
                val isShowFreezeView = data[0].isShowFreezeView
                if (canShowOrderList ||
                    homeViewModel.isShowFreezeView != isShowFreezeView
                ) {
                    homeViewModel.isShowFreezeView = isShowFreezeView
                    showOrderListFragment(homeOrderListFragment)
                }
            }
            // The first order is the current one: its company id, rent number and, when present,
            // Bluetooth user token are saved for later operations.
            homeViewModel.saveOrderCompanyId(first.companyId)
            homeViewModel.saveOrderId(first.rentNo)
            first.userToken?.apply {
                homeViewModel.saveBluetoothUserToken(this)
            }
            hideGlobalLoading()
            isClickFetchOrderList = false
        }

        is Resource.DataError -> {
            homeOrderListShowSourceViewModel.setHomeOrderListShowSource(HomeOrderListShowSource.NONE)
            hideGlobalLoading()
            // A business error toasts "lease a battery first" only after an explicit order list
            // click; any other error toasts its message together with the resource.
            if (resource.errorType == ErrorType.BUSINESS) {
                if (isClickFetchOrderList) {
                    toast("请先租赁电池")
                }
            } else {
                toast("获取订单异常：${resource.safeErrorMessage}", resource)
            }
            isClickFetchOrderList = false
        }
    }
}

/**
 * Loading is skipped, and getOrderItemForCabinetOperate chooses the order item, if any, for a
 * cabinet operation that is still running.
 */
fun HomeFragment.observeOperateOrderList(resource: Resource<List<OrderListDTO.OrderItem>>) {
    when (resource) {
        is Resource.Loading -> {
            return
        }
        else -> {}
    }
    val item = orderViewModel.getOrderItemForCabinetOperate(resource)
    // Without such an item, a network error on the order list calls isEmergencyBluetoothPlusOne
    // with the ORDER entry type, and nothing else happens.
    if (item == null) {
        val response = orderViewModel.orderListLiveData.value
        if (response is Resource.DataError) {
            if (response.errorType == ErrorType.NET) {
                GlobalRepository.isEmergencyBluetoothPlusOne(EmergencyBlueEnterType.ORDER)
            }
        }
        return
    }
    // The item must carry a cabinet status that transformDoing maps to an operation, plus a
    // command code and a cabinet id, because each is forced non-null here.
    findNavController().safeNavigate(
        HomeFragmentDirections.actionHomeFragmentToCabinetOperateResultFragment(
            CabinetOperate.transformDoing(item.cabinetStatus)!!,
            item.rentNo,
            item.sendCommandCode!!,
            item.modelType,
            item.cabinetId!!,
            item.batteryNo
        )
    )
}

/**
 * Runs only while the shop tab is selected; outlets without coordinates are dropped and outlets at
 * the exact same point share one marker, so two outlets at (30.1, 120.2) give one marker holding
 * both.
 */
fun HomeFragment.observeShopOutlets(list: List<ShopOutlet>) {
    if (homeViewModel.currentSelectTypeLiveData.value != HomeShowType.SHOP) return
    binding.map.removeMarker()
    // 按经纬度分组 同一位置的门店合并为一个标记
    binding.map.addShopOutletMarkersToMap(
        list.filter { it.latitude != null && it.longitude != null }
            .groupBy { Pair(it.latitude!!, it.longitude!!) }
            .map { Pair(it.key, it.value) }
    )
}

/**
 * Runs only on the cabinet tab; the first value of the pair marks a manual refresh, which alone
 * gets the "refreshed" toast.
 */
fun HomeFragment.observeFrequencyCabinet(frequencyCabinet: Pair<Boolean, FrequencyCabinetDTO.FrequencyCabinet>) {
    if (homeViewModel.currentSelectTypeLiveData.value != HomeShowType.CABINET) return
    val isManual = frequencyCabinet.first
    val cacheLowFrequencyList = frequencyCabinet.second.cacheLowFrequencyList
    // An empty or missing cabinet list clears the markers and turns off isGeoSearchMoveMap before
    // telling the user the city has no cabinets.
    if (cacheLowFrequencyList.isNullOrEmpty()) {
        binding.map.isGeoSearchMoveMap = false
        toast("当前城市暂无换电柜")
        binding.map.removeMarker()
    } else {
        // Each cached entry is copied into a BikeCabinet so the marker code can call available()
        // on it.
        val bikeCabinets = cacheLowFrequencyList.map {
            BikeCabinet(
                devId = it.devId,
                latitudeManual = it.latitudeManual,
                longitudeManual = it.longitudeManual,
                useNum = it.useNum,
                put = it.put,
                realConnect = it.realConnect,
                cabinetErrorStatus = it.cabinetErrorStatus,
                bestNear = it.bestNear
            )
        }
        // 按经纬度分组 组内可用的优先、使用次数多的优先 有可用柜子的分组排在后面
        val markers = bikeCabinets
            .filter { it.latitudeManual != null && it.longitudeManual != null }
            .groupBy { Pair(it.latitudeManual!!, it.longitudeManual!!) }
            .map { entry ->
                Pair(
                    entry.key,
                    entry.value.sortedByDescending { it.useNum }.sortedByDescending { it.available() }
                )
            }
            .sortedBy { pair -> pair.second.any { it.available() } }
        // Sorting is stable, so inside a group available cabinets come first, ordered by use
        // count: unavailable x (9 uses), available y (2) and available z (5) become z, y, x;
        // groups with no available cabinet are listed before groups that have one.
        binding.map.addBikeCabinetMarkersToMap(markers)
        if (isManual)
            toast("已刷新")
    }
}

/**
 * Swaps the selected and unselected styling between the shop and cabinet buttons; other types
 * leave styling unchanged.
 */
fun HomeFragment.observeShowType(showType: HomeShowType) {
    when (showType) {
        HomeShowType.SHOP -> {
            binding.outletsIv.setImageResource(R.drawable.home_outlets_selected)
            binding.outletsTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.outletsLayout.setBackgroundResource(R.drawable.home_shop_bg_selected)

            binding.electricCabinetIv.setImageResource(R.drawable.home_electric_cabinet_unselected)
            binding.electricCabinetTv.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.theme_text_color
                )
            )
            binding.electricCabinetLayout.setBackgroundResource(R.drawable.home_electric_cabinet_bg_unselected)


        }

        HomeShowType.CABINET -> {
            binding.outletsIv.setImageResource(R.drawable.home_outlets_unselected)
            binding.outletsTv.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.theme_text_color
                )
            )
            binding.outletsLayout.setBackgroundResource(R.drawable.home_shop_bg_unselected)

            binding.electricCabinetIv.setImageResource(R.drawable.home_electric_cabinet_selected)
            binding.electricCabinetTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.electricCabinetLayout.setBackgroundResource(R.drawable.home_electric_cabinet_bg_selected)
        }

        else -> {
        }
    }
    // Map data is reloaded for every type, including the ones that change no styling.
    homeViewModel.refreshHomeMapData(moveToCityLocation)
}

/**
 * On success the take flow needs both a command code from the response and the stored take order;
 * either one missing gives a toast and no navigation.
 */
fun HomeFragment.observeTakeBattery(resource: Resource<TakeBatteryDTO.TakeBattery>) {
    when (resource) {
        is Resource.Init -> {
        }

        is Resource.Loading -> {
            showGlobalLoading()
        }

        is Resource.Success -> {
            hideGlobalLoading()
            val data = resource.data
            if (data == null) {
                toast(resource.safeErrorMessage)
                return
            }
            val takeBatteryOrder = orderViewModel.takeBatteryOrder
            if (takeBatteryOrder == null) {
                toast("订单异常")
                return
            }
            // The model type comes from the user's selection and the cabinet id from the view
            // model, not from the order.
            findNavController().safeNavigate(
                HomeFragmentDirections.actionHomeFragmentToCabinetOperateResultFragment(
                    CabinetOperate.Take(),
                    takeBatteryOrder.rentNo,
                    data.sendCommandCode,
                    orderViewModel.selectedModelType,
                    orderViewModel.takeCabinetId,
                    takeBatteryOrder.batteryNo,
                )
            )
            buriedPoint()?.gotoTakeBattery()
            // The take state is reset after navigating and also after an error, so a stale value
            // is not used again.
            orderViewModel.resetUserTakeBattery()
        }

        is Resource.DataError -> {
            hideGlobalLoading()
            toast(resource.safeErrorMessage)
            orderViewModel.resetUserTakeBattery()
        }
    }
}

/**
 * Follows the take flow, but uses the order's own model type and tells the result screen whether a
 * no-code exchange started it.
 */
fun HomeFragment.observeExchangeBattery(resource: Resource<TakeBatteryDTO.TakeBattery>) {
    when (resource) {
        is Resource.Init -> {
        }

        is Resource.Loading -> {
            showGlobalLoading()
        }

        is Resource.Success -> {
            hideGlobalLoading()
            val data = resource.data
            if (data == null) {
                toast(resource.safeErrorMessage)
                return
            }
            val takeBatteryOrder = orderViewModel.takeBatteryOrder
            if (takeBatteryOrder == null) {
                toast("订单异常")
                return
            }
            findNavController().safeNavigate(
                HomeFragmentDirections.actionHomeFragmentToCabinetOperateResultFragment(
                    CabinetOperate.Exchange(),
                    takeBatteryOrder.rentNo,
                    data.sendCommandCode,
                    takeBatteryOrder.modelType,
                    orderViewModel.takeCabinetId,
                    takeBatteryOrder.batteryNo,
                    fromType = if (orderViewModel.noCodeExchange) "noCodeExchangeBattery" else "exchangeBattery"
                )
            )
            orderViewModel.resetUserTakeBattery()
        }

        is Resource.DataError -> {
            // A failed no-code exchange also hides the bottom sheet that listed the no-code
            // cabinets.
            if (orderViewModel.noCodeExchange) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
            hideGlobalLoading()
            // The status "contact_customer_service" shows the server message with a button that
            // fetches the customer hotline; any other failure gives only a toast.
            if (resource.status == "contact_customer_service") {
                CommonTipsDialog(
                    requireActivity(),
                    resource.message ?: "提示",
                    confirmText = "联系客服",
                    tipsConfirm = {
                        faqViewModel.fetchConsumerHotLine(enterFaqType = EnterFaqType.ORDER)
                    }
                ).show()
            } else {
                toast(resource.safeErrorMessage, resource)
            }
            orderViewModel.resetUserTakeBattery()
        }
    }
}

/**
 * A successful return refetches the order list so the home screen shows the changed order state.
 */
fun HomeFragment.observeReturnBattery(resource: Resource<ReturnBatteryDTO.ReturnBattery>) {
    when (resource) {
        is Resource.Init -> {
        }

        is Resource.Loading -> {
            showGlobalLoading()
        }

        is Resource.Success -> {
            hideGlobalLoading()
            orderViewModel.fetchOrderList()
        }

        is Resource.DataError -> {
            hideGlobalLoading()
        }
    }
}

/**
 * Turns the shop found for a scanned cabinet into a ShopOutlet tied to that cabinet, selects it
 * for ordering and fetches the cabinet's battery types, which observeGoodsTypeList then handles.
 */
fun HomeFragment.observeCabinetFindShop(resource: Resource<PutShopInfoDTO.PutShopInfo>) {
    when (resource) {
        is Resource.Init -> {
        }

        is Resource.Loading -> {
            showGlobalLoading()
        }

        is Resource.Success -> {
            val shopInfo = resource.data ?: return
            // A missing cabinet card id becomes an empty string, which is both stored on the
            // outlet and used for the battery type request.
            val cabinetId = homeViewModel.cabinetCardDevId.orEmpty()
            val shopOutlets = ShopOutlet(
                code = shopInfo.code.toInt(),
                companyId = shopInfo.companyId,
                name = shopInfo.name,
                companyType = shopInfo.companyType,
                leadingPhone = shopInfo.leadingPhone,
                faqPhone = shopInfo.faqPhone,
                deviceCompanyName = shopInfo.deviceCompanyName,
                alias = shopInfo.alias,
                devId = cabinetId
            )
            homeViewModel.shopOutlet.value = shopOutlets
            placeOrderViewModel.setSelectShop(shopOutlets)
            //请求出电柜类型
            placeOrderViewModel.fetchBatteryTypes(cabinetId)
        }

        is Resource.DataError -> {
            hideGlobalLoading()
            toast(resource.safeErrorMessage)
        }
    }
}

fun HomeFragment.observeNoCodeCabinet(resource: Resource<List<NoCodeCabinet>>) {
    when (resource) {
        is Resource.Init -> {
        }

        is Resource.Loading -> {
            showGlobalLoading()
        }

        is Resource.Success -> {
            // The main bottom sheet is hidden before the no-code cabinet list is shown, so only
            // one sheet is open.
            resource.data?.apply {
                homeNoCodeCabinetListFragment.setCabinetList(this)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                showBottomView(homeNoCodeCabinetListFragment)
            }
        }

        is Resource.DataError -> {
            hideGlobalLoading()
            toast(resource.safeErrorMessage, resource)
        }
    }
}

/**
 * With no events open, the stored event codes are reset through setShowEventCodeSet() with no
 * argument, and the auto-close order check runs right away.
 */
fun HomeFragment.observeEventNowOpen(eventNowOpenList: List<EventNowOpenDTO.EventNowOpenInfo>) {
    if (eventNowOpenList.isEmpty()) {
        homeViewModel.setShowEventCodeSet()
        homeViewModel.fetchAutoCloseOrder()
        return
    }
    // The first event that has a small icon sets the home icon; if none has one, the icon is left
    // as it was.
    eventNowOpenList.find { it.smallIcon.isNullOrEmpty().not() }.let {
        it?.smallIcon?.apply {
            binding.eventSmallIcon.load(this)
            binding.eventSmallIcon.isVisible = true
        }
    }
    // Codes keep list order and drop repeats, so events 3, 7, 3 join to "3,7"; the same codes in
    // another order, such as "7,3", count as new and show the dialog again.
    val codeList = eventNowOpenList.map { it.code.toString() }.toMutableSet()

    // 获取本地存储的活动编码, 与这次的不同就展示
    val localCode = homeViewModel.getShardPreferencesEventCode()
    val code = codeList.joinToString(",")
    Log.d("----->", "本地数据：$localCode")
    Log.d("----->", "网络数据：$code")
    // When the joined codes differ from the stored ones, the new codes are saved and the event
    // dialog is shown; the auto-close check then waits for the dismiss callback.
    if (localCode != code) {
        // 展示 Dialog 并保存
        homeViewModel.setShowEventCodeSet(codeList)
        val singleTimeShowDialog = EventFragmentDialog()
        singleTimeShowDialog.arguments = Bundle().apply {
            putString("eventCode", codeList.joinToString(","))
        }
        singleTimeShowDialog.show(parentFragmentManager, "home")
        // 这里弹出的时候 传递进去一个回调 用来关闭的时候通知HomeFragment


        singleTimeShowDialog.gotoDetailClick = { url ->
            findNavController().safeNavigate(
                HomeFragmentDirections.actionHomeFragmentToEventDetailFragment(
                    "",
                    url
                )
            )
            homeViewModel.isRequestAutoCloseOrder.value = true
        }

        // The auto-close check runs on dismiss only when the dialog reports true; opening a detail
        // page instead sets isRequestAutoCloseOrder.
        singleTimeShowDialog.dialogDismiss = {
            if (it) {
                homeViewModel.fetchAutoCloseOrder()
            }
        }
    } else {
        homeViewModel.fetchAutoCloseOrder()
    }
}

/**
 * Only the first message in the list is shown, in a titled tips dialog.
 */
fun HomeFragment.observeAutoCloseOrder(list: List<ReadAndRemoveDTO.ReadAndRemove>) {
    CommonTipsDialog(
        requireContext(), "提示", list[0].msg, "确定", showTopTitleBar = true,
    ).show()
}

/**
 * Decides how the user picks a battery type, and every path ends in checkProhibited with the
 * chosen type.
 */
fun HomeFragment.observeGoodsTypeList(resource: Resource<ShopGoodsTypeDTO.ShopGoodsType>) {
    when (resource) {
        is Resource.Init -> {
        }

        is Resource.Loading -> {
        }

        is Resource.Success -> {
            resource.data?.apply {
                if (this.battery.isNullOrEmpty()) {
                    toast("暂无电池，请更换换电柜")
                    return
                }
                // A single type that has tips shows them in a bottom sheet first; noAutoDismiss
                // means the button closes it explicitly, and cancelling it by touching outside
                // skips checkProhibited.
                if (this.battery.size == 1 && !TextUtils.isEmpty(tips)) {
                    MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
                        title(text = "提示")
                        message(text = tips)
                        noAutoDismiss()
                        cancelable(true)
                        negativeButton(text = "我知道了") {
                            checkProhibited(battery[0])
                            dismiss()
                        }
                    }
                    return
                }
                if (this.battery.size == 1) {
                    checkProhibited(this.battery[0])
                } else {
                    // With several types, a new selection dialog is stored in the field that
                    // observeOrderList checks before it acts, and the main sheet is hidden while
                    // it is open.
                    batteryTypeSelectDialog =
                        this@observeGoodsTypeList.let { fragment ->
                            BatteryTypeSelectDialog(fragment.requireContext())
                        }
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                    this@observeGoodsTypeList.batteryTypeSelectDialog?.showDialog(this.battery) {
                        checkProhibited(it)
                    }
                }
            }
        }

        is Resource.DataError -> {
            toast(resource.safeErrorMessage)
        }
    }
}

/**
 * Unlike take and exchange, the rent number and battery number come from the deposit response; the
 * model falls back to an empty string when no take order is stored.
 */
fun HomeFragment.observeDepositBattery(resource: Resource<TakeBatteryDTO.TakeBattery>) {
    when (resource) {
        is Resource.Init -> {
        }

        is Resource.Loading -> {
        }

        is Resource.Success -> {
            hideGlobalLoading()
            val data = resource.data
            // A missing response body is recorded as a failed deposit statistic and returns before
            // the take state is reset.
            if (data == null) {
                toast(resource.safeErrorMessage)
                buriedPoint()?.depositBatteryResult(false)
                return
            } else {
                findNavController().safeNavigate(
                    HomeFragmentDirections.actionHomeFragmentToCabinetOperateResultFragment(
                        type = CabinetOperate.Deposit(),
                        rentNo = data.rentNo,
                        sendCommandCode = data.sendCommandCode,
                        batteryModel = orderViewModel.takeBatteryOrder?.modelType ?: "",
                        cabinetId = orderViewModel.takeCabinetId,
                        batteryNo = data.batteryNo
                    )
                )
            }
            orderViewModel.resetUserTakeBattery()
        }

        is Resource.DataError -> {
            toast(resource.safeErrorMessage)
        }
    }
}

/**
 * The damages layout is visible exactly while a lease exit is waiting for payment.
 */
fun HomeFragment.observeNeedExitLeaseWaitPay(isNeedExitLeaseWaitPay: Boolean) {
    if (isNeedExitLeaseWaitPay) {
        binding.damagesLayout.isVisible = true
    } else {
        binding.damagesLayout.isVisible = false
    }
}

/**
 * The snackbar lasts the tip's seconds when that is positive, otherwise 5 seconds, so 3 gives 3000
 * ms and 0 or null gives 5000 ms.
 */
fun HomeFragment.observeOrderStateTip(list: List<ReadAndRemoveDTO.ReadAndRemove>) {
    val tip = list[0]
    Snackbar.make(
        binding.emptyView,
        tip.msg,
        (if ((tip.seconds ?: 0) > 0) tip.seconds ?: 5 else 5) * 1000,
    ).show()
}

/**
 * Only the first tip is shown, with a default title when it has none.
 */
fun HomeFragment.observeIllegalChargeTip(list: List<ReadAndRemoveDTO.ReadAndRemove>) {
    if (list.isEmpty()) return
    CommonWarnDialog(
        requireContext(),
        list[0].title ?: "检测到您曾非法充电",
        describe = list[0].msg,
        confirmText = "我知道了",
        confirm = {
            it.dismiss()
        }
    ).show()
}

/**
 * The main sheet is hidden before the cabinet selection list is shown, so the two sheets never
 * show together.
 */
fun HomeFragment.observeBikeCabinetDetail(bikeCabinetDetail: List<BikeCabinet>) {
    homeSelectCabinetListFragment.setSelectBikeCabinetList(bikeCabinetDetail)
    bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    showBottomView(homeSelectCabinetListFragment)
}

/**
 * Nothing is shown when content, daily count or notice id is missing, or when the daily count is
 * 0.
 */
fun HomeFragment.observeNoticeInfo(noticeInfo: NoticeInfoDTO.NoticeInfo) {
    val content = noticeInfo.content ?: return
    val dayRemindCount = noticeInfo.dayRemindCount ?: return
    val noticeId = noticeInfo.noticeId ?: return
    if (dayRemindCount == 0) {
        return
    }
    // The shown count is stored per notice id; while it is not above dayRemindCount the dialog is
    // shown and the count goes up by one.
    val currentDayRemindCount = homeViewModel.getNoticeInfoSp(noticeId.toString())
    if (currentDayRemindCount > dayRemindCount) {
        return
    }
    homeViewModel.saveNoticeInfoSp(noticeId.toString(), currentDayRemindCount + 1)
    NoticeInfoConfirmDialog(requireContext(), content = content).show()
}

fun HomeFragment.observeWireOnOffInfo(result: WireOnOffDTO.WireOnOffInfo? = null) {
    wireOnOff(result)
}

/**
 * The second wire result is used only while a user exists; the first is always applied.
 */
fun HomeFragment.observeWireOnOffSecondInfo(result: WireOnOffDTO.WireOnOffInfo? = null) {
    if (!userViewModel.isUserExist()) return
    wireOnOff(result, true)
}

/**
 * Maps the wire result to (enabled, message, company ids): null or wire false gives (false, null,
 * null), wire without renting gives (true, prompt, null), and wire with renting gives (true, null,
 * companyIdList).
 */
private fun HomeFragment.wireOnOff(
    result: WireOnOffDTO.WireOnOffInfo? = null,
    isSecond: Boolean = false,
) {
    if (result == null) { // 默认情况
        homeOrderListFragment.setWireOnOff(Triple(false, null, null), isSecond)
    } else if (result.wire == false) { // 默认情况
        homeOrderListFragment.setWireOnOff(Triple(false, null, null), isSecond)
    } else {
        // A null wire or null renting flag reaches none of these calls, so the list fragment keeps
        // its previous wire state.
        if (result.wire == true && result.renting == false) {  //互联中 未在租
            homeOrderListFragment.setWireOnOff(
                Triple(true, "请您完成电池租赁后再购买转接线", null), isSecond
            )
        } else if (result.wire == true && result.renting == true) { //互联中 在租
            homeOrderListFragment.setWireOnOff(
                Triple(
                    true,
                    null,
                    result.companyIdList
                ), isSecond
            )
        }
    }
}

/**
 * The dialog opens only for a result with a notice id, which it receives as a string argument.
 */
fun HomeFragment.observeSubscriptionInfo(result: TypeInfoDTO.TypeInfo? = null) {
    result ?: return
    val noticeId = result.noticeId ?: return
    val singleTimeShowDialog = SubscriptionDialog()
    singleTimeShowDialog.arguments = Bundle().apply {
        putString("noticeId", noticeId.toString())
    }
    singleTimeShowDialog.show(parentFragmentManager, "subscriptionDialog")
}

/**
 * The saved folded state of the order list is kept per user code and applied on each change.
 */
fun HomeFragment.observeUserCode(userCode: String?) {
    val orderFoldedState = homeViewModel.getOrderFoldedState(userCode)
    homeOrderListFragment.setOrderFoldedState(orderFoldedState)
}

/**
 * Null or false does nothing; true opens the local event dialog once, since the opened flag is
 * stored right after showing it.
 */
fun HomeFragment.observeLocalEventOpen(result: Boolean? = false) {
    result?.apply {
        if (this) {
            // 本地已经弹出过则不再弹出
            if (homeViewModel.getLocalEventOpened() == true) {
                return
            }
            val singleTimeShowDialog = LocalEventFragmentDialog()
            singleTimeShowDialog.show(parentFragmentManager, "LocalEventFragmentDialog")
            homeViewModel.saveLocalEventOpened()
        }
    }
}
