/*
 * Models the payload for renewing goods as immutable data classes: RenewGoodsDTO fixes BaseDTO's
 * type parameter to RenewGoods, which implements Data and brings together a price list, a battery
 * type and an optional overdue section. Each price carries its own deposit types, and each overdue
 * section carries its own list of resolution options.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class RenewGoodsDTO : BaseDTO<RenewGoodsDTO.RenewGoods>() {

    /**
     * overdueSolve is nullable, so callers must handle a missing overdue section;
     * deviceCompanyName defaults to null and may be left out when constructing.
     */
    data class RenewGoods(
        val priceList : List<Price>,
        val batteryType: BatteryType,
        val overdueSolve : OverdueSolve?,
        val alias: String,
        val deposit:Number,
        val securityServices:Number,
        val renewStartTime:String,
        val deviceCompanyName:String? = null,
    ):Data

    data class BatteryType(
        val capacity:String,
        val code:Int,
        val modelType:String,
        val money:Number,
        val voltage:String,
        val showBatteryType:String
    )

    data class Price(
        val  depositTypeList: List<DepositType>,
        val  goodsPriceId:Int,
        val  maxLevel:Int,
        val  minLevel:Int,
        val  name:String,
        val  rentMode:String,
        val  unit:Int,
        val  unitPrice:Number?
    )

    data class OverdueSolve(
        val needSolve: Boolean,
        val overdueDays: Int,
        val overdueFine: Number,
        val overdueFineDays: Int,
        val overdueSolveList: List<OverdueSolveX>,
        val overdueSolveTip: String,
        val overdueSolveType: Any
    )

    data class OverdueSolveX(
        val name: String,
        val remark: String,
        val type: String
    ) {
        /**
         * True only when type exactly equals this literal, so any difference in case or whitespace
         * gives false.
         */
        fun isOverdueSolveDay(): Boolean {
            return "overdue_solve_deduct_days" == type
        }
    }

    data class DepositType(
        val deposit: Double,
        val name: String,
        val remark: String,
        val status: String,
        val type: String,
        val userUsing: Boolean
    )

}
