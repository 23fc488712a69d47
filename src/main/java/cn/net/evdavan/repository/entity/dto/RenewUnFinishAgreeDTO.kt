/*
 * Declares a BaseDTO subtype typed on the nested RenewUnFinishAgree class, which wraps a required
 * DetailInfo plus a remaining-time value and an optional tip; both nested classes implement
 * Serializable.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class RenewUnFinishAgreeDTO : BaseDTO<RenewUnFinishAgreeDTO.RenewUnFinishAgree>() {
    /**
     * Unlike RenewPreCreate, this payload also implements Serializable; overdueSolveTip may be
     * null but has no default, so it must still be passed explicitly.
     */
    data class RenewUnFinishAgree(
        val remainTime: Number,
        val detailInfo: DetailInfo,
        val overdueSolveTip: String?
    ) : Data, Serializable

    /**
     * DetailInfo implements Serializable but not Data, and is reached here only through
     * RenewUnFinishAgree.detailInfo; its nullable properties have no defaults, so each still needs
     * an explicit argument, null or not.
     */
    data class DetailInfo(
        val rentDetailNo: String,
        val modelType: String,
        val rentMode: String,
        val rentMonth: Int,
        val startTime: String,
        val endTime: String,
        val totalRmb: Number,
        val priceName: String,
        val shopAddress: String,
        val reNewPrice: Number?,
        val balanceMoney: Number?,
        val givePayMoney: Number?,
        val rechargeMoney: Number?,
        val rentDepositRmb: Number?,
        val reNewTime: String,
        val overdueSolve: OverdueSolve?,
        val discountMoney: Number?,
    ) : Serializable
}
