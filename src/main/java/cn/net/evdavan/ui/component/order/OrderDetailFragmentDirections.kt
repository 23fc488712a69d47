/*
 * Builds the navigation requests that leave the order detail screen. Each private data class pairs
 * one action id from R.id with the arguments it packs into a Bundle under fixed string keys. The
 * companion object has one factory per class and returns it typed only as NavDirections, so
 * callers never see the classes. Navigation code then reads getActionId and getArguments from the
 * returned object. The global actions are not built here but forwarded to NavigationDirections, so
 * their argument packing lives there. No state is shared, and every factory call creates a new
 * immutable object.
 */
package cn.net.evdavan.ui.component.order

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
 * The constructor is private, so the class is never created; only the companion members are
 * reachable.
 */
public class OrderDetailFragmentDirections private constructor() {
  /**
   * The string keys written in getArguments are the only link to the receiving screen. Renaming a
   * property leaves the Bundle unchanged, while changing a key changes what the receiver finds.
   */
  private data class ActionOrderDetailFragmentToNewRenewOrderFragment(
    public val rentNo: String,
    public val fromWhere: String? = null,
    public val protocolNo: String,
    public val newAgree: Boolean,
    public val needGenerate: Boolean,
    public val protocolTimes: Int = 0
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_orderDetailFragment_to_newRenewOrderFragment

    /**
     * All six keys are always written. A null fromWhere is stored as a null string under its key
     * rather than left out.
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

  /**
   * Unlike most booleans in this class, isRenew defaults to true, so callers that omit it send
   * true.
   */
  private data class ActionOrderDetailFragmentToOrderWaitPayFragment(
    public val rentNo: String,
    public val isRenew: Boolean = true,
    public val fromType: String? = null
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_orderDetailFragment_to_orderWaitPayFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("rentNo", this.rentNo)
        result.putBoolean("isRenew", this.isRenew)
        result.putString("fromType", this.fromType)
        return result
      }
  }

  /**
   * The isFromSelfExchange key is always present in the Bundle, holding false when the caller
   * gives no value.
   */
  private data class ActionOrderDetailFragmentToCabinetOperateResultFragment(
    public val type: CabinetOperate,
    public val rentNo: String,
    public val sendCommandCode: String,
    public val batteryModel: String,
    public val cabinetId: String,
    public val batteryNo: String?,
    public val fromType: String? = null,
    public val isFromSelfExchange: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_orderDetailFragment_to_cabinetOperateResultFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The check runs on the CabinetOperate class, not on the instance, so every call takes the
        // same branch. A Kotlin enum matches the Serializable branch, because java.lang.Enum
        // implements Serializable.
        if (Parcelable::class.java.isAssignableFrom(CabinetOperate::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CabinetOperate::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          // Reached only if CabinetOperate implements neither interface. In that case every call
          // throws, so navigating with this action would fail each time.
          throw UnsupportedOperationException(CabinetOperate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("rentNo", this.rentNo)
        result.putString("sendCommandCode", this.sendCommandCode)
        result.putString("batteryModel", this.batteryModel)
        result.putString("cabinetId", this.cabinetId)
        result.putString("batteryNo", this.batteryNo)
        result.putString("fromType", this.fromType)
        result.putBoolean("isFromSelfExchange", this.isFromSelfExchange)
        return result
      }
  }

  /**
   * Carries the same first six values and the same type handling as the action above. It has no
   * fromType or isFromSelfExchange, so those keys are absent from its Bundle rather than null.
   */
  private data class
      ActionOrderDetailFragmentToCabinetOperateResultBackFragment(
    public val type: CabinetOperate,
    public val rentNo: String,
    public val sendCommandCode: String,
    public val batteryModel: String,
    public val cabinetId: String,
    public val batteryNo: String?
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_orderDetailFragment_to_cabinetOperateResultBackFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CabinetOperate::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CabinetOperate::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          throw UnsupportedOperationException(CabinetOperate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("rentNo", this.rentNo)
        result.putString("sendCommandCode", this.sendCommandCode)
        result.putString("batteryModel", this.batteryModel)
        result.putString("cabinetId", this.cabinetId)
        result.putString("batteryNo", this.batteryNo)
        return result
      }
  }

  /**
   * isShowCountDown defaults to true. Like the other fields, it is always written to the Bundle.
   */
  private data class ActionOrderDetailFragmentToReturnBatteryFragment(
    public val rentNo: String,
    public val batteryModel: String,
    public val returnBatteryType: String,
    public val isShowCountDown: Boolean = true
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_orderDetailFragment_to_returnBatteryFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("rentNo", this.rentNo)
        result.putString("batteryModel", this.batteryModel)
        result.putString("returnBatteryType", this.returnBatteryType)
        result.putBoolean("isShowCountDown", this.isShowCountDown)
        return result
      }
  }

  /**
   * Only url and rentType are required; every other field has a default.
   */
  private data class ActionOrderDetailFragmentToAgreementFragment(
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
    public override fun getActionId(): Int = R.id.action_orderDetailFragment_to_agreementFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("rentType", this.rentType)
        result.putString("rentNo", this.rentNo)
        result.putString("devId", this.devId)
        // The casts are to nullable types, so a null shopOutlet is stored as a null value under
        // its key. If ShopOutlet implemented neither interface, the key would just be left out,
        // with no exception, unlike the CabinetOperate case.
        if (Parcelable::class.java.isAssignableFrom(ShopOutlet::class.java)) {
          result.putParcelable("shopOutlet", this.shopOutlet as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ShopOutlet::class.java)) {
          result.putSerializable("shopOutlet", this.shopOutlet as Serializable?)
        }
        // Same handling as shopOutlet: a null batteryGoods is stored as null, and an unsupported
        // class would silently drop the key.
        if (Parcelable::class.java.isAssignableFrom(BatteryGoods::class.java)) {
          result.putParcelable("batteryGoods", this.batteryGoods as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BatteryGoods::class.java)) {
          result.putSerializable("batteryGoods", this.batteryGoods as Serializable?)
        }
        result.putBoolean("newAgree", this.newAgree)
        result.putBoolean("needGenerate", this.needGenerate)
        result.putInt("protocolTimes", this.protocolTimes)
        return result
      }
  }

