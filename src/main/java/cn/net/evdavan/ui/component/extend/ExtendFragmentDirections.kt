/*
 * Builds the navigation actions that leave the extend screen as NavDirections objects. The one
 * local action with arguments is a private data class whose getArguments packs two booleans into a
 * Bundle. The local action without arguments uses ActionOnlyNavDirections. Each global action
 * forwards unchanged to NavigationDirections. With the private constructor, callers reach these
 * actions only through the companion factories.
 */
package cn.net.evdavan.ui.component.extend

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.R
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.CollectBikeEntranceType
import cn.net.evdavan.repository.entity.dto.CollectBikeInfo

class ExtendFragmentDirections private constructor() {
  /**
   * Private, so callers can obtain it only through the companion factory; as a data class it
   * compares by the values of its two flags.
   */
  private data class ActionExtendFragmentToCertificationFragment(
    val isExtendEnter: Boolean = false,
    val isSpecialExtend: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int =
      R.id.action_extendFragment_to_certificationFragment

    /**
     * Builds a new Bundle on each call and writes both flags even when they are false; with the
     * defaults, both isExtendEnter and isSpecialExtend are stored as false.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("isExtendEnter", this.isExtendEnter)
        result.putBoolean("isSpecialExtend", this.isSpecialExtend)
        return result
      }
  }

  companion object {
    fun actionExtendFragmentToCertificationFragment(isExtendEnter: Boolean = false,
        isSpecialExtend: Boolean = false): NavDirections =
        ActionExtendFragmentToCertificationFragment(isExtendEnter, isSpecialExtend)

    fun actionExtendFragmentToCertificationResultFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_extendFragment_to_certificationResultFragment)

    /**
     * Global actions here only delegate, so their IDs and argument handling come from
     * NavigationDirections.
     */
    fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

    fun actionGlobalCertification(isExtendEnter: Boolean = false, isSpecialExtend: Boolean =
        false): NavDirections = NavigationDirections.actionGlobalCertification(isExtendEnter,
        isSpecialExtend)

    fun actionGlobalCollectBikeFragment(collectBikeType: String, collectBikeEntranceType:
        CollectBikeEntranceType, collectBikeInfo: CollectBikeInfo? = null, batteryGoods:
        BatteryGoods? = null): NavDirections = NavigationDirections.actionGlobalCollectBikeFragment(collectBikeType,
        collectBikeEntranceType, collectBikeInfo, batteryGoods)

    fun actionGlobalFaqFragment(phone: String, phoneEncrypt: String): NavDirections =
        NavigationDirections.actionGlobalFaqFragment(phone, phoneEncrypt)

    /**
     * batteryNo is nullable but has no default, so callers must still pass it, possibly as null.
     */
    fun actionGlobalCabinetOperateResultFragment(type: CabinetOperate, rentNo: String,
        sendCommandCode: String, batteryModel: String, cabinetId: String, batteryNo: String?,
        fromType: String? = null, isFromSelfExchange: Boolean = false): NavDirections =
        NavigationDirections.actionGlobalCabinetOperateResultFragment(type, rentNo, sendCommandCode,
        batteryModel, cabinetId, batteryNo, fromType, isFromSelfExchange)
  }
}
