/*
 * Creates the NavDirections used to leave the renew-order screen. Only the action to the wait-pay
 * screen is defined here, as a private data class that pairs its action ID with a Bundle of its
 * three arguments. The other factories pass their parameters unchanged to the matching
 * NavigationDirections global actions. The private constructor means the companion's functions are
 * the only way to get these directions.
 */
package cn.net.evdavan.ui.component.order.renew

import android.os.Bundle
import androidx.navigation.NavDirections
import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.R
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.CollectBikeEntranceType
import cn.net.evdavan.repository.entity.dto.CollectBikeInfo

class NewRenewOrderFragmentDirections private constructor() {
    private data class ActionNewRenewOrderFragmentToOrderWaitPayFragment(
        val rentNo: String,
        val isRenew: Boolean = true,
        val fromType: String? = null
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_newRenewOrderFragment_to_orderWaitPayFragment

        /**
         * A new Bundle is built on every call, and fromType is written even when null, so its key
         * is always present for the receiving screen.
         */
        override fun getArguments(): Bundle {
                val bundle = Bundle()
                bundle.putString("rentNo", this.rentNo)
                bundle.putBoolean("isRenew", this.isRenew)
                bundle.putString("fromType", this.fromType)
                return bundle
            }
    }

    companion object {
        /**
         * isRenew defaults to true, so a caller that omits it navigates as a renewal.
         */
        fun actionNewRenewOrderFragmentToOrderWaitPayFragment(
            rentNo: String,
            isRenew: Boolean = true,
            fromType: String? = null
        ): NavDirections {
            // The private type is returned as NavDirections, so callers can neither name it nor
            // build it directly.
            return ActionNewRenewOrderFragmentToOrderWaitPayFragment(rentNo, isRenew, fromType)
        }

        fun actionGlobalHome(): NavDirections {
            // Global actions are only forwarded, so this class lets the screen reach them without
            // depending on NavigationDirections itself.
            return NavigationDirections.actionGlobalHome()
        }

        fun actionGlobalCertification(isExtendEnter: Boolean = false, isSpecialExtend: Boolean = false): NavDirections {
            return NavigationDirections.actionGlobalCertification(isExtendEnter, isSpecialExtend)
        }

        fun actionGlobalCollectBikeFragment(
            collectBikeType: String,
            collectBikeEntranceType: CollectBikeEntranceType,
            collectBikeInfo: CollectBikeInfo? = null,
            batteryGoods: BatteryGoods? = null,
        ): NavDirections {
            // The wrapper's own defaults are applied before the call, so NavigationDirections
            // always receives all four arguments explicitly.
            return NavigationDirections.actionGlobalCollectBikeFragment(
                collectBikeType,
                collectBikeEntranceType,
                collectBikeInfo,
                batteryGoods
            )
        }

        fun actionGlobalFaqFragment(phone: String, phoneEncrypt: String): NavDirections {
            return NavigationDirections.actionGlobalFaqFragment(phone, phoneEncrypt)
        }

        fun actionGlobalCabinetOperateResultFragment(
            type: CabinetOperate,
            rentNo: String,
            sendCommandCode: String,
            batteryModel: String,
            cabinetId: String,
            batteryNo: String?,
            fromType: String? = null,
            isFromSelfExchange: Boolean = false,
        ): NavDirections {
            // Arguments are passed by position, so their order must match the parameter list of
            // NavigationDirections.actionGlobalCabinetOperateResultFragment; batteryNo has no
            // default and must be supplied, even if only as null.
            return NavigationDirections.actionGlobalCabinetOperateResultFragment(
                type, rentNo, sendCommandCode, batteryModel, cabinetId, batteryNo, fromType, isFromSelfExchange
            )
        }
    }
}
