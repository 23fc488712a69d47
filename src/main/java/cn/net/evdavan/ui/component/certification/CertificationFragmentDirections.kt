/*
 * Navigation actions available from the certification screen. The first builds an action with no
 * arguments to the result screen from its action id. Every other method forwards its parameters
 * unchanged to NavigationDirections and keeps the same default values, so callers here and on the
 * global graph get identical directions.
 */
package cn.net.evdavan.ui.component.certification

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.R
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.CollectBikeEntranceType
import cn.net.evdavan.repository.entity.dto.CollectBikeInfo

class CertificationFragmentDirections private constructor() {
  companion object {
    /**
     * Used by observeVerifyResult when verification succeeds outside the extend entries; it
     * carries no arguments.
     */
    fun actionCertificationFragmentToCertificationResultFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_certificationFragment_to_certificationResultFragment)

    fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

    /**
     * Both flags default to false, the same defaults that CertificationFragmentArgs.fromBundle
     * applies when a key is missing.
     */
    fun actionGlobalCertification(isExtendEnter: Boolean = false, isSpecialExtend: Boolean =
        false): NavDirections = NavigationDirections.actionGlobalCertification(isExtendEnter, isSpecialExtend)

    fun actionGlobalCollectBikeFragment(
      collectBikeType: String,
      collectBikeEntranceType: CollectBikeEntranceType,
      collectBikeInfo: CollectBikeInfo? = null,
      batteryGoods: BatteryGoods? = null,
    ): NavDirections = NavigationDirections.actionGlobalCollectBikeFragment(collectBikeType,
        collectBikeEntranceType, collectBikeInfo, batteryGoods)

    fun actionGlobalFaqFragment(phone: String, phoneEncrypt: String): NavDirections =
        NavigationDirections.actionGlobalFaqFragment(phone, phoneEncrypt)

    fun actionGlobalCabinetOperateResultFragment(
      type: CabinetOperate,
      rentNo: String,
      sendCommandCode: String,
      batteryModel: String,
      cabinetId: String,
      batteryNo: String?,
      fromType: String? = null,
      isFromSelfExchange: Boolean = false,
    ): NavDirections = NavigationDirections.actionGlobalCabinetOperateResultFragment(type, rentNo,
        sendCommandCode, batteryModel, cabinetId, batteryNo, fromType, isFromSelfExchange)
  }
}
