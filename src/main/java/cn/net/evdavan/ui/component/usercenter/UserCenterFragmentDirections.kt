/*
 * Builds the navigation actions that leave the user-center screen. Actions that carry flags get
 * small data classes that pack those flags into a Bundle. Actions without arguments reuse
 * ActionOnlyNavDirections. Global actions are forwarded unchanged to NavigationDirections. Callers
 * get every action from the companion's factory functions and hand the result to a navigation
 * controller.
 */
package cn.net.evdavan.ui.component.usercenter

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.R
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.CollectBikeEntranceType
import cn.net.evdavan.repository.entity.dto.CollectBikeInfo

/**
 * The private constructor leaves the companion factories as the only entry point, so no instance
 * of this class is ever needed.
 */
class UserCenterFragmentDirections private constructor() {
  /**
   * Being a data class, two directions with the same flags compare equal; both flags default to
   * false when the caller omits them.
   */
  private data class ActionUserCenterFragmentToCertificationFragment(
    val isExtendEnter: Boolean = false,
    val isSpecialExtend: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int =
      R.id.action_userCenterFragment_to_certificationFragment

    /**
     * The Bundle keys must match the argument names declared for the certification destination, or
     * the receiving screen will not find them; a fresh Bundle is built on each call.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("isExtendEnter", this.isExtendEnter)
        result.putBoolean("isSpecialExtend", this.isSpecialExtend)
        return result
      }
  }

  /**
   * Carries a single special flag to the extend screen, defaulting to false, so a plain call sends
   * special = false.
   */
  private data class ActionUserCenterFragmentToExtendFragment(
    val special: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int =
      R.id.action_userCenterFragment_to_extendFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("special", this.special)
        return result
      }
  }

  /**
   * Each factory is declared to return NavDirections, which hides which concrete class backs a
   * given action from callers.
   */
  companion object {
    public fun actionUserCenterFragmentToCertificationFragment(isExtendEnter: Boolean = false,
        isSpecialExtend: Boolean = false): NavDirections =
        ActionUserCenterFragmentToCertificationFragment(isExtendEnter, isSpecialExtend)

    /**
     * This action takes no arguments, so the action id alone is enough and the destination
     * receives an empty argument Bundle.
     */
    public fun actionUserCenterFragmentToCertificationResultFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_userCenterFragment_to_certificationResultFragment)

    public fun actionUserCenterFragmentToExtendFragment(special: Boolean = false): NavDirections =
        ActionUserCenterFragmentToExtendFragment(special)

    public fun actionUserCenterFragmentToWalletFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_userCenterFragment_to_walletFragment)

    public fun actionUserCenterFragmentToComplaintsAndSuggestionsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_userCenterFragment_to_complaintsAndSuggestionsFragment)

    public fun actionUserCenterFragmentToIdentityAuthenticationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_userCenterFragment_to_identityAuthenticationFragment)

    public fun actionUserCenterFragmentToAboutFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_userCenterFragment_to_aboutFragment)

    public fun actionUserCenterFragmentToHistoryOrderFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_userCenterFragment_to_historyOrderFragment)

    /**
     * Global actions delegate to NavigationDirections, so their ids and argument packing are
     * defined there and this screen only re-exposes them under its own name.
     */
    public fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

    public fun actionGlobalCertification(isExtendEnter: Boolean = false, isSpecialExtend: Boolean =
        false): NavDirections = NavigationDirections.actionGlobalCertification(isExtendEnter,
        isSpecialExtend)

    /**
     * collectBikeInfo and batteryGoods default to null, so a caller may pass only the type string
     * and the entrance type.
     */
    public fun actionGlobalCollectBikeFragment(collectBikeType: String, collectBikeEntranceType:
        CollectBikeEntranceType, collectBikeInfo: CollectBikeInfo? = null, batteryGoods:
        BatteryGoods? = null): NavDirections =
        NavigationDirections.actionGlobalCollectBikeFragment(collectBikeType,
        collectBikeEntranceType, collectBikeInfo, batteryGoods)

    public fun actionGlobalFaqFragment(phone: String, phoneEncrypt: String): NavDirections =
        NavigationDirections.actionGlobalFaqFragment(phone, phoneEncrypt)

    /**
     * batteryNo is nullable but has no default, so it must be passed explicitly, even as null;
     * fromType and isFromSelfExchange may be left out.
     */
    public fun actionGlobalCabinetOperateResultFragment(type: CabinetOperate, rentNo: String,
        sendCommandCode: String, batteryModel: String, cabinetId: String, batteryNo: String?,
        fromType: String? = null, isFromSelfExchange: Boolean = false): NavDirections =
        NavigationDirections.actionGlobalCabinetOperateResultFragment(type, rentNo,
        sendCommandCode, batteryModel, cabinetId, batteryNo, fromType, isFromSelfExchange)
  }
}
