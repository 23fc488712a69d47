/*
 * Lists the navigation actions reachable from the cabinet detail screen. Each companion function
 * passes its arguments unchanged and in the same order to the same-named function of
 * NavigationDirections, and returns the NavDirections built there. The private constructor leaves
 * the companion functions as the only way in.
 */
package cn.net.evdavan.ui.component.home.cabinet

import androidx.navigation.NavDirections
import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.CollectBikeEntranceType
import cn.net.evdavan.repository.entity.dto.CollectBikeInfo

class CabinetDetailFragmentDirections private constructor() {
    companion object {
        fun actionGlobalHome(): NavDirections {
            return NavigationDirections.actionGlobalHome()
        }

        fun actionGlobalCertification(
            isExtendEnter: Boolean = false,
            isSpecialExtend: Boolean = false
        ): NavDirections {
            // With both flags left at their defaults, false is passed for each.
            return NavigationDirections.actionGlobalCertification(isExtendEnter,
          isSpecialExtend)
        }

        fun actionGlobalCollectBikeFragment(
            collectBikeType: String,
            collectBikeEntranceType: CollectBikeEntranceType,
          collectBikeInfo: CollectBikeInfo? = null,
          batteryGoods: BatteryGoods? = null
        ): NavDirections {
            return NavigationDirections.actionGlobalCollectBikeFragment(collectBikeType,
          collectBikeEntranceType, collectBikeInfo, batteryGoods)
        }

        fun actionGlobalFaqFragment(phone: String, phoneEncrypt: String): NavDirections {
            return NavigationDirections.actionGlobalFaqFragment(phone, phoneEncrypt)
        }

        /**
         * batteryNo is nullable but has no default, so every caller must pass it, even if only as
         * null; fromType and isFromSelfExchange may be left out and then pass null and false.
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
        ): NavDirections {
            return NavigationDirections.actionGlobalCabinetOperateResultFragment(type, rentNo,
          sendCommandCode, batteryModel, cabinetId, batteryNo, fromType,
          isFromSelfExchange)
        }
    }
}
