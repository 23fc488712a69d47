/*
 * Builds the navigation targets reachable from the change-phone-or-face result screen. One action
 * goes straight to the change-phone screen, and every other function hands its arguments unchanged
 * to the matching global action in NavigationDirections. Callers use the companion functions and
 * pass the result to a navigation controller.
 */
package cn.net.evdavan.ui.component.usercenter.replacephone

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.R
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.CollectBikeEntranceType
import cn.net.evdavan.repository.entity.dto.CollectBikeInfo

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class ChangePhoneOrFaceResultFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries an action id and no arguments, so the change-phone screen
     * receives no data from here.
     */
    fun actionChangePhoneOrFaceResultFragmentToChangePhoneFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_changePhoneOrFaceResultFragment_to_changePhoneFragment)

    fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

    /**
     * Both flags default to false, so calling actionGlobalCertification() is the same as passing
     * (false, false).
     */
    fun actionGlobalCertification(isExtendEnter: Boolean = false, isSpecialExtend: Boolean = false):
        NavDirections = NavigationDirections.actionGlobalCertification(isExtendEnter, isSpecialExtend)

    /**
     * Only the type and entrance type are required; the bike info and battery goods are passed on
     * as null when omitted.
     */
    fun actionGlobalCollectBikeFragment(
      collectBikeType: String,
      collectBikeEntranceType: CollectBikeEntranceType,
      collectBikeInfo: CollectBikeInfo? = null,
      batteryGoods: BatteryGoods? = null
    ): NavDirections = NavigationDirections.actionGlobalCollectBikeFragment(collectBikeType,
        collectBikeEntranceType, collectBikeInfo, batteryGoods)

    fun actionGlobalFaqFragment(phone: String, phoneEncrypt: String): NavDirections =
        NavigationDirections.actionGlobalFaqFragment(phone, phoneEncrypt)

    /**
     * batteryNo is nullable but has no default, so every caller must pass it, even when it is
     * null.
     */
    fun actionGlobalCabinetOperateResultFragment(
      type: CabinetOperate,
      rentNo: String,
      sendCommandCode: String,
      batteryModel: String,
      cabinetId: String,
      batteryNo: String?,
      fromType: String? = null,
      isFromSelfExchange: Boolean = false
    ): NavDirections =
        NavigationDirections.actionGlobalCabinetOperateResultFragment(type, rentNo, sendCommandCode,
        batteryModel, cabinetId, batteryNo, fromType, isFromSelfExchange)
  }
}
