/*
 * Carries a payment breakdown as the payload type of BaseDTO: totals split between balance and
 * third-party payment, deposit, rent, and the actions that apply.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class PayInfoDTO: BaseDTO<PayInfoDTO.PayInfo>() {
    /**
     * Money fields are typed as Number, so callers must convert them before doing arithmetic; only
     * the fields marked nullable may be absent, and every other field is required.
     */
    data class PayInfo(
        val totalPayRmb: Number,
        val balancePayRmb: Number,
        val thirdPayRmb: Number,
        val companySelfPay: Boolean,
        val companySelfPayScale: Number?,
        val companySelfPayDiscount: Number?,
        val freeDepositRmb: Number?,
        val depositRmb: Number,
        val joinActionList: List<OrderActionItem>,
        val balanceMoney: Number,
        val rechargeMoney: Number,
        val rentRmb: Number,
        val startTime: String,
        val endTime: String,
        val freeDeposit: Boolean,
        val remark: String?,
        val rentRmbDescribe: String?
    ) : Data
}
