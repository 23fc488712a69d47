/*
 * Builds the navigation actions for the receiving-account screen. There is one local action to the
 * bind-receiving-account screen, which carries fromType, realName and cerNumber in a Bundle. The
 * rest are global actions forwarded unchanged to NavigationDirections. The local action is a
 * private data class, so it can only be built through its companion factory, and two instances are
 * equal when all three arguments match.
 */
package cn.net.evdavan.ui.component.balance.receivingaccount

import android.os.Bundle
import androidx.navigation.NavDirections
import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.R
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.CollectBikeEntranceType
import cn.net.evdavan.repository.entity.dto.CollectBikeInfo

class ReceivingAccountFragmentDirections private constructor() {
  /**
   * Private so that outside code sees it only as NavDirections; the three fields become the
   * destination's arguments.
   */
  private data class ActionReceivingAccountFragmentToBindReceivingAccountFragment(
    val fromType: String,
    val realName: String?,
    val cerNumber: String?
  ) : NavDirections {
    /**
     * The navigation graph resolves this generated resource id to the bind-receiving-account
     * destination.
     */
    override fun getActionId(): Int = R.id.action_receivingAccountFragment_to_bindReceivingAccountFragment

    /**
     * Builds a new Bundle on each call. The nullable realName and cerNumber are stored as null
     * string entries, and the destination must read these exact key names back.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("fromType", this.fromType)
      result.putString("realName", this.realName)
      result.putString("cerNumber", this.cerNumber)
      return result
    }
  }

  companion object {
    /**
     * For example, ("bank", null, null) yields a Bundle with fromType "bank", while realName and
     * cerNumber are present with null values.
     */
    fun actionReceivingAccountFragmentToBindReceivingAccountFragment(
      fromType: String,
      realName: String?,
      cerNumber: String?
    ): NavDirections = ActionReceivingAccountFragmentToBindReceivingAccountFragment(fromType, realName,
        cerNumber)

    /**
     * Each global action forwards directly to NavigationDirections, the same way as in the bind
     * screen's directions.
     */
    fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

    fun actionGlobalCertification(isExtendEnter: Boolean = false, isSpecialExtend: Boolean = false) =
        NavigationDirections.actionGlobalCertification(isExtendEnter, isSpecialExtend)

    fun actionGlobalCollectBikeFragment(
        collectBikeType: String,
        collectBikeEntranceType: CollectBikeEntranceType,
        collectBikeInfo: CollectBikeInfo? = null,
        batteryGoods: BatteryGoods? = null
    ) = NavigationDirections.actionGlobalCollectBikeFragment(collectBikeType, collectBikeEntranceType,
        collectBikeInfo, batteryGoods)

    fun actionGlobalFaqFragment(phone: String, phoneEncrypt: String) =
        NavigationDirections.actionGlobalFaqFragment(phone, phoneEncrypt)

    /**
     * The defaults for fromType and isFromSelfExchange are declared here and always passed on
     * explicitly.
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
    ) = NavigationDirections.actionGlobalCabinetOperateResultFragment(type, rentNo, sendCommandCode, batteryModel,
        cabinetId, batteryNo, fromType, isFromSelfExchange)
  }
}
