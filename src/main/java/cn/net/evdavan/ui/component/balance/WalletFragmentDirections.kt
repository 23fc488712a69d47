/*
 * Builds the NavDirections for each navigation action that leaves the wallet screen, pairing an
 * action id from R with a Bundle of its arguments. Global actions are passed on to
 * NavigationDirections, so their argument handling lives there. Wallet actions without arguments
 * wrap their id in ActionOnlyNavDirections, and the two actions with arguments use private data
 * classes that build a Bundle when asked. The constructor is private, so callers reach every
 * action through the companion object.
 */
package cn.net.evdavan.ui.component.balance

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.R
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.CollectBikeEntranceType
import cn.net.evdavan.repository.entity.dto.CollectBikeInfo

class WalletFragmentDirections private constructor() {
  /**
   * As a data class, it treats two instances with equal fromType, realName and cerNumber as equal
   * and gives them the same hashCode.
   */
  private data class ActionWalletFragmentToBindReceivingAccountFragment(
    val fromType: String,
    val realName: String?,
    val cerNumber: String?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_walletFragment_to_BindReceivingAccountFragment

    /**
     * A new Bundle is built on every call. The keys must match the argument names the destination
     * reads. A null realName or cerNumber is still written under its key as a null string, not
     * left out.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("fromType", this.fromType)
      result.putString("realName", this.realName)
      result.putString("cerNumber", this.cerNumber)
      return result
    }
  }

  /**
   * Carries only fromType, and that value cannot be null.
   */
  private data class ActionWalletFragmentToWalletRecordsFragment(
    val fromType: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_walletFragment_to_walletRecordsFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("fromType", this.fromType)
      return result
    }
  }

  companion object {
    fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

    /**
     * Both flags default to false, so callers that pass neither get a plain certification entry.
     */
    fun actionGlobalCertification(isExtendEnter: Boolean = false,
        isSpecialExtend: Boolean = false): NavDirections =
        NavigationDirections.actionGlobalCertification(isExtendEnter, isSpecialExtend)

    fun actionGlobalCollectBikeFragment(collectBikeType: String, collectBikeEntranceType:
        CollectBikeEntranceType, collectBikeInfo: CollectBikeInfo? = null, batteryGoods:
        BatteryGoods? = null): NavDirections =
        NavigationDirections.actionGlobalCollectBikeFragment(collectBikeType, collectBikeEntranceType,
        collectBikeInfo, batteryGoods)

    fun actionGlobalFaqFragment(phone: String, phoneEncrypt: String): NavDirections =
        NavigationDirections.actionGlobalFaqFragment(phone, phoneEncrypt)

    /**
     * batteryNo is nullable but has no default, so callers must pass it even when it is null.
     * fromType defaults to null and isFromSelfExchange defaults to false.
     */
    fun actionGlobalCabinetOperateResultFragment(type: CabinetOperate, rentNo: String,
        sendCommandCode: String, batteryModel: String, cabinetId: String, batteryNo: String?,
        fromType: String? = null, isFromSelfExchange: Boolean = false): NavDirections =
        NavigationDirections.actionGlobalCabinetOperateResultFragment(type, rentNo,
        sendCommandCode, batteryModel, cabinetId, batteryNo, fromType, isFromSelfExchange)

    /**
     * This destination takes no arguments, so only the action id is sent.
     */
    fun actionWalletFragmentToBalanceRefundListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_walletFragment_to_balanceRefundListFragment)

    fun actionWalletFragmentToRechargeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_walletFragment_to_RechargeFragment)

    fun actionWalletFragmentToReceivingAccountFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_walletFragment_to_ReceivingAccountFragment)

    fun actionWalletFragmentToBindReceivingAccountFragment(fromType: String, realName: String?,
        cerNumber: String?): NavDirections = ActionWalletFragmentToBindReceivingAccountFragment(
        fromType, realName, cerNumber)

    fun actionWalletFragmentToWalletRecordsFragment(fromType: String): NavDirections =
        ActionWalletFragmentToWalletRecordsFragment(fromType)
  }
}
