/*
 * Each function forwards its arguments unchanged to the matching NavigationDirections function and
 * returns that NavDirections, so the balance refund screen can reach shared global destinations
 * through its own directions object. Nothing here builds a route itself or keeps state.
 */
package cn.net.evdavan.ui.component.balance

import androidx.navigation.NavDirections

import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.CollectBikeEntranceType
import cn.net.evdavan.repository.entity.dto.CollectBikeInfo

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class BalanceRefundListFragmentDirections private constructor() {
  companion object {
    fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

    /**
     * Both flags default to false when omitted and keep the same order in the global call.
     */
    fun actionGlobalCertification(isExtendEnter: Boolean = false, isSpecialExtend: Boolean =
        false): NavDirections = NavigationDirections.actionGlobalCertification(isExtendEnter, isSpecialExtend)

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
     * batteryNo is nullable but has no default, so callers must pass it, even as null, while
     * fromType and isFromSelfExchange may be left out.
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
