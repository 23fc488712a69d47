/*
 * Navigation actions available from ChangePhoneFragment, exposed as companion factory functions
 * that return NavDirections. Global actions are forwarded unchanged to NavigationDirections. The
 * one local action, to the result screen, is built as a private data class. That class supplies
 * the action id and packs its three values into a Bundle.
 */
package cn.net.evdavan.ui.component.usercenter.replacephone

import android.os.Bundle
import androidx.navigation.NavDirections
import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.R
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.CollectBikeEntranceType
import cn.net.evdavan.repository.entity.dto.CollectBikeInfo

class ChangePhoneFragmentDirections private constructor() {
  companion object {
    fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

    fun actionGlobalCertification(isExtendEnter: Boolean = false, isSpecialExtend: Boolean =
        false): NavDirections = NavigationDirections.actionGlobalCertification(isExtendEnter, isSpecialExtend)

    fun actionGlobalCollectBikeFragment(collectBikeType: String, collectBikeEntranceType:
        CollectBikeEntranceType, collectBikeInfo: CollectBikeInfo? = null, batteryGoods: BatteryGoods? =
        null): NavDirections = NavigationDirections.actionGlobalCollectBikeFragment(collectBikeType, collectBikeEntranceType, collectBikeInfo, batteryGoods)

    fun actionGlobalFaqFragment(phone: String, phoneEncrypt: String): NavDirections =
        NavigationDirections.actionGlobalFaqFragment(phone, phoneEncrypt)

    /**
     * Omitted arguments default to fromType = null and isFromSelfExchange = false.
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
    ): NavDirections = NavigationDirections.actionGlobalCabinetOperateResultFragment(type, rentNo,
        sendCommandCode, batteryModel, cabinetId, batteryNo, fromType, isFromSelfExchange)

    /**
     * changed defaults to false; message is required and type may be null.
     */
    fun actionChangePhoneFragmentToChangePhoneOrFaceResultFragment(
      changed: Boolean = false,
      message: String,
      type: String?
    ): NavDirections = ActionChangePhoneFragmentToChangePhoneOrFaceResultFragment(changed,
        message, type)
  }

  /**
   * As a data class, two instances with equal arguments compare equal.
   */
  private data class ActionChangePhoneFragmentToChangePhoneOrFaceResultFragment(
    val changed: Boolean = false,
    val message: String,
    val type: String?
  ) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_changePhoneFragment_to_changePhoneOrFaceResultFragment

    /**
     * The keys must match the destination's argument names; for example (true, "ok", "") yields
     * changed=true, message="ok", type="", and a null type is stored as a null string.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("changed", this.changed)
        result.putString("message", this.message)
        result.putString("type", this.type)
        return result
      }
  }
}
