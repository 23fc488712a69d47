/*
 * Builds the navigation actions for leaving the personal verification screen. One action goes to
 * the result screen and packs changed, message and type into a Bundle. Another goes to the
 * change-phone screen with no arguments. The global actions pass their arguments straight to
 * NavigationDirections, keeping the same defaults. The private constructor leaves the companion
 * functions as the only way in.
 */
package cn.net.evdavan.ui.component.usercenter.replacephone

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.R
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.CollectBikeEntranceType
import cn.net.evdavan.repository.entity.dto.CollectBikeInfo

class PersonalVerificationFragmentDirections private constructor() {
  public companion object {
    /**
     * Because changed defaults to false, callers can give only message and type, and type may be
     * null.
     */
    public fun actionPersonalVerificationFragmentToChangePhoneOrFaceResultFragment(
      changed: Boolean = false,
      message: String,
      type: String?,
    ): NavDirections =
        ActionPersonalVerificationFragmentToChangePhoneOrFaceResultFragment(changed, message, type)

    /**
     * ActionOnlyNavDirections carries only the action id, with no arguments.
     */
    public fun actionPersonalVerificationFragmentToChangePhoneFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_personalVerificationFragment_to_changePhoneFragment)

    public fun actionGlobalHome(): NavDirections =
        NavigationDirections.actionGlobalHome()

    public fun actionGlobalCertification(isExtendEnter: Boolean = false, isSpecialExtend: Boolean =
        false): NavDirections = NavigationDirections.actionGlobalCertification(isExtendEnter,
        isSpecialExtend)

    public fun actionGlobalCollectBikeFragment(
      collectBikeType: String,
      collectBikeEntranceType: CollectBikeEntranceType,
      collectBikeInfo: CollectBikeInfo? = null,
      batteryGoods: BatteryGoods? = null,
    ): NavDirections = NavigationDirections.actionGlobalCollectBikeFragment(collectBikeType,
        collectBikeEntranceType, collectBikeInfo, batteryGoods)

    public fun actionGlobalFaqFragment(phone: String, phoneEncrypt: String): NavDirections =
        NavigationDirections.actionGlobalFaqFragment(phone, phoneEncrypt)

    public fun actionGlobalCabinetOperateResultFragment(
      type: CabinetOperate,
      rentNo: String,
      sendCommandCode: String,
      batteryModel: String,
      cabinetId: String,
      batteryNo: String?,
      fromType: String? = null,
      isFromSelfExchange: Boolean = false,
    ): NavDirections =
        NavigationDirections.actionGlobalCabinetOperateResultFragment(type, rentNo, sendCommandCode,
        batteryModel, cabinetId, batteryNo, fromType, isFromSelfExchange)
  }

  /**
   * Being a private data class, it is built only through the companion function, and equality
   * compares the three argument values.
   */
  private data class ActionPersonalVerificationFragmentToChangePhoneOrFaceResultFragment(
    val changed: Boolean = false,
    val message: String,
    val type: String?,
  ) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_personalVerificationFragment_to_changePhoneOrFaceResultFragment

    /**
     * Each call builds a new Bundle; renaming a key changes what the receiving screen finds under
     * that name.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("changed", this.changed)
        result.putString("message", this.message)
        // A null type is still written under the "type" key as a null string rather than being
        // left out.
        result.putString("type", this.type)
        return result
      }
  }
}
