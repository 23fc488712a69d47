/*
 * Lets code on the about screen reach the app's global destinations. Each function forwards its
 * arguments unchanged to the matching action in NavigationDirections and returns that
 * NavDirections for the NavController to navigate with. Defaults here match those of the shared
 * actions.
 */
package cn.net.evdavan.ui.component.about

import androidx.navigation.NavDirections
import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.CollectBikeEntranceType
import cn.net.evdavan.repository.entity.dto.CollectBikeInfo

/**
 * Private constructor, so only the companion functions are used.
 */
class AboutFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

    /**
     * Both flags default to false when the caller omits them.
     */
    public fun actionGlobalCertification(isExtendEnter: Boolean = false,
        isSpecialExtend: Boolean = false): NavDirections =
        NavigationDirections.actionGlobalCertification(isExtendEnter, isSpecialExtend)

    /**
     * Type and entrance type are required; bike info and battery goods default to null.
     */
    public fun actionGlobalCollectBikeFragment(collectBikeType: String,
        collectBikeEntranceType: CollectBikeEntranceType, collectBikeInfo: CollectBikeInfo? = null,
        batteryGoods: BatteryGoods? = null): NavDirections =
        NavigationDirections.actionGlobalCollectBikeFragment(collectBikeType, collectBikeEntranceType,
            collectBikeInfo, batteryGoods)

    public fun actionGlobalFaqFragment(phone: String, phoneEncrypt: String): NavDirections =
        NavigationDirections.actionGlobalFaqFragment(phone, phoneEncrypt)

    public fun
        /**
         * batteryNo must be passed even though it may be null; fromType defaults to null and
         * isFromSelfExchange to false.
         */
        actionGlobalCabinetOperateResultFragment(type: CabinetOperate, rentNo: String,
        sendCommandCode: String, batteryModel: String, cabinetId: String, batteryNo: String?,
        fromType: String? = null, isFromSelfExchange: Boolean = false): NavDirections =
        NavigationDirections.actionGlobalCabinetOperateResultFragment(type, rentNo, sendCommandCode,
            batteryModel, cabinetId, batteryNo, fromType, isFromSelfExchange)
  }
}
