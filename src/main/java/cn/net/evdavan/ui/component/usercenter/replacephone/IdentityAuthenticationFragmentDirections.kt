/*
 * Builds the NavDirections objects used to navigate away from the identity authentication screen.
 * The two local actions carry no arguments and each wraps a single action id. Every global action
 * forwards its arguments unchanged to NavigationDirections and keeps the same defaults. The
 * private constructor leaves the companion functions as the only entry point.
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

class IdentityAuthenticationFragmentDirections private constructor() {
  companion object {
    fun actionIdentityAuthenticationFragmentToChangePhoneFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_identityAuthenticationFragment_to_changePhoneFragment)

    /**
     * This is the action that the fragment's ClickProxy navigates with when the user starts the
     * change.
     */
    fun actionIdentityAuthenticationFragmentToPersonalVerificationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_identityAuthenticationFragment_to_personalVerificationFragment)

    fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

    /**
     * Both flags default to false, so callers may pass neither, one or both.
     */
    fun actionGlobalCertification(isExtendEnter: Boolean = false, isSpecialExtend: Boolean =
        false): NavDirections = NavigationDirections.actionGlobalCertification(isExtendEnter,
        isSpecialExtend)

    fun actionGlobalCollectBikeFragment(collectBikeType: String, collectBikeEntranceType:
        CollectBikeEntranceType, collectBikeInfo: CollectBikeInfo? = null, batteryGoods:
        BatteryGoods? = null): NavDirections = NavigationDirections.actionGlobalCollectBikeFragment(
        collectBikeType, collectBikeEntranceType, collectBikeInfo, batteryGoods)

    fun actionGlobalFaqFragment(phone: String, phoneEncrypt: String): NavDirections =
        NavigationDirections.actionGlobalFaqFragment(phone, phoneEncrypt)

    /**
     * Only fromType and isFromSelfExchange have defaults. batteryNo is nullable but must still be
     * passed explicitly.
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
    ): NavDirections = NavigationDirections.actionGlobalCabinetOperateResultFragment(type, rentNo,
        sendCommandCode, batteryModel, cabinetId, batteryNo, fromType, isFromSelfExchange)
  }
}