  /**
   * isReturnHome defaults to false and is always written to the Bundle.
   */
  private data class ActionOrderDetailFragmentToExitLeaseWaitPayFragment(
    public val rentNo: String,
    public val isReturnHome: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_orderDetailFragment_to_exitLeaseWaitPayFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("rentNo", this.rentNo)
        result.putBoolean("isReturnHome", this.isReturnHome)
        return result
      }
  }

  /**
   * Carries a single required string under the pdfUrl key.
   */
  private data class ActionOrderDetailFragmentToProtocolsFragment(
    public val pdfUrl: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_orderDetailFragment_to_protocolsFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("pdfUrl", this.pdfUrl)
        return result
      }
  }

  public companion object {
    /**
     * Pure pass-through: the returned object and its action id come from NavigationDirections, not
     * from this class.
     */
    public fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

    public fun actionGlobalCertification(isExtendEnter: Boolean = false, isSpecialExtend: Boolean =
        false): NavDirections = NavigationDirections.actionGlobalCertification(isExtendEnter,
        isSpecialExtend)

    /**
     * The defaults here repeat those of the forwarded call. Changing one side alone would make the
     * two entry points behave differently when arguments are omitted.
     */
    public fun actionGlobalCollectBikeFragment(collectBikeType: String,
        collectBikeEntranceType: CollectBikeEntranceType, collectBikeInfo: CollectBikeInfo? = null,
        batteryGoods: BatteryGoods? = null): NavDirections =
        NavigationDirections.actionGlobalCollectBikeFragment(collectBikeType, collectBikeEntranceType,
        collectBikeInfo, batteryGoods)

    public fun actionGlobalFaqFragment(phone: String, phoneEncrypt: String): NavDirections =
        NavigationDirections.actionGlobalFaqFragment(phone, phoneEncrypt)

    /**
     * Takes the same parameters as the local cabinet result action below. It returns the global
     * action from NavigationDirections, whereas the local one uses
     * R.id.action_orderDetailFragment_to_cabinetOperateResultFragment.
     */
    public fun actionGlobalCabinetOperateResultFragment(type: CabinetOperate, rentNo: String,
        sendCommandCode: String, batteryModel: String, cabinetId: String, batteryNo: String?,
        fromType: String? = null, isFromSelfExchange: Boolean = false): NavDirections =
        NavigationDirections.actionGlobalCabinetOperateResultFragment(type, rentNo,
        sendCommandCode, batteryModel, cabinetId, batteryNo, fromType, isFromSelfExchange)

    /**
     * protocolNo is required but follows the optional fromWhere, so a caller that skips fromWhere
     * must name the later arguments. For example, ("R1", protocolNo = "P1", newAgree = true,
     * needGenerate = false) yields fromWhere null and protocolTimes 0.
     */
    public fun actionOrderDetailFragmentToNewRenewOrderFragment(
      rentNo: String,
      fromWhere: String? = null,
      protocolNo: String,
      newAgree: Boolean,
      needGenerate: Boolean,
      protocolTimes: Int = 0,
    ): NavDirections = ActionOrderDetailFragmentToNewRenewOrderFragment(
      rentNo = rentNo,
      fromWhere = fromWhere,
      protocolNo = protocolNo,
      newAgree = newAgree,
      needGenerate = needGenerate,
      protocolTimes = protocolTimes
    )

    /**
     * Passes its arguments by position, so their order must stay the same as in the data class
     * constructor. For example, ("R1") gives isRenew true and fromType null.
     */
    public fun actionOrderDetailFragmentToOrderWaitPayFragment(
      rentNo: String,
      isRenew: Boolean = true,
      fromType: String? = null,
    ): NavDirections = ActionOrderDetailFragmentToOrderWaitPayFragment(rentNo, isRenew, fromType)

    /**
     * Passes by name, so the order of the data class fields can change without breaking this call.
     */
    public fun actionOrderDetailFragmentToCabinetOperateResultFragment(
      type: CabinetOperate,
      rentNo: String,
      sendCommandCode: String,
      batteryModel: String,
      cabinetId: String,
      batteryNo: String?,
      fromType: String? = null,
      isFromSelfExchange: Boolean = false,
    ): NavDirections = ActionOrderDetailFragmentToCabinetOperateResultFragment(
      type = type,
      rentNo = rentNo,
      sendCommandCode = sendCommandCode,
      batteryModel = batteryModel,
      cabinetId = cabinetId,
      batteryNo = batteryNo,
      fromType = fromType,
      isFromSelfExchange = isFromSelfExchange
    )

    /**
     * Arguments go by position into a constructor with six parameters. Inserting or reordering
     * fields in that class would silently swap strings of the same type.
     */
    public
        fun actionOrderDetailFragmentToCabinetOperateResultBackFragment(type: CabinetOperate,
        rentNo: String, sendCommandCode: String, batteryModel: String, cabinetId: String,
        batteryNo: String?): NavDirections = ActionOrderDetailFragmentToCabinetOperateResultBackFragment(
        type, rentNo, sendCommandCode, batteryModel, cabinetId, batteryNo)

    /**
     * Passes by position. batteryModel and returnBatteryType are both strings, so reordering them
     * in the class would swap their values without a compile error.
     */
    public fun actionOrderDetailFragmentToReturnBatteryFragment(
      rentNo: String,
      batteryModel: String,
      returnBatteryType: String,
      isShowCountDown: Boolean = true,
    ): NavDirections = ActionOrderDetailFragmentToReturnBatteryFragment(rentNo, batteryModel,
        returnBatteryType, isShowCountDown)

    /**
     * For example, ("u", "t") yields a Bundle with both booleans false, protocolTimes 0, and null
     * rentNo and devId. The two object keys are null when their classes are Parcelable or
     * Serializable.
     */
    public fun actionOrderDetailFragmentToAgreementFragment(
      url: String,
      rentType: String,
      rentNo: String? = null,
      devId: String? = null,
      shopOutlet: ShopOutlet? = null,
      batteryGoods: BatteryGoods? = null,
      newAgree: Boolean = false,
      needGenerate: Boolean = false,
      protocolTimes: Int = 0,
    ): NavDirections = ActionOrderDetailFragmentToAgreementFragment(
      url = url,
      rentType = rentType,
      rentNo = rentNo,
      devId = devId,
      shopOutlet = shopOutlet,
      batteryGoods = batteryGoods,
      newAgree = newAgree,
      needGenerate = needGenerate,
      protocolTimes = protocolTimes
    )

    /**
     * For example, ("R1") yields rentNo R1 and isReturnHome false.
     */
    public fun actionOrderDetailFragmentToExitLeaseWaitPayFragment(rentNo: String,
        isReturnHome: Boolean = false): NavDirections =
        ActionOrderDetailFragmentToExitLeaseWaitPayFragment(rentNo, isReturnHome)

    /**
     * pdfUrl is required and cannot be null, so the receiving side always gets a non-null string
     * under the pdfUrl key.
     */
    public fun actionOrderDetailFragmentToProtocolsFragment(pdfUrl: String): NavDirections =
        ActionOrderDetailFragmentToProtocolsFragment(pdfUrl)
  }
}
