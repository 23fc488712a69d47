/*
 * Builds the NavDirections objects used to leave the recommended-cabinet list screen. A private
 * data class carries the arguments for the route to the self-exchange cabinet detail screen and
 * packs them into a Bundle under fixed keys when navigation asks for them. The outer constructor
 * and that class are both private, so the companion factories are the only way to get directions.
 * The remaining factories hand their arguments unchanged to NavigationDirections for app-wide
 * global routes.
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

class RecommendBikeCabinetListFragmentDirections private constructor() {
    /**
     * As a data class, two instances are equal only when all five arguments match.
     */
    private data class ActionRecommendBikeCabinetListFragmentToSelfExchangeCabinetDetailFragment(
        val type: CabinetOperate,
        val rentNo: String,
        val cabinetId: String,
        val batteryModel: String,
        val fromType: String? = null,
    ) : NavDirections {
        /**
         * This id must name an action in the navigation graph that starts at the recommended list
         * and ends at the self-exchange detail destination.
         */
        override fun getActionId(): Int = R.id.action_recommendBikeCabinetListFragment_to_selfExchangeCabinetDetailFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The check runs on the class, not the value, so the cast that follows cannot fail.
            // Parcelable is tried first, so a type implementing both is stored as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(CabinetOperate::class.java)) {
                result.putParcelable("type", this.type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CabinetOperate::class.java)) {
                result.putSerializable("type", this.type as Serializable)
            } else {
                // This throws only when getArguments runs, not when the factory builds the object.
                throw UnsupportedOperationException(CabinetOperate::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The keys must match the argument names the detail screen reads. A null fromType is
            // still written, so the key is present with a null value.
            result.putString("rentNo", this.rentNo)
            result.putString("cabinetId", this.cabinetId)
            result.putString("batteryModel", this.batteryModel)
            result.putString("fromType", this.fromType)
            return result
        }
    }

    companion object {
        fun actionRecommendBikeCabinetListFragmentToSelfExchangeCabinetDetailFragment(
            type: CabinetOperate,
            rentNo: String,
            cabinetId: String,
            batteryModel: String,
            fromType: String? = null,
        ): NavDirections =
            ActionRecommendBikeCabinetListFragmentToSelfExchangeCabinetDetailFragment(type,
                rentNo,
                cabinetId,
                batteryModel,
                fromType)

        fun actionGlobalHome(
        ): NavDirections = NavigationDirections.actionGlobalHome()

        fun actionGlobalCertification(
            isExtendEnter: Boolean = false,
            isSpecialExtend: Boolean = false,
        ): NavDirections = NavigationDirections.actionGlobalCertification(isExtendEnter,
            isSpecialExtend)

        fun actionGlobalCollectBikeFragment(
            collectBikeType: String,
            collectBikeEntranceType: CollectBikeEntranceType,
            collectBikeInfo: CollectBikeInfo? = null,
            batteryGoods: BatteryGoods? = null,
        ): NavDirections = NavigationDirections.actionGlobalCollectBikeFragment(collectBikeType,
            collectBikeEntranceType,
            collectBikeInfo,
            batteryGoods)

        fun actionGlobalFaqFragment(
            phone: String,
            phoneEncrypt: String,
        ): NavDirections = NavigationDirections.actionGlobalFaqFragment(phone, phoneEncrypt)

        /**
         * batteryNo is nullable but has no default, so callers must pass it, even when it is null.
         */
        fun actionGlobalCabinetOperateResultFragment(
            type: CabinetOperate,
            rentNo: String,
            sendCommandCode: String,
            batteryModel: String,
            cabinetId: String,
            batteryNo: String?,
            fromType: String? = null,
            isFromSelfExchange: Boolean = false,
        ): NavDirections = NavigationDirections.actionGlobalCabinetOperateResultFragment(type,
            rentNo,
            sendCommandCode,
            batteryModel,
            cabinetId,
            batteryNo,
            fromType,
            isFromSelfExchange)
    }
}
