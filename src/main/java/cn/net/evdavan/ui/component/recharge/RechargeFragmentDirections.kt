/*
 * Exposes the shared global navigation actions under this screen's directions type. Each function
 * passes its arguments in the same order to the matching NavigationDirections factory and returns
 * that result. Defaults let callers leave out optional flags and nullable payloads.
 */
package cn.net.evdavan.ui.component.recharge

import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.CollectBikeEntranceType
import cn.net.evdavan.repository.entity.dto.CollectBikeInfo

/**
 * The private constructor leaves only the companion functions usable.
 */
class RechargeFragmentDirections private constructor() {
    companion object {
        fun actionGlobalHome() = cn.net.evdavan.NavigationDirections.actionGlobalHome()

        /**
         * Both flags are false when omitted.
         */
        fun actionGlobalCertification(
            isExtendEnter: Boolean = false,
            isSpecialExtend: Boolean = false
        ) = cn.net.evdavan.NavigationDirections.actionGlobalCertification(
            isExtendEnter, isSpecialExtend
        )

        /**
         * Only the type and the entrance type are required, while the bike info and battery goods
         * default to null.
         */
        fun actionGlobalCollectBikeFragment(
            collectBikeType: String,
            collectBikeEntranceType: CollectBikeEntranceType,
            collectBikeInfo: CollectBikeInfo? = null,
            batteryGoods: BatteryGoods? = null
        ) = cn.net.evdavan.NavigationDirections.actionGlobalCollectBikeFragment(
            collectBikeType, collectBikeEntranceType, collectBikeInfo, batteryGoods
        )

        fun actionGlobalFaqFragment(phone: String, phoneEncrypt: String) =
            cn.net.evdavan.NavigationDirections.actionGlobalFaqFragment(
                phone, phoneEncrypt
            )


        /**
         * batteryNo is nullable but has no default, so callers must pass it, even as null.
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
        ) = cn.net.evdavan.NavigationDirections.actionGlobalCabinetOperateResultFragment(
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
