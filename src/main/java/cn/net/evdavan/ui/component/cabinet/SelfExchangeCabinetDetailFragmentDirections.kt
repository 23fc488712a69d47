/*
 * Defines the navigation actions reachable from the self-exchange cabinet detail screen. A private
 * data class holds the arguments for the local action to the cabinet operate result screen and
 * turns them into a Bundle when the navigation component asks for them. Callers only see it as
 * NavDirections through the companion factory. The other factories forward to
 * NavigationDirections, so their action ids and bundles come from there. The private constructor
 * leaves the companion as the only entry point.
 */
package cn.net.evdavan.ui.component.cabinet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.R
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.CollectBikeEntranceType
import cn.net.evdavan.repository.entity.dto.CollectBikeInfo
import java.io.Serializable

class SelfExchangeCabinetDetailFragmentDirections private constructor() {
    /**
     * As a data class it compares by value, so two directions built with the same arguments are
     * equal.
     */
    private data class ActionSelfExchangeCabinetDetailFragmentToCabinetOperateResultFragment(
        val type: CabinetOperate,
        val rentNo: String,
        val sendCommandCode: String,
        val batteryModel: String,
        val cabinetId: String,
        val batteryNo: String?,
        val fromType: String? = null,
        val isFromSelfExchange: Boolean = false,
    ) : NavDirections {
        /**
         * This id is the local action to the result screen, not the global one used by
         * actionGlobalCabinetOperateResultFragment, even though both take the same arguments.
         */
        override fun getActionId(): Int =
            R.id.action_selfExchangeCabinetDetailFragment_to_cabinetOperateResultFragment

        /**
         * The type key is handled as in the detail screen's argument class: Parcelable first, then
         * Serializable, otherwise UnsupportedOperationException.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(CabinetOperate::class.java)) {
                    result.putParcelable("type", this.type as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CabinetOperate::class.java)) {
                    result.putSerializable("type", this.type as Serializable)
                } else {
                    throw UnsupportedOperationException(CabinetOperate::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("rentNo", this.rentNo)
                result.putString("sendCommandCode", this.sendCommandCode)
                result.putString("batteryModel", this.batteryModel)
                result.putString("cabinetId", this.cabinetId)
                // batteryNo and fromType may be null and are written anyway, so the receiving
                // screen finds each key holding a null value.
                result.putString("batteryNo", this.batteryNo)
                result.putString("fromType", this.fromType)
                // When the caller omits isFromSelfExchange, the default false is still stored
                // explicitly.
                result.putBoolean("isFromSelfExchange", this.isFromSelfExchange)
                return result
            }
    }

    companion object {
        /**
         * Arguments are passed positionally in constructor order; batteryModel precedes cabinetId
         * here, the reverse of the detail screen's arguments, and swapping two String parameters
         * would compile without error.
         */
        fun actionSelfExchangeCabinetDetailFragmentToCabinetOperateResultFragment(
            type: CabinetOperate,
            rentNo: String,
            sendCommandCode: String,
            batteryModel: String,
            cabinetId: String,
            batteryNo: String?,
            fromType: String? = null,
            isFromSelfExchange: Boolean = false,
        ): NavDirections =
            ActionSelfExchangeCabinetDetailFragmentToCabinetOperateResultFragment(type, rentNo,
            sendCommandCode, batteryModel, cabinetId, batteryNo, fromType, isFromSelfExchange)

        /**
         * Global actions are forwarded unchanged, so each one is defined only in
         * NavigationDirections.
         */
        fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

        /**
         * Both flags default to false and are always passed explicitly to the delegate.
         */
        fun actionGlobalCertification(isExtendEnter: Boolean = false, isSpecialExtend: Boolean =
                false): NavDirections =
            NavigationDirections.actionGlobalCertification(isExtendEnter, isSpecialExtend)

        fun actionGlobalCollectBikeFragment(collectBikeType: String, collectBikeEntranceType:
                CollectBikeEntranceType, collectBikeInfo: CollectBikeInfo? = null, batteryGoods:
                BatteryGoods? = null): NavDirections =
            NavigationDirections.actionGlobalCollectBikeFragment(collectBikeType,
            collectBikeEntranceType, collectBikeInfo, batteryGoods)

        fun actionGlobalFaqFragment(phone: String, phoneEncrypt: String): NavDirections =
            NavigationDirections.actionGlobalFaqFragment(phone, phoneEncrypt)

        /**
         * Takes the same parameters as the local action, but the directions come from
         * NavigationDirections, so the action id and bundle are whatever the global action
         * defines.
         */
        fun actionGlobalCabinetOperateResultFragment(
            type: CabinetOperate,
            rentNo: String,
            sendCommandCode: String,
            batteryModel: String,
            cabinetId: String,
            batteryNo: String?,
            fromType: String? = null,
            isFromSelfExchange: Boolean = false,
        ): NavDirections =
            NavigationDirections.actionGlobalCabinetOperateResultFragment(type, rentNo,
            sendCommandCode, batteryModel, cabinetId, batteryNo, fromType, isFromSelfExchange)
    }
}
