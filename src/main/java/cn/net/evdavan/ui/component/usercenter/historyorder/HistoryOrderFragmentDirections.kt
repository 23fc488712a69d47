/*
 * Builds the navigation actions used from the history order screen. A caller picks an action from
 * the companion object and passes the returned NavDirections to the navigation controller. Only
 * the local action to the order detail screen is defined here; every other factory forwards its
 * arguments unchanged to NavigationDirections. The private constructor means the class is never
 * instantiated.
 */
package cn.net.evdavan.ui.component.usercenter.historyorder

import android.os.Bundle
import androidx.navigation.NavDirections
import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.R
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.CollectBikeEntranceType
import cn.net.evdavan.repository.entity.dto.CollectBikeInfo

class HistoryOrderFragmentDirections private constructor() {
  /**
   * This type is private, so it can only be created through the companion factory. Because it is a
   * data class, two actions with the same rentNo and history compare equal.
   */
  private data class ActionExitLeaseWaitPayFragmentToOrderDetailFragment(
    public val rentNo: String,
    public val history: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_exitLeaseWaitPayFragment_to_orderDetailFragment

    /**
     * A new Bundle is built on each call. The keys "rentNo" and "history" must match the argument
     * names declared for the destination. The history flag is always written, so it arrives as
     * false when the caller omits it.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("rentNo", this.rentNo)
        result.putBoolean("history", this.history)
        return result
      }
  }

  public companion object {
    public fun actionExitLeaseWaitPayFragmentToOrderDetailFragment(rentNo: String,
        history: Boolean = false): NavDirections =
        ActionExitLeaseWaitPayFragmentToOrderDetailFragment(rentNo, history)

    public fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

    public fun actionGlobalCertification(isExtendEnter: Boolean = false, isSpecialExtend: Boolean =
        false): NavDirections = NavigationDirections.actionGlobalCertification(isExtendEnter,
        isSpecialExtend)

    public fun actionGlobalCollectBikeFragment(collectBikeType: String, collectBikeEntranceType:
        CollectBikeEntranceType, collectBikeInfo: CollectBikeInfo? = null, batteryGoods:
        BatteryGoods? = null): NavDirections =
        NavigationDirections.actionGlobalCollectBikeFragment(collectBikeType, collectBikeEntranceType,
        collectBikeInfo, batteryGoods)

    public fun actionGlobalFaqFragment(phone: String, phoneEncrypt: String): NavDirections =
        NavigationDirections.actionGlobalFaqFragment(phone, phoneEncrypt)

    /**
     * batteryNo is nullable but has no default, so callers must pass it explicitly, even when the
     * value is null. fromType defaults to null and isFromSelfExchange defaults to false.
     */
    public fun actionGlobalCabinetOperateResultFragment(
      type: CabinetOperate,
      rentNo: String,
      sendCommandCode: String,
      batteryModel: String,
      cabinetId: String,
      batteryNo: String?,
      fromType: String? = null,
      isFromSelfExchange: Boolean = false
    ): NavDirections = NavigationDirections.actionGlobalCabinetOperateResultFragment(type, rentNo,
        sendCommandCode, batteryModel, cabinetId, batteryNo, fromType, isFromSelfExchange)
  }
}
