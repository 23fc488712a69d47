/*
 * Lets the shop detail screen use the app-wide navigation actions. Each companion function passes
 * its arguments unchanged to the matching NavigationDirections call and returns that
 * NavDirections. The class keeps no state, and its private constructor leaves the companion
 * functions as the only entry points.
 */
package cn.net.evdavan.ui.component.home.shop

import androidx.navigation.NavDirections
import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.CollectBikeEntranceType
import cn.net.evdavan.repository.entity.dto.CollectBikeInfo

class ShopDetailFragmentDirections private constructor() {
    companion object {
        fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

        /**
         * Both flags default to false, so calling this with no arguments opens certification
         * without the extend options.
         */
        fun actionGlobalCertification(
            isExtendEnter: Boolean = false,
            isSpecialExtend: Boolean = false
        ): NavDirections = NavigationDirections.actionGlobalCertification(isExtendEnter, isSpecialExtend)

        /**
         * collectBikeType and the entrance type are required, while the bike info and battery
         * goods default to null.
         */
        fun actionGlobalCollectBikeFragment(
            collectBikeType: String,
            collectBikeEntranceType: CollectBikeEntranceType,
            collectBikeInfo: CollectBikeInfo? = null,
            batteryGoods: BatteryGoods? = null
        ): NavDirections = NavigationDirections.actionGlobalCollectBikeFragment(collectBikeType, collectBikeEntranceType, collectBikeInfo, batteryGoods)

        fun actionGlobalFaqFragment(
                phone: String,
                phoneEncrypt: String
        ): NavDirections = NavigationDirections.actionGlobalFaqFragment(phone, phoneEncrypt)

        /**
         * batteryNo has no default, so callers must pass it even when it is null. fromType
         * defaults to null and isFromSelfExchange defaults to false.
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
        ): NavDirections = NavigationDirections.actionGlobalCabinetOperateResultFragment(type, rentNo, sendCommandCode, batteryModel, cabinetId, batteryNo, fromType, isFromSelfExchange)
    }
}
