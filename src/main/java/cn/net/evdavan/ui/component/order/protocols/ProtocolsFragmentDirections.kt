/*
 * Gives ProtocolsFragment access to the app's global navigation actions. Each function passes its
 * arguments unchanged and in order to the same-named NavigationDirections function and returns the
 * NavDirections it builds. The private constructor leaves only the companion functions in use.
 */
package cn.net.evdavan.ui.component.order.protocols

import androidx.navigation.NavDirections
import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.CollectBikeEntranceType
import cn.net.evdavan.repository.entity.dto.CollectBikeInfo

class ProtocolsFragmentDirections private constructor() {
    companion object {
        fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

        /**
         * Default values are applied here, so NavigationDirections always receives both flags
         * explicitly.
         */
        fun actionGlobalCertification(
            isExtendEnter: Boolean = false,
            isSpecialExtend: Boolean = false
        ): NavDirections =
            NavigationDirections.actionGlobalCertification(isExtendEnter, isSpecialExtend)

        /**
         * collectBikeType is a plain String and the entrance type is required; only the info and
         * goods may be left null.
         */
        fun actionGlobalCollectBikeFragment(
            collectBikeType: String,
            collectBikeEntranceType: CollectBikeEntranceType,
            collectBikeInfo: CollectBikeInfo? = null,
            batteryGoods: BatteryGoods? = null
        ): NavDirections =
            NavigationDirections.actionGlobalCollectBikeFragment(
                collectBikeType,
                collectBikeEntranceType,
                collectBikeInfo,
                batteryGoods
            )

        fun actionGlobalFaqFragment(phone: String, phoneEncrypt: String): NavDirections =
            NavigationDirections.actionGlobalFaqFragment(phone, phoneEncrypt)

        /**
         * batteryNo has no default, so callers must pass it even when it is null. fromType and
         * isFromSelfExchange fall back to null and false.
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
