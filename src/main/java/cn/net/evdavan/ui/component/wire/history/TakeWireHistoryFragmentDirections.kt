/*
 * Provides the navigation actions that the take-wire history screen can use to leave for other
 * screens. Each companion function forwards its arguments unchanged and in the same order to the
 * matching global action on NavigationDirections, and returns the NavDirections it produces. The
 * private constructor means the class is never instantiated, so callers use only the companion
 * functions.
 */
package cn.net.evdavan.ui.component.wire.history

import androidx.navigation.NavDirections

import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.CollectBikeEntranceType
import cn.net.evdavan.repository.entity.dto.CollectBikeInfo

class TakeWireHistoryFragmentDirections private constructor() {
  companion object {
    fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

    fun actionGlobalCertification(isExtendEnter: Boolean = false,
        isSpecialExtend: Boolean = false): NavDirections =
        NavigationDirections.actionGlobalCertification(isExtendEnter, isSpecialExtend)

    /**
     * collectBikeInfo and batteryGoods default to null, so callers can pass only the type and the
     * entrance type.
     */
    fun actionGlobalCollectBikeFragment(collectBikeType: String, collectBikeEntranceType:
        CollectBikeEntranceType, collectBikeInfo: CollectBikeInfo? = null, batteryGoods:
        BatteryGoods? = null): NavDirections =
        NavigationDirections.actionGlobalCollectBikeFragment(
          collectBikeType, collectBikeEntranceType, collectBikeInfo, batteryGoods)

    fun actionGlobalFaqFragment(phone: String, phoneEncrypt: String): NavDirections =
        NavigationDirections.actionGlobalFaqFragment(phone, phoneEncrypt)

    /**
     * batteryNo is nullable but has no default, so every caller must pass it, even as null;
     * fromType defaults to null and isFromSelfExchange to false.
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
        NavigationDirections.actionGlobalCabinetOperateResultFragment(
            type,
            rentNo,
            sendCommandCode,
            batteryModel,
            cabinetId,
            batteryNo,
            fromType,
            isFromSelfExchange
        )
  }
}
