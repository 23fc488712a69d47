/*
 * Builds the NavDirections objects used for global navigation actions. Each factory in the
 * companion object returns one of two things: a plain ActionOnlyNavDirections, or a private data
 * class that pairs a fixed action id with its parameters. The navigation controller reads
 * getActionId and getArguments from the returned object, so the Bundle keys written here must
 * match the names the destination reads. Custom types go into the Bundle as Parcelable or
 * Serializable, chosen by class checks at run time.
 */
package cn.net.evdavan

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.CollectBikeEntranceType
import cn.net.evdavan.repository.entity.dto.CollectBikeInfo
import java.io.Serializable

/**
 * The private constructor prevents instances, so callers only use the companion factories.
 */
class NavigationDirections private constructor() {
  public companion object {
    /**
     * The home action carries no arguments, so the bare action id is enough.
     */
    public fun actionGlobalHome(): NavDirections = ActionOnlyNavDirections(R.id.action_global_home)

    /**
     * Both flags default to false, so actionGlobalCertification() yields a Bundle holding
     * isExtendEnter=false and isSpecialExtend=false.
     */
    public fun actionGlobalCertification(isExtendEnter: Boolean = false,
        isSpecialExtend: Boolean = false): NavDirections =
        ActionGlobalCertification(isExtendEnter, isSpecialExtend)

    public fun
        /**
         * Callers may omit collectBikeInfo and batteryGoods, yet getArguments still writes their
         * keys, with null values.
         */
        actionGlobalCollectBikeFragment(collectBikeType: String, collectBikeEntranceType:
        CollectBikeEntranceType, collectBikeInfo: CollectBikeInfo? = null, batteryGoods:
        BatteryGoods? = null): NavDirections = ActionGlobalCollectBikeFragment(collectBikeType,
        collectBikeEntranceType, collectBikeInfo, batteryGoods)

    public fun actionGlobalFaqFragment(phone: String, phoneEncrypt: String): NavDirections =
        ActionGlobalFaqFragment(phone, phoneEncrypt)

    public fun
        /**
         * batteryNo is nullable but has no default, so every caller must pass it explicitly, even
         * if only as null.
         */
        actionGlobalCabinetOperateResultFragment(type: CabinetOperate, rentNo: String,
        sendCommandCode: String, batteryModel: String, cabinetId: String, batteryNo: String?,
        fromType: String? = null, isFromSelfExchange: Boolean = false): NavDirections =
        ActionGlobalCabinetOperateResultFragment(type, rentNo, sendCommandCode, batteryModel,
        cabinetId, batteryNo, fromType, isFromSelfExchange)
  }

  /**
   * As a data class it compares by value, so two directions with the same flags are equal.
   */
  private data class ActionGlobalCertification(
    public val isExtendEnter: Boolean = false,
    public val isSpecialExtend: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_global_certification

    public override fun getArguments(): Bundle = Bundle().apply {
      putBoolean("isExtendEnter", this@ActionGlobalCertification.isExtendEnter)
      putBoolean("isSpecialExtend", this@ActionGlobalCertification.isSpecialExtend)
    }
  }

  private data class ActionGlobalCollectBikeFragment(
    public val collectBikeType: String,
    public val collectBikeEntranceType: CollectBikeEntranceType,
    public val collectBikeInfo: CollectBikeInfo? = null,
    public val batteryGoods: BatteryGoods? = null
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_global_collectBikeFragment

    public override fun getArguments(): Bundle = Bundle().apply {
      putString("collectBikeType", this@ActionGlobalCollectBikeFragment.collectBikeType)
      // The check tests the declared class, not the stored value, so every call takes the same
      // branch. Enums are Serializable, so an enum type lands in the second branch. A type that is
      // neither Parcelable nor Serializable makes every call throw.
      if (Parcelable::class.java.isAssignableFrom(CollectBikeEntranceType::class.java)) {
        putParcelable("collectBikeEntranceType",
            this@ActionGlobalCollectBikeFragment.collectBikeEntranceType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CollectBikeEntranceType::class.java)) {
        putSerializable("collectBikeEntranceType",
            this@ActionGlobalCollectBikeFragment.collectBikeEntranceType as Serializable)
      } else {
        throw UnsupportedOperationException(CollectBikeEntranceType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Unlike the entrance type, this check has no else branch. If CollectBikeInfo were neither
      // Parcelable nor Serializable, the key would be left out of the Bundle without an error. The
      // nullable cast lets a null value through.
      if (Parcelable::class.java.isAssignableFrom(CollectBikeInfo::class.java)) {
        putParcelable("collectBikeInfo", this@ActionGlobalCollectBikeFragment.collectBikeInfo as
            Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(CollectBikeInfo::class.java)) {
        putSerializable("collectBikeInfo",
            this@ActionGlobalCollectBikeFragment.collectBikeInfo as Serializable?)
      }
      // The same rule applies to batteryGoods: no match means no key, and a null value is stored
      // as null.
      if (Parcelable::class.java.isAssignableFrom(BatteryGoods::class.java)) {
        putParcelable("batteryGoods", this@ActionGlobalCollectBikeFragment.batteryGoods as
            Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(BatteryGoods::class.java)) {
        putSerializable("batteryGoods", this@ActionGlobalCollectBikeFragment.batteryGoods as
            Serializable?)
      }
    }
  }

  /**
   * Both strings are required and are copied under their own names.
   */
  private data class ActionGlobalFaqFragment(
    public val phone: String,
    public val phoneEncrypt: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_global_faqFragment

    public override fun getArguments(): Bundle = Bundle().apply {
      putString("phone", this@ActionGlobalFaqFragment.phone)
      putString("phoneEncrypt", this@ActionGlobalFaqFragment.phoneEncrypt)
    }
  }

  private data class ActionGlobalCabinetOperateResultFragment(
    public val type: CabinetOperate,
    public val rentNo: String,
    public val sendCommandCode: String,
    public val batteryModel: String,
    public val cabinetId: String,
    public val batteryNo: String?,
    public val fromType: String? = null,
    public val isFromSelfExchange: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_global_cabinetOperateResultFragment

    public override fun getArguments(): Bundle = Bundle().apply {
      // Parcelable is tried before Serializable, so a type implementing both is stored with
      // putParcelable.
      if (Parcelable::class.java.isAssignableFrom(CabinetOperate::class.java)) {
        putParcelable("type", this@ActionGlobalCabinetOperateResultFragment.type as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CabinetOperate::class.java)) {
        putSerializable("type", this@ActionGlobalCabinetOperateResultFragment.type as Serializable)
      } else {
        throw UnsupportedOperationException(CabinetOperate::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      putString("rentNo", this@ActionGlobalCabinetOperateResultFragment.rentNo)
      putString("sendCommandCode", this@ActionGlobalCabinetOperateResultFragment.sendCommandCode)
      putString("batteryModel", this@ActionGlobalCabinetOperateResultFragment.batteryModel)
      putString("cabinetId", this@ActionGlobalCabinetOperateResultFragment.cabinetId)
      // A null batteryNo or fromType is still stored under its key, so the destination finds the
      // key present with a null value.
      putString("batteryNo", this@ActionGlobalCabinetOperateResultFragment.batteryNo)
      putString("fromType", this@ActionGlobalCabinetOperateResultFragment.fromType)
      // isFromSelfExchange defaults to false when the factory call leaves it out.
      putBoolean("isFromSelfExchange",
          this@ActionGlobalCabinetOperateResultFragment.isFromSelfExchange)
    }
  }
}
