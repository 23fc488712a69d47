/*
 * Supplies the navigation actions that start from the certification result screen, each as a
 * NavDirections object for the Navigation component. The certification action is a private data
 * class that packs its two flags into a Bundle. The home action carries only an action id. The
 * global actions forward their arguments unchanged to NavigationDirections. Callers reach all of
 * these through the companion object, because the class itself cannot be instantiated.
 */
package cn.net.evdavan.ui.component.certification.result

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
 * The private constructor means the class is never instantiated, so every call goes through the
 * companion's factory functions.
 */
class CertificationResultFragmentDirections private constructor() {
  /**
   * Being a data class gives value equality, so two instances with the same pair of flags compare
   * equal.
   */
  private data class ActionCertificationResultFragmentToCertificationFragment(
    public val isExtendEnter: Boolean = false,
    public val isSpecialExtend: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_certificationResultFragment_to_certificationFragment

    /**
     * Builds a fresh Bundle on each call and stores both flags under their property names,
     * defaults included; for example, calling with no arguments yields isExtendEnter=false and
     * isSpecialExtend=false.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("isExtendEnter", this.isExtendEnter)
        result.putBoolean("isSpecialExtend", this.isSpecialExtend)
        return result
      }
  }

  public companion object {
    /**
     * 跳转认证页面
     *
     * @param isExtendEnter 是否从续租入口而来
     * @param isSpecialExtend 是否为特殊到期入口而来
     */
    public fun actionCertificationResultFragmentToCertificationFragment(isExtendEnter: Boolean =
        false, isSpecialExtend: Boolean = false): NavDirections =
        ActionCertificationResultFragmentToCertificationFragment(isExtendEnter, isSpecialExtend)

    /**
     * ActionOnlyNavDirections carries just the action id, so this destination receives no
     * arguments.
     */
    public fun actionCertificationResultFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_certificationResultFragment_to_homeFragment)

    /**
     * The global actions delegate to NavigationDirections, so this screen offers the same calls
     * with the same defaults as the app-wide actions.
     */
    public fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

    public fun actionGlobalCertification(isExtendEnter: Boolean = false, isSpecialExtend: Boolean =
        false): NavDirections = NavigationDirections.actionGlobalCertification(isExtendEnter,
        isSpecialExtend)

    /**
     * Only collectBikeType and collectBikeEntranceType are required; collectBikeInfo and
     * batteryGoods default to null.
     */
    public fun actionGlobalCollectBikeFragment(collectBikeType: String, collectBikeEntranceType:
        CollectBikeEntranceType, collectBikeInfo: CollectBikeInfo? = null, batteryGoods:
        BatteryGoods? = null): NavDirections = NavigationDirections.actionGlobalCollectBikeFragment(collectBikeType,
        collectBikeEntranceType, collectBikeInfo, batteryGoods)

    public fun actionGlobalFaqFragment(phone: String, phoneEncrypt: String): NavDirections =
        NavigationDirections.actionGlobalFaqFragment(phone, phoneEncrypt)

    /**
     * batteryNo must be passed even though it may be null, whereas fromType defaults to null and
     * isFromSelfExchange to false.
     */
    public fun actionGlobalCabinetOperateResultFragment(type: CabinetOperate, rentNo: String,
        sendCommandCode: String, batteryModel: String, cabinetId: String, batteryNo: String?,
        fromType: String? = null, isFromSelfExchange: Boolean = false): NavDirections =
        NavigationDirections.actionGlobalCabinetOperateResultFragment(type, rentNo, sendCommandCode,
        batteryModel, cabinetId, batteryNo, fromType, isFromSelfExchange)
  }
}
