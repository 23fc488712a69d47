/*
 * Extension functions on HomeFragment that check whether the user may act, lay out the two
 * mutually exclusive bottom sheets on the home map, and run the rent flow. Showing either sheet
 * hides the other before its child fragment is swapped in. The rent flow passes state through
 * homeViewModel in a fixed order. checkProhibited stores batteryGoods, and checkAgreementConfig
 * stores agreementConfig and reads batteryGoods back. gotoAgreementFragment then reads shopOutlet,
 * devId and signTimes to build the navigation arguments.
 */
package cn.net.evdavan.ui.component.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.provider.Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS
import android.view.View

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.library.utils.getDp
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.CollectBikeEntranceType
import cn.net.evdavan.repository.entity.dto.hasCertification
import cn.net.evdavan.repository.entity.dto.hasFailCertification
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.extend.ExtendResultFragment
import cn.net.evdavan.ui.component.home.cabinet.HomeBikeCabinetListFragment
import cn.net.evdavan.ui.component.home.cabinet.HomeNoCodeCabinetListFragment
import cn.net.evdavan.ui.component.home.shop.HomeShopListFragment
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.toast

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Returns true only when a user exists, no face verification is pending, and certification is not
 * required, already granted or an allowed failure. Every false path shows a dialog or a toast. The
 * two blocks run only when the dialog's positive button is tapped.
 */
fun HomeFragment.userValidation(needCertification: Boolean = true,
                                needJudgeMoreThanFail: Boolean = false,
                                eventTypeBlock: () -> Unit = {},
                                eventTypeFailBlock: () -> Unit = {}): Boolean {
    if (!userViewModel.isUserExist()) {
        MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            title(text = "提示")
            message(text = "请登录后使用平台服务")
            positiveButton(text = "立即登录") {
                loginController.doLogin(userViewModel,
                    buriedLogViewModel = buriedLogViewModel)
                eventTypeBlock()
            }
            negativeButton(text = "关闭")
        }
        return false
    }
    // This check runs before the needCertification shortcut, so it blocks callers that skip
    // certification too.
    if (GlobalRepository.isNeedFaceVerify.value == true) {
        GlobalRepository.isShowFaceVerifyDialog()
        return false
    }
    if (!needCertification) return true
    val certStatus = userViewModel.userCertificationStatusLiveData.value
    // Any non-Success state, including a null LiveData value, counts as not yet known.
    if (certStatus !is Resource.Success) {
        toast("当前未获取到实名状态，请稍后重试")
        return false
    }
    val certEntity = certStatus.data
    if (certEntity == null) {
        toast("获取实名状态失败，请稍后重试")
        return false
    }
    if (certEntity.hasCertification()) return true
    // A failed certification passes only when the caller opts in and isMoreThanFail is explicitly
    // false, so a null isMoreThanFail still shows the dialog.
    if (certEntity.hasFailCertification() && needJudgeMoreThanFail && certEntity.isMoreThanFail == false) return true
    MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
        title(text = "提示")
        message(text = "请完成实名注册后租赁电池")
        positiveButton(text = "立即实名") {
            clickProxy.openVerified()
            eventTypeFailBlock()
        }
        negativeButton(text = "关闭")
    }
    return false
}

/**
 * Sizes the order sheet from the first order when the fragment is HomeOrderListFragment; any other
 * fragment is simply fully expanded.
 */
