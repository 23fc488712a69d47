/*
 * Supplies the navigation actions reachable from the bind-receiving-account screen, all of which
 * are app-wide global actions. Each factory passes its arguments, in the same order, to the
 * matching NavigationDirections function and returns that result. The class holds no state and is
 * used only through its companion object.
 */
package cn.net.evdavan.ui.component.balance.bindaccount

import androidx.navigation.NavDirections
import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.CollectBikeEntranceType
import cn.net.evdavan.repository.entity.dto.CollectBikeInfo

/**
 * The private constructor blocks instantiation, so callers reach the factories only through the
 * companion.
 */
class BindReceivingAccountFragmentDirections private constructor() {
  companion object {
    fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

    fun actionGlobalCertification(isExtendEnter: Boolean = false, isSpecialExtend: Boolean = false) =
        NavigationDirections.actionGlobalCertification(isExtendEnter, isSpecialExtend)

    fun actionGlobalCollectBikeFragment(
        collectBikeType: String,
        collectBikeEntranceType: CollectBikeEntranceType,
        collectBikeInfo: CollectBikeInfo? = null,
        batteryGoods: BatteryGoods? = null
    ) = NavigationDirections.actionGlobalCollectBikeFragment(collectBikeType, collectBikeEntranceType,
        collectBikeInfo, batteryGoods)

    fun actionGlobalFaqFragment(phone: String, phoneEncrypt: String) =
        NavigationDirections.actionGlobalFaqFragment(phone, phoneEncrypt)

    /**
     * batteryNo has no default and must be passed even when it is null. The defaults for fromType
     * (null) and isFromSelfExchange (false) are set here and always forwarded explicitly.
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
    ) = NavigationDirections.actionGlobalCabinetOperateResultFragment(type, rentNo, sendCommandCode, batteryModel,
        cabinetId, batteryNo, fromType, isFromSelfExchange)
  }
}
