/*
 * Binds PayInfo as BaseDTO's Data type, carrying renewal payment figures together with a list of
 * joined actions.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class RenewPayInfoDTO : BaseDTO<RenewPayInfoDTO.PayInfo>() {
    /**
     * Only giveBalanceMoney and rechargeMoney are nullable here.
     */
    data class PayInfo(
        val plusDays: Int,
        val balanceMoney: Number,
        val discountMoney: Number,
        val giveBalanceMoney: Number?,
        val rechargeMoney: Number?,
        val joinActionList: List<OrderActionItem>
    ) : Data
}
