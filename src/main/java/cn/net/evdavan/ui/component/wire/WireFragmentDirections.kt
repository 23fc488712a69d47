/*
 * Builds a NavDirections value for each navigation action that leaves the wire fragment. Two
 * private data classes pair a destination's action id with a Bundle of its arguments. The
 * companion object's factory functions return one of three things: those classes, a plain
 * ActionOnlyNavDirections for the history screen, or the matching NavigationDirections result for
 * the global actions. The private constructor leaves the companion as the only entry point.
 */
package cn.net.evdavan.ui.component.wire

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.R
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.CollectBikeEntranceType
import cn.net.evdavan.repository.entity.dto.CollectBikeInfo

class WireFragmentDirections private constructor() {
    /**
     * Holds the company id for the no-code cabinet screen, and getArguments writes it under the
     * key companyId on each call.
     */
    private data class ActionWireFragmentToNoCodeWireCabinetFragment(
        val companyId: Int
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_wireFragment_to_noCodeWireCabinetFragment

        override fun getArguments(): Bundle {
                val __result = Bundle()
                __result.putInt("companyId", this.companyId)
                return __result
            }
    }

    /**
     * Both text fields default to null but are still written, so the bundle always holds all three
     * keys. Only takeWireResult is required.
     */
    private data class ActionWireFragmentToWireResultFragment(
        val message: String? = null,
        val phoneNumber: String? = null,
        val takeWireResult: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_wireFragment_to_wireResultFragment

        override fun getArguments(): Bundle {
                val __result = Bundle()
                __result.putString("message", this.message)
                __result.putString("phoneNumber", this.phoneNumber)
                __result.putString("takeWireResult", this.takeWireResult)
                return __result
            }
    }

    companion object {
        /**
         * This action needs no arguments, so the library's ActionOnlyNavDirections carries only
         * the action id.
         */
        fun actionWireFragmentToTakeWireHistoryFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_wireFragment_to_takeWireHistoryFragment)

        /**
         * Returns the private type as NavDirections, so callers only ever see the interface.
         */
        fun actionWireFragmentToNoCodeWireCabinetFragment(companyId: Int): NavDirections =
            ActionWireFragmentToNoCodeWireCabinetFragment(companyId)

        fun actionWireFragmentToWireResultFragment(
            message: String? = null,
            phoneNumber: String? = null,
            takeWireResult: String
        ): NavDirections =
            ActionWireFragmentToWireResultFragment(message, phoneNumber, takeWireResult)

        /**
         * The global actions below delegate to NavigationDirections and pass every argument
         * through in the same order, defaults included.
         */
        fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

        fun actionGlobalCertification(
            isExtendEnter: Boolean = false,
            isSpecialExtend: Boolean = false
        ): NavDirections = NavigationDirections.actionGlobalCertification(isExtendEnter,
                isSpecialExtend)

        fun actionGlobalCollectBikeFragment(
            collectBikeType: String,
            collectBikeEntranceType: CollectBikeEntranceType,
            collectBikeInfo: CollectBikeInfo? = null,
            batteryGoods: BatteryGoods? = null
        ): NavDirections =
            NavigationDirections.actionGlobalCollectBikeFragment(collectBikeType,
                collectBikeEntranceType, collectBikeInfo, batteryGoods)

        fun actionGlobalFaqFragment(phone: String, phoneEncrypt: String): NavDirections =
            NavigationDirections.actionGlobalFaqFragment(phone, phoneEncrypt)

        /**
         * batteryNo has no default and may be null. fromType and isFromSelfExchange fall back to
         * null and false.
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
