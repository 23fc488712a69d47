/*
 * Exposes the navigation actions reachable from the cabinet-operation result back screen. Each
 * function forwards its arguments unchanged to the matching function of NavigationDirections and
 * returns that NavDirections. The private constructor leaves the companion functions as the only
 * way in.
 */
package cn.net.evdavan.ui.component.cabinet

import androidx.navigation.NavDirections
import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.CollectBikeEntranceType
import cn.net.evdavan.repository.entity.dto.CollectBikeInfo

class CabinetOperateResultBackFragmentDirections private constructor() {
  companion object {
    fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

    /**
     * When omitted, both flags are false.
     */
    fun actionGlobalCertification(isExtendEnter: Boolean = false, isSpecialExtend: Boolean = false):
        NavDirections = NavigationDirections.actionGlobalCertification(isExtendEnter,
        isSpecialExtend)

    /**
     * collectBikeInfo and batteryGoods default to null, so callers may pass only the type and
     * entrance.
     */
    fun actionGlobalCollectBikeFragment(collectBikeType: String, collectBikeEntranceType:
        CollectBikeEntranceType, collectBikeInfo: CollectBikeInfo? = null, batteryGoods:
        BatteryGoods? = null): NavDirections = NavigationDirections.actionGlobalCollectBikeFragment(collectBikeType,
        collectBikeEntranceType, collectBikeInfo, batteryGoods)

    fun actionGlobalFaqFragment(phone: String, phoneEncrypt: String): NavDirections =
        NavigationDirections.actionGlobalFaqFragment(phone, phoneEncrypt)

    /**
     * The first six parameters have the same names and types as the properties of
     * CabinetOperateResultBackFragmentArgs. fromType defaults to null and isFromSelfExchange to
     * false.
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
        NavigationDirections.actionGlobalCabinetOperateResultFragment(type, rentNo,
        sendCommandCode, batteryModel, cabinetId, batteryNo, fromType, isFromSelfExchange)
  }
}
