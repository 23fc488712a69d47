/*
 * Builds the Navigation-component directions for leaving the new place-order screen: one to the
 * wait-pay screen, one to the renew-order screen and one to the agreement screen, plus shortcuts
 * to global actions. Each companion factory wraps its arguments in a private data class
 * implementing NavDirections. The controller takes the action id from getActionId and the argument
 * Bundle from getArguments. Defaults set on the factories carry through to the data classes, so
 * omitted values still reach the Bundle.
 */
package cn.net.evdavan.ui.component.order

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.R
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.CollectBikeEntranceType
import cn.net.evdavan.repository.entity.dto.CollectBikeInfo
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class NewPlaceOrderFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with equal arguments compare equal.
   */
  private data class ActionNewPlaceOrderFragmentToOrderWaitPayFragment(
    public val rentNo: String,
    public val isRenew: Boolean = true,
    public val fromType: String? = null
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_newPlaceOrderFragment_to_orderWaitPayFragment

      @SuppressLint("WrongConstant")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // Each key is the name under which the destination finds that argument, so renaming one on
        // this side alone breaks the hand-off.
        result.putString("rentNo", this.rentNo)
        result.putBoolean("isRenew", this.isRenew)
        // A null fromType is still written, so the key exists with a null value rather than being
        // absent.
        result.putString("fromType", this.fromType)
        return result
      }
  }

  /**
   * Required and optional values are mixed here, so the order of positional arguments matters.
   */
  private data class ActionNewPlaceOrderFragmentToNewRenewOrderFragment(
    public val rentNo: String,
    public val fromWhere: String? = null,
    public val protocolNo: String,
    public val newAgree: Boolean,
    public val needGenerate: Boolean,
    public val protocolTimes: Int = 0
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_newPlaceOrderFragment_to_newRenewOrderFragment

      @SuppressLint("WrongConstant")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("rentNo", this.rentNo)
        result.putString("fromWhere", this.fromWhere)
        result.putString("protocolNo", this.protocolNo)
        result.putBoolean("newAgree", this.newAgree)
        result.putBoolean("needGenerate", this.needGenerate)
        // Defaults to 0, so a caller that omits it still sends an explicit 0.
        result.putInt("protocolTimes", this.protocolTimes)
        return result
      }
  }

  private data class ActionNewPlaceOrderFragmentToAgreementFragment(
    public val url: String,
    public val rentType: String,
    public val rentNo: String? = null,
    public val devId: String? = null,
    public val shopOutlet: ShopOutlet? = null,
    public val batteryGoods: BatteryGoods? = null,
    public val newAgree: Boolean = false,
    public val needGenerate: Boolean = false,
    public val protocolTimes: Int = 0
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_newPlaceOrderFragment_to_agreementFragment

      @SuppressLint("WrongConstant")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("rentType", this.rentType)
        result.putString("rentNo", this.rentNo)
        result.putString("devId", this.devId)
        // A runtime check on the class picks the Bundle method. Parcelable is tried before
        // Serializable, so a type implementing both is parcelled. If it implements neither, the
        // shopOutlet key is never written.
        if (Parcelable::class.java.isAssignableFrom(ShopOutlet::class.java)) {
          // The cast accepts null, so a missing shopOutlet is stored as null under the key.
          result.putParcelable("shopOutlet", this.shopOutlet as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ShopOutlet::class.java)) {
          result.putSerializable("shopOutlet", this.shopOutlet as Serializable?)
        }
        // Same choice for BatteryGoods, made separately, so the two objects may be stored in
        // different ways.
        if (Parcelable::class.java.isAssignableFrom(BatteryGoods::class.java)) {
          result.putParcelable("batteryGoods", this.batteryGoods as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BatteryGoods::class.java)) {
          result.putSerializable("batteryGoods", this.batteryGoods as Serializable?)
        }
        // These are written after the objects, but key order in a Bundle does not affect how the
        // values are read back.
        result.putBoolean("newAgree", this.newAgree)
        result.putBoolean("needGenerate", this.needGenerate)
        result.putInt("protocolTimes", this.protocolTimes)
        return result
      }
  }

  public companion object {
    /**
     * isRenew defaults to true, so callers that omit it send a renewal.
     */
    public fun actionNewPlaceOrderFragmentToOrderWaitPayFragment(
      rentNo: String,
      isRenew: Boolean = true,
      fromType: String? = null
    ): NavDirections = ActionNewPlaceOrderFragmentToOrderWaitPayFragment(rentNo, isRenew, fromType)

    /**
     * fromWhere has a default but sits before required parameters, so a caller that skips it must
     * name every later argument, for example protocolNo = p, newAgree = true, needGenerate =
     * false.
     */
    public fun actionNewPlaceOrderFragmentToNewRenewOrderFragment(
      rentNo: String,
      fromWhere: String? = null,
      protocolNo: String,
      newAgree: Boolean,
      needGenerate: Boolean,
      protocolTimes: Int = 0
    ): NavDirections =
        ActionNewPlaceOrderFragmentToNewRenewOrderFragment(rentNo, fromWhere, protocolNo, newAgree,
        needGenerate, protocolTimes)

    /**
     * Only url and rentType are required. A call with just those sends null ids and objects, false
     * flags and protocolTimes 0.
     */
    public fun actionNewPlaceOrderFragmentToAgreementFragment(
      url: String,
      rentType: String,
      rentNo: String? = null,
      devId: String? = null,
      shopOutlet: ShopOutlet? = null,
      batteryGoods: BatteryGoods? = null,
      newAgree: Boolean = false,
      needGenerate: Boolean = false,
      protocolTimes: Int = 0
    ): NavDirections =
        ActionNewPlaceOrderFragmentToAgreementFragment(url, rentType, rentNo, devId, shopOutlet,
        batteryGoods, newAgree, needGenerate, protocolTimes)

    /**
     * The global actions pass straight through to NavigationDirections, so they carry the same
     * action ids and argument handling as when used from any other screen.
     */
    public fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

    public fun actionGlobalCertification(isExtendEnter: Boolean = false, isSpecialExtend: Boolean =
        false): NavDirections = NavigationDirections.actionGlobalCertification(isExtendEnter,
        isSpecialExtend)

    public fun actionGlobalCollectBikeFragment(
      collectBikeType: String,
      collectBikeEntranceType: CollectBikeEntranceType,
      collectBikeInfo: CollectBikeInfo? = null,
      batteryGoods: BatteryGoods? = null
    ): NavDirections = NavigationDirections.actionGlobalCollectBikeFragment(collectBikeType,
        collectBikeEntranceType, collectBikeInfo, batteryGoods)

    public fun actionGlobalFaqFragment(phone: String, phoneEncrypt: String): NavDirections =
        NavigationDirections.actionGlobalFaqFragment(phone, phoneEncrypt)

    /**
     * batteryNo can be null but has no default, so callers must pass it, even when it is null.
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
    ): NavDirections =
        NavigationDirections.actionGlobalCabinetOperateResultFragment(type, rentNo, sendCommandCode,
        batteryModel, cabinetId, batteryNo, fromType, isFromSelfExchange)
  }
}
