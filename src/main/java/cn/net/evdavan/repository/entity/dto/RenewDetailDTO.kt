/*
 * Plain data holders for one rental's details: shop, rented goods with deposits, rental times and
 * battery pricing. RenewDetail is the payload type given to BaseDTO and implements Data. Every
 * nested type is Serializable, so the whole tree can be serialized together.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class RenewDetailDTO : BaseDTO<RenewDetailDTO.RenewDetail>() {
    /**
     * Only remainTime and renewStartTime are var, so they can be changed after construction.
     * rentType, remainTime and overdueSolve may be null.
     */
    data class RenewDetail(
            val agreeConfigInfo: AgreeConfigInfo,
            val rentNo: String,
            val shopId: String,
            val goodsList: List<GoodsItem>,
            val originalNo: String,
            val startTime: String,
            val endTime: String,
            val shopName: String,
            val batteryPrice: BatteryPrice,
            val rentType: String?,
            var remainTime: Number?,
            var renewStartTime: String,
            val overdueSolve: OverdueSolve?
    ) : Data, Serializable

    data class AgreeConfigInfo(
            val telephone: String
    ) : Serializable

    data class GoodsItem(
            val modelType: String,
            val depositRmb: Number
    ) : Serializable

    /**
     * Holds a list of combined-month options next to a single monthly price.
     */
    data class BatteryPrice(
            val monthCombinePrices: List<MonthCombine>,
            val monthPrice: MonthPrice
    ) : Serializable

    data class MonthPrice(
            val monthRent: Number,
            val monthChangeService: Number
    ) : Serializable

    /**
     * Unlike MonthPrice, monthChangeService here is nullable.
     */
    data class MonthCombine(
            val name: String,
            val unit: Number,
            val monthRent: Number,
            val monthChangeService: Number?
    ) : Serializable
}
