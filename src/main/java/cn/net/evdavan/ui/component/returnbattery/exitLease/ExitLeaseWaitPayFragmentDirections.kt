/*
 * Builds the NavDirections objects that the exit-lease wait-pay screen navigates with. The appeal
 * action is built here from this screen's own action id and takes no arguments. The remaining
 * factories pass their parameters unchanged to the shared NavigationDirections global actions and
 * keep the same defaults. All factories sit in the companion object, and the private constructor
 * prevents instances.
 */
package cn.net.evdavan.ui.component.returnbattery.exitLease

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.R
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.CollectBikeEntranceType
import cn.net.evdavan.repository.entity.dto.CollectBikeInfo

class ExitLeaseWaitPayFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections is used because this action passes no arguments, so only the action
     * resource id is carried.
     */
    fun actionExitLeaseWaitPayFragmentToAppealFragment(): NavDirections = 
        ActionOnlyNavDirections(R.id.action_exitLeaseWaitPayFragment_to_appealFragment)
    
    fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

    fun actionGlobalCertification(isExtendEnter: Boolean = false,
        isSpecialExtend: Boolean = false): NavDirections =
        NavigationDirections.actionGlobalCertification(isExtendEnter, isSpecialExtend)

    fun actionGlobalCollectBikeFragment(collectBikeType: String,
        collectBikeEntranceType: CollectBikeEntranceType, collectBikeInfo: CollectBikeInfo? = null,
        batteryGoods: BatteryGoods? = null): NavDirections =
        NavigationDirections.actionGlobalCollectBikeFragment(collectBikeType,
        collectBikeEntranceType, collectBikeInfo, batteryGoods)

    fun actionGlobalFaqFragment(phone: String, phoneEncrypt: String): NavDirections =
        NavigationDirections.actionGlobalFaqFragment(phone, phoneEncrypt)

    /**
     * Arguments are forwarded by position in the order the global action declares them, so several
     * String parameters, such as rentNo and cabinetId, could be swapped without any compile error.
     */
    fun actionGlobalCabinetOperateResultFragment(type: CabinetOperate, rentNo: String,
        sendCommandCode: String, batteryModel: String, cabinetId: String, batteryNo: String?,
        fromType: String? = null, isFromSelfExchange: Boolean = false): NavDirections =
        NavigationDirections.actionGlobalCabinetOperateResultFragment(type, rentNo,
        sendCommandCode, batteryModel, cabinetId, batteryNo, fromType, isFromSelfExchange)
  }
}
