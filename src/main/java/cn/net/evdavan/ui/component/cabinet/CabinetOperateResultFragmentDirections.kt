/*
 * Builds the navigation directions that leave the cabinet operation result screen. Each private
 * data class pairs one navigation action id with its arguments and packs its fields into a Bundle
 * under fixed string keys only when getArguments is called. The companion object is the only way
 * to create these directions, and callers receive them as plain NavDirections. Its global actions
 * are passed straight to NavigationDirections, so their keys and ids are defined there.
 */
package cn.net.evdavan.ui.component.cabinet

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.R
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.CollectBikeEntranceType
import cn.net.evdavan.repository.entity.dto.CollectBikeInfo

import java.io.Serializable

/**
 * The private constructor means the class is never instantiated; callers use only the companion
 * functions.
 */
class CabinetOperateResultFragmentDirections private constructor() {
  /**
   * Being a data class, two directions built with equal values compare equal and share a hash
   * code.
   */
  private data class ActionCabinetOperateResultFragmentToSelfExchangeCabinetDetailFragment(
    public val type: CabinetOperate,
    public val rentNo: String,
    public val cabinetId: String,
    public val batteryModel: String,
    public val fromType: String? = null
  ) : NavDirections {
    /**
     * The action id must match an action declared in the navigation graph, or navigating with
     * these directions fails at run time.
     */
    public override fun getActionId(): Int = R.id.action_cabinetOperateResultFragment_to_selfExchangeCabinetDetailFragment

      @SuppressWarnings("CheckResult")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The check runs on the class, not the value, so every call takes the same branch.
        // Parcelable is tried first, so a type implementing both goes in as Parcelable. An enum is
        // Serializable and lands in the second branch.
        if (Parcelable::class.java.isAssignableFrom(CabinetOperate::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CabinetOperate::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          // If CabinetOperate implements neither interface, every call to getArguments throws
          // here, before any argument is put.
          throw UnsupportedOperationException(CabinetOperate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("rentNo", this.rentNo)
        result.putString("cabinetId", this.cabinetId)
        result.putString("batteryModel", this.batteryModel)
        // A null fromType is still written under its key, so the key is always present in the
        // Bundle.
        result.putString("fromType", this.fromType)
        return result
      }
  }

  /**
   * Here only the rent number and a flag are passed, with no cabinet or battery data.
   */
  private data class ActionCabinetOperateResultFragmentToExitLeaseWaitPayFragment(
    public val rentNo: String,
    public val isReturnHome: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_cabinetOperateResultFragment_to_exitLeaseWaitPayFragment

      @SuppressWarnings("CheckResult")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("rentNo", this.rentNo)
        // The flag is always written, so the receiver reads false when the caller left the
        // default.
        result.putBoolean("isReturnHome", this.isReturnHome)
        return result
      }
  }

  /**
   * These are the same fields as the self-exchange action in a different parameter order, which
   * callers must follow when passing positional arguments.
   */
  private data class ActionCabinetOperateResultFragmentToRecommendBikeCabinetListFragment(
    public val rentNo: String,
    public val cabinetId: String,
    public val type: CabinetOperate,
    public val batteryModel: String,
    public val fromType: String? = null
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_cabinetOperateResultFragment_to_recommendBikeCabinetListFragment

      @SuppressWarnings("CheckResult")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("rentNo", this.rentNo)
        result.putString("cabinetId", this.cabinetId)
        // This is the same packing rule as the self-exchange action. rentNo and cabinetId are
        // already in the Bundle, but if this throws, that partly filled Bundle is simply dropped.
        if (Parcelable::class.java.isAssignableFrom(CabinetOperate::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CabinetOperate::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          throw UnsupportedOperationException(CabinetOperate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("batteryModel", this.batteryModel)
        result.putString("fromType", this.fromType)
        return result
      }
  }

  public companion object {
    /**
     * Global actions add nothing of their own and return whatever NavigationDirections builds.
     */
    public fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

    public fun actionGlobalCertification(isExtendEnter: Boolean = false,
        isSpecialExtend: Boolean = false): NavDirections =
        NavigationDirections.actionGlobalCertification(isExtendEnter, isSpecialExtend)

    public fun actionGlobalCollectBikeFragment(collectBikeType: String,
        collectBikeEntranceType: CollectBikeEntranceType, collectBikeInfo: CollectBikeInfo? = null,
        batteryGoods: BatteryGoods? = null): NavDirections =
        NavigationDirections.actionGlobalCollectBikeFragment(collectBikeType, collectBikeEntranceType,
            collectBikeInfo, batteryGoods)

    public fun actionGlobalFaqFragment(phone: String, phoneEncrypt: String): NavDirections =
        NavigationDirections.actionGlobalFaqFragment(phone, phoneEncrypt)

    /**
     * batteryNo may be null but has no default, so every caller must pass it explicitly, even as
     * null.
     */
    public fun actionGlobalCabinetOperateResultFragment(type: CabinetOperate, rentNo: String,
        sendCommandCode: String, batteryModel: String, cabinetId: String, batteryNo: String?,
        fromType: String? = null, isFromSelfExchange: Boolean = false): NavDirections =
        NavigationDirections.actionGlobalCabinetOperateResultFragment(type, rentNo, sendCommandCode,
            batteryModel, cabinetId, batteryNo, fromType, isFromSelfExchange)

    /**
     * The result only stores the values; nothing is checked until getArguments runs.
     */
    public fun actionCabinetOperateResultFragmentToSelfExchangeCabinetDetailFragment(
      type: CabinetOperate,
      rentNo: String,
      cabinetId: String,
      batteryModel: String,
      fromType: String? = null,
    ): NavDirections =
        ActionCabinetOperateResultFragmentToSelfExchangeCabinetDetailFragment(type, rentNo, cabinetId,
        batteryModel, fromType)

    /**
     * With the default, isReturnHome(false) still ends up in the Bundle, as shown above.
     */
    public fun actionCabinetOperateResultFragmentToExitLeaseWaitPayFragment(rentNo: String,
        isReturnHome: Boolean = false): NavDirections =
        ActionCabinetOperateResultFragmentToExitLeaseWaitPayFragment(rentNo, isReturnHome)

    /**
     * The result only stores the values; the type check runs, and can throw, only when the
     * arguments are built.
     */
    public fun actionCabinetOperateResultFragmentToRecommendBikeCabinetListFragment(rentNo: String,
        cabinetId: String, type: CabinetOperate, batteryModel: String, fromType: String? = null):
        NavDirections =
        ActionCabinetOperateResultFragmentToRecommendBikeCabinetListFragment(rentNo, cabinetId, type,
        batteryModel, fromType)
  }
}
