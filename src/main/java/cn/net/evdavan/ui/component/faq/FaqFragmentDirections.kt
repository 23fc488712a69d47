/*
 * Gives the FAQ screen typed navigation actions to global destinations. Each function passes its
 * arguments unchanged, in the same order, to the same-named function in NavigationDirections and
 * returns the NavDirections it builds.
 */
package cn.net.evdavan.ui.component.faq

import androidx.navigation.NavDirections
import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.CollectBikeEntranceType
import cn.net.evdavan.repository.entity.dto.CollectBikeInfo

/**
 * The private constructor means callers use only the companion functions and never create an
 * instance.
 */
class FaqFragmentDirections private constructor() {
    companion object {
        fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

        /**
         * Both flags default to false, so actionGlobalCertification() with no arguments equals
         * passing false, false.
         */
        fun actionGlobalCertification(
            isExtendEnter: Boolean = false,
            isSpecialExtend: Boolean = false
        ): NavDirections = NavigationDirections.actionGlobalCertification(
            isExtendEnter,
            isSpecialExtend
        )

        /**
         * collectBikeInfo and batteryGoods default to null, so a caller may pass only the type and
         * the entrance type.
         */
        fun actionGlobalCollectBikeFragment(
            collectBikeType: String,
            collectBikeEntranceType: CollectBikeEntranceType,
            collectBikeInfo: CollectBikeInfo? = null,
            batteryGoods: BatteryGoods? = null
        ): NavDirections = NavigationDirections.actionGlobalCollectBikeFragment(
            collectBikeType,
            collectBikeEntranceType,
            collectBikeInfo,
            batteryGoods
        )

        /**
         * Takes the same two non-null strings that FaqFragmentArgs.fromBundle requires.
         */
        fun actionGlobalFaqFragment(phone: String, phoneEncrypt: String): NavDirections =
            NavigationDirections.actionGlobalFaqFragment(phone, phoneEncrypt)

        /**
         * batteryNo is nullable but has no default, so it must be given even when null; fromType
         * defaults to null and isFromSelfExchange to false.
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
        ):
                NavDirections = NavigationDirections.actionGlobalCabinetOperateResultFragment(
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