fun HomeFragment.showOrderListFragment(view: Fragment) {
    bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    // commitNow attaches the fragment synchronously before the sheet is resized, and the
    // state-loss variant does not throw after state is saved.
    childFragmentManager.beginTransaction().replace(R.id.orderListFragment, view)
        .commitNowAllowingStateLoss()
    if (view !is HomeOrderListFragment) {
        orderListSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        return
    }
    val orderArray = orderViewModel.orderListLiveData.value
    val firstOrder = orderArray?.data?.getOrNull(0)
    // Item height in dp is 285 when the first order shows the freeze view and 252 otherwise,
    // including when there are no orders.
    val height = if (orderArray == null || firstOrder == null) {
        252
    } else if (firstOrder.isShowFreezeView) {
        285
    } else {
        252
    }
    setHalfExpandedRatio(height, orderListSheetBehavior)
    orderListSheetBehavior.peekHeight = height.getDp().toInt()
    val arrayCount = orderViewModel.orderListLiveData.value?.data?.count()
    // Lists of 0 to 2 orders open fully; for example, 3 orders open half-expanded. A null list (no
    // data yet) also gives half-expanded.
    val inExpand = arrayCount != null && arrayCount in 0..2
    orderListSheetBehavior.state = if (inExpand) {
        BottomSheetBehavior.STATE_EXPANDED
    } else {
        BottomSheetBehavior.STATE_HALF_EXPANDED
    }
    binding.map.resetCurrentClickMarker()
}

/**
 * Each list type pairs an item height for the half-expanded ratio with a slightly larger peek
 * height, both in dp.
 */
