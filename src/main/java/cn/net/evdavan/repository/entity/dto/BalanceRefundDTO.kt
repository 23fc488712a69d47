/*
 * Models a response whose payload is one UserRefundBalance, which holds a Float total refund
 * amount and a list of RefundBalance entries, one per recharge.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class BalanceRefundDTO : BaseDTO<BalanceRefundDTO.UserRefundBalance>() {

    data class UserRefundBalance(

        val totalRefundRmb: Float,
        val list: List<RefundBalance>
    ) : Data

    data class RefundBalance(
        val availableMoney: String,
        val code: Int,
        val rechargeMoney: String,
        val rechargeNo: String,
        val rechargeTime: String,
        val refundRmb: Any,
        val status: String
    ) : Data
}
