/*
 * Builds the navigation actions that lead away from the return-battery screen. Arguments for the
 * one local action, to the cabinet operation result screen, are held in a private data class that
 * packs them into a Bundle when navigation asks for it. The companion functions are the only way
 * to get actions: the local one builds that class, and the global ones hand their arguments
 * unchanged to NavigationDirections.
 */
package cn.net.evdavan.ui.component.returnbattery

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
 * The private constructor means no instance is ever made, so callers reach actions only through
 * the companion functions.
 */
class ReturnBatteryFragmentDirections private constructor() {
  private data class ActionReturnBatteryFragmentToCabinetOperateResultFragment(
    val type: CabinetOperate,
    val rentNo: String,
    val sendCommandCode: String,
    val batteryModel: String,
    val cabinetId: String,
    val batteryNo: String?,
    val fromType: String? = null,
    val isFromSelfExchange: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int =
      R.id.action_returnBatteryFragment_to_cabinetOperateResultFragment

      @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // The check is on the declared class CabinetOperate, not on the runtime value. Parcelable
        // is tried first. An enum falls into the Serializable branch because enums implement
        // Serializable. A type that is neither throws only when getArguments runs, not when the
        // action is built.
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
        // batteryNo and fromType may be null, and are then stored as null strings; their keys are
        // still present in the Bundle.
        result.putString("batteryNo", this.batteryNo)
        result.putString("fromType", this.fromType)
        result.putBoolean("isFromSelfExchange", this.isFromSelfExchange)
        return result
      }
  }

  companion object {
    /**
     * Returns the private class typed as NavDirections, so callers see only the action id and the
     * Bundle.
     */
    fun actionReturnBatteryFragmentToCabinetOperateResultFragment(
      type: CabinetOperate,
      rentNo: String,
      sendCommandCode: String,
      batteryModel: String,
      cabinetId: String,
      batteryNo: String?,
      fromType: String? = null,
      isFromSelfExchange: Boolean = false
    ): NavDirections =
        ActionReturnBatteryFragmentToCabinetOperateResultFragment(
      type, rentNo, sendCommandCode, batteryModel, cabinetId, batteryNo, fromType,
        isFromSelfExchange)

    /**
     * Each global action delegates to NavigationDirections, so its action id and Bundle keys are
     * decided there, not in this class.
     */
    fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

    fun actionGlobalCertification(isExtendEnter: Boolean = false, isSpecialExtend: Boolean = false):
        NavDirections = NavigationDirections.actionGlobalCertification(
        isExtendEnter, isSpecialExtend)

    fun actionGlobalCollectBikeFragment(
      collectBikeType: String,
      collectBikeEntranceType: CollectBikeEntranceType,
      collectBikeInfo: CollectBikeInfo? = null,
      batteryGoods: BatteryGoods? = null
    ): NavDirections = NavigationDirections.actionGlobalCollectBikeFragment(
        collectBikeType, collectBikeEntranceType, collectBikeInfo, batteryGoods)

    fun actionGlobalFaqFragment(phone: String, phoneEncrypt: String): NavDirections =
        NavigationDirections.actionGlobalFaqFragment(phone, phoneEncrypt)

    /**
     * Takes the same arguments as the local result action but uses the global action id from
     * NavigationDirections.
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
    ): NavDirections = NavigationDirections.actionGlobalCabinetOperateResultFragment(
        type, rentNo, sendCommandCode, batteryModel, cabinetId, batteryNo, fromType,
        isFromSelfExchange)
  }
}