fun HomeFragment.showBottomView(view: Fragment) {
    orderListSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    childFragmentManager.beginTransaction().replace(R.id.fc_bottom, view)
        .commitNowAllowingStateLoss()
    if (view is HomeBikeCabinetListFragment) {
        setHalfExpandedRatio(210)
        bottomSheetBehavior.peekHeight = 218.getDp().toInt()
        val arrayCount = homeViewModel.bikeCabinetArray.value?.data?.count()
        val inExpand = arrayCount != null && arrayCount in 0..2
        bottomSheetBehavior.state = if (inExpand) {
            BottomSheetBehavior.STATE_EXPANDED
        } else {
            BottomSheetBehavior.STATE_HALF_EXPANDED
        }
    } else if (view is HomeShopListFragment) {
        setHalfExpandedRatio(172)
        bottomSheetBehavior.peekHeight = 178.getDp().toInt()
        // The shop array is counted directly rather than through a data wrapper as the cabinet
        // array is.
        val arrayCount = homeViewModel.shopOutletArray.value?.count()
        val inExpand = arrayCount != null && arrayCount in 0..2
        bottomSheetBehavior.state = if (inExpand) {
            BottomSheetBehavior.STATE_EXPANDED
        } else {
            BottomSheetBehavior.STATE_HALF_EXPANDED
        }
    } else if (view is HomeNoCodeCabinetListFragment) {
        setHalfExpandedRatio(172)
        bottomSheetBehavior.peekHeight = 178.getDp().toInt()
        // The no-code list reuses the bike cabinet array count to choose between full and half
        // expansion.
        val arrayCount = homeViewModel.bikeCabinetArray.value?.data?.count()
        val inExpand = arrayCount != null && arrayCount in 0..2
        bottomSheetBehavior.state = if (inExpand) {
            BottomSheetBehavior.STATE_EXPANDED
        } else {
            BottomSheetBehavior.STATE_HALF_EXPANDED
        }
    } else {
        // Other fragments keep the existing peek height and ratio.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}

/**
 * Sets the ratio so that 2.4 items fill the half-expanded sheet. For example, with getDp giving 3
 * per dp, a 2000 screen height and a 60 status bar give 2000-60-150=1790. An itemHeight of 210
 * then gives 2.4*630=1512, so the ratio is about 0.845.
 */
fun HomeFragment.setHalfExpandedRatio(itemHeight: Int, behavior: BottomSheetBehavior<View> = bottomSheetBehavior) {
    // Half-expanded sheet shows about 2.4 items of the usable screen height
    val screenHeight = Constants.deviceHeight - Constants.statusHeight - 50.getDp()
    val contentHeight = 2.4 * itemHeight.getDp()
    val ratio = contentHeight / screenHeight
    // BottomSheetBehavior rejects ratios outside the open range 0 to 1, so such values are skipped
    // and the previous ratio stays.
    if (ratio < 1 && ratio > 0) {
        behavior.halfExpandedRatio = ratio.toFloat()
    }
}

fun HomeFragment.getExtendResultFragment(): ExtendResultFragment {
    val fragment = childFragmentManager.findFragmentByTag("ExtendResultFragment")
    // The cast throws unless a fragment is registered under this tag, so callers must have added
    // it first.
    return fragment as ExtendResultFragment
}

fun HomeFragment.checkProhibited(batteryGoods: BatteryGoods) {
    // Stored before the company check so that checkAgreementConfig can read it back after the
    // async calls.
    homeViewModel.batteryGoods.value = batteryGoods
    // Without a selected shop outlet the flow stops silently.
    val companyId = homeViewModel.shopOutlet.value?.companyId ?: return
    orderViewModel.fetchOrderProhibited(requireContext(), companyId, batteryGoods.code) {
        // Only a true result continues to collect-bike info and then the agreement config.
        if (it) {
            orderViewModel.fetchCollectBikeInfo(true, CollectBikeEntranceType.CREATE_ORDER, companyId, batteryGoods) {
                checkAgreementConfig()
            }
        }
    }
}

fun HomeFragment.checkAgreementConfig() {
    val companyId = homeViewModel.shopOutlet.value?.companyId
    orderViewModel.fetchAgreementConfig(companyId = companyId) {
        homeViewModel.agreementConfig.value = it
        // The config is stored even when no goods are selected, but navigation happens only with
        // goods.
        val batteryGoods = homeViewModel.batteryGoods.value ?: return@fetchAgreementConfig
        gotoAgreementFragment(batteryGoods)
    }
}

fun HomeFragment.gotoAgreementFragment(batteryGoods: BatteryGoods) {
    val shopOutlet = homeViewModel.shopOutlet.value
    val deviceId = homeViewModel.shopOutlet.value?.devId
    val path = Constants.baseHost + resources.getString(R.string.pay_rent_agreement_path_v2) + "?"
    // The current time in milliseconds is appended, so each call builds a different URL.
    val url = path + "tp=ls&" + "r=" + System.currentTimeMillis()
    // Defaults to 0 signatures when no agreement config has been loaded.
    val signTimes = homeViewModel.agreementConfig.value?.signTimes ?: 0
    findNavController().safeNavigate(HomeFragmentDirections.actionHomeFragmentToAgreementFragment(url, "rent", null,
                                                                              deviceId,
                                                                              shopOutlet,
                                                                              batteryGoods,
                                                                              false, false,
                                                                              signTimes))
}

fun HomeFragment.checkNotificationPermission(context: Context) {
    if (!homeViewModel.isOpenPushDialog()) return
    val dialog: MaterialDialog = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))
    dialog.show {
        title(text = "提示")
        message(text = "请尽快开启通知权限，避免错过电量过低提醒！")
        // With noAutoDismiss and cancelable(false), the dialog closes only through the dismiss
        // calls in its two buttons.
        noAutoDismiss()
        cancelable(false)
        positiveButton(text = "去设置") {
            // If the app details screen cannot be started, the general app list is tried next, and
            // a second failure is ignored.
            try {
                val intent = Intent()
                intent.action = ACTION_APPLICATION_DETAILS_SETTINGS
                intent.data = Uri.parse("package:${context.packageName}")
                context.startActivity(intent)
            } catch (e: Exception) {
                try {
                    val intent = Intent()
                    intent.action = ACTION_MANAGE_APPLICATIONS_SETTINGS
                    context.startActivity(intent)
                } catch (e: Exception) {}
            }
            // The flag is saved on both buttons, whichever one the user taps.
            homeViewModel.saveOpenPushDialogFlag()
            dismiss()
        }
        negativeButton(text = "取消") {
            homeViewModel.saveOpenPushDialogFlag()
            dismiss()
        }
    }
}
