/*
 * Describes the payload for creating a renewal order: BaseDTO is parameterised with
 * RenewOrderCreate, whose optional detailInfo nests the renewal's money, time and mode fields.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class RenewOrderCreateDTO : BaseDTO<RenewOrderCreateDTO.RenewOrderCreate>() {
    data class RenewOrderCreate(
        val totalRmb: Number?,
        val remainTime: Number?,
        val detailInfo: DetailInfo?,
        val rentType: String?,
        val rentNo: String?,
        val overdueSolveTip: String?
    ) : Data

    /**
     * Every field except reNewProtocolNo and overdueSolve is non-nullable, unlike
     * RenewOrderCreate, where all fields are nullable.
     */
    data class DetailInfo(
        val rentDetailNo: String,
        val balanceMoney: Number,
        val giveBalanceMoney: Number,
        val rechargeMoney: Number,
        val reNewTime: String,
        val reNewProtocolNo: String?,
        val totalRmb: Number,
        val rentMode: String,
        val rentMonth: Int,
        val overdueSolve: OverdueSolve?
    )
}
