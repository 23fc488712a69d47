/*
 * Holds one serializable record of a user's bike-collection prompt, with predicates that each
 * compare collectBikeType to one fixed string, so a null or unknown type makes every predicate
 * false.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

data class CollectBikeInfo(
    val collectBikeType: String?,
    val userId: String,
    val collectBikeForceCount: Int,
    val noticeMsg: String?,
    var companyId: Int? = null,
    var batteryGoods: BatteryGoods? = null
) : Data, Serializable {

    /**
     * This field is declared in the body, not the constructor, so data-class equals, hashCode,
     * copy and toString ignore it.
     */
    var collectBikeEntranceType: CollectBikeEntranceType? = CollectBikeEntranceType.NONE

    fun isCloseCollectBikeInfo(): Boolean {
        return "close" == collectBikeType
    }

    fun isForceCollectBikeInfo(): Boolean {
        return "force" == collectBikeType
    }

    fun isAdviseMoreCollectBikeInfo(): Boolean {
        return "adviseMore" == collectBikeType
    }

    fun isAdviseSingleCollectBikeInfo(): Boolean {
        return "adviseSingle" == collectBikeType
    }

    fun isForce48VCollectBikeInfo(): Boolean {
        return "force48V" == collectBikeType
    }

    fun isShowCollectBikeInfo(): Boolean {
        // Only "force" and "adviseMore" count here, so "force48V" and "adviseSingle" return false.
        return isForceCollectBikeInfo() || isAdviseMoreCollectBikeInfo()
    }

}
