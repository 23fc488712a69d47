/*
 * Builds the navigation requests that leave the agreement screen. Each request is a NavDirections
 * value that pairs an action id with a Bundle of arguments under fixed string keys. The
 * companion's factory functions are the only way to obtain one, because the outer class cannot be
 * instantiated. Two actions lead to the place-order and renew-order screens through private data
 * classes. The global actions are forwarded to NavigationDirections, so callers can reach them
 * from this class as well.
 */
package cn.net.evdavan.ui.component.agreement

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
 * The private constructor means this class is used only through its companion, never as an
 * instance.
 */
class AgreementFragmentDirections private constructor() {
  /**
   * As a data class, two requests with equal arguments compare equal. protocolNo is the only
   * argument without a default, so callers must always supply it.
   */
  private data class ActionAgreementFragmentToNewPlaceOrderFragment(
    public val selectShop: ShopOutlet? = null,
    public val supportChangeShop: Boolean = true,
    public val devId: String? = null,
    public val isConfigScanCabinet: Boolean = false,
    public val protocolNo: String,
    public val batteryGoods: BatteryGoods? = null,
    public val protocolTimes: Int = 0
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_agreementFragment_to_newPlaceOrderFragment

      /**
       * The casts below run only in the branch whose runtime type check passed, so this compiler
       * warning is suppressed here.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The key is written as Parcelable when ShopOutlet implements it, and as Serializable
        // otherwise. If ShopOutlet implements neither, "selectShop" is left out of the Bundle
        // entirely. A null selectShop is still stored under the key with a null value.
        if (Parcelable::class.java.isAssignableFrom(ShopOutlet::class.java)) {
          result.putParcelable("selectShop", this.selectShop as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ShopOutlet::class.java)) {
          result.putSerializable("selectShop", this.selectShop as Serializable?)
        }
        // Primitive and String arguments are always written, so a receiver finds defaults such as
        // true or 0 even when the caller passed nothing.
        result.putBoolean("supportChangeShop", this.supportChangeShop)
        result.putString("devId", this.devId)
        result.putBoolean("isConfigScanCabinet", this.isConfigScanCabinet)
        result.putString("protocolNo", this.protocolNo)
        // BatteryGoods goes through the same Parcelable-then-Serializable choice as selectShop.
        if (Parcelable::class.java.isAssignableFrom(BatteryGoods::class.java)) {
          result.putParcelable("batteryGoods", this.batteryGoods as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BatteryGoods::class.java)) {
          result.putSerializable("batteryGoods", this.batteryGoods as Serializable?)
        }
        result.putInt("protocolTimes", this.protocolTimes)
        return result
      }
  }

  private data class ActionAgreementFragmentToNewRenewOrderFragment(
    public val rentNo: String,
    public val fromWhere: String? = null,
    public val protocolNo: String,
    public val newAgree: Boolean,
    public val needGenerate: Boolean,
    public val protocolTimes: Int = 0
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_agreementFragment_to_newRenewOrderFragment

    /**
     * Every argument here is a String, Boolean or Int, so no runtime type check is needed. A null
     * fromWhere is stored as a null string under its key.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("rentNo", this.rentNo)
        result.putString("fromWhere", this.fromWhere)
        result.putString("protocolNo", this.protocolNo)
        result.putBoolean("newAgree", this.newAgree)
        result.putBoolean("needGenerate", this.needGenerate)
        result.putInt("protocolTimes", this.protocolTimes)
        return result
      }
  }

  public companion object {
    /**
     * The return type is NavDirections, which keeps the private data class hidden. Its defaults
     * match the data class, so leaving out every optional argument gives the same request as the
     * class defaults.
     */
    public fun actionAgreementFragmentToNewPlaceOrderFragment(
      selectShop: ShopOutlet? = null,
      supportChangeShop: Boolean = true,
      devId: String? = null,
      isConfigScanCabinet: Boolean = false,
      protocolNo: String,
      batteryGoods: BatteryGoods? = null,
      protocolTimes: Int = 0
    ): NavDirections =
        ActionAgreementFragmentToNewPlaceOrderFragment(selectShop, supportChangeShop, devId,
        isConfigScanCabinet, protocolNo, batteryGoods, protocolTimes)

    public fun actionAgreementFragmentToNewRenewOrderFragment(
      rentNo: String,
      fromWhere: String? = null,
      protocolNo: String,
      newAgree: Boolean,
      needGenerate: Boolean,
      protocolTimes: Int = 0
    ): NavDirections = ActionAgreementFragmentToNewRenewOrderFragment(rentNo, fromWhere, protocolNo,
        newAgree, needGenerate, protocolTimes)

    /**
     * This and the following functions return whatever NavigationDirections builds for the
     * matching global action, and add no arguments of their own.
     */
    public fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

    public fun actionGlobalCertification(
      isExtendEnter: Boolean = false,
      isSpecialExtend: Boolean = false
    ): NavDirections = NavigationDirections.actionGlobalCertification(isExtendEnter, isSpecialExtend)

    public fun actionGlobalCollectBikeFragment(
      collectBikeType: String,
      collectBikeEntranceType: CollectBikeEntranceType,
      collectBikeInfo: CollectBikeInfo? = null,
      batteryGoods: BatteryGoods? = null
    ): NavDirections =
        NavigationDirections.actionGlobalCollectBikeFragment(collectBikeType, collectBikeEntranceType,
        collectBikeInfo, batteryGoods)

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
      isFromSelfExchange: Boolean = false
    ): NavDirections = NavigationDirections.actionGlobalCabinetOperateResultFragment(type, rentNo,
        sendCommandCode, batteryModel, cabinetId, batteryNo, fromType, isFromSelfExchange)
  }
}
