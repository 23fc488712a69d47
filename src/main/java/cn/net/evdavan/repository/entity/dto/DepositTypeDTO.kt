/*
 * Wraps the deposit payment type response as a BaseDTO payload, where DepositType nests a PayScore
 * record for the Alipay score option beside plain flags for the other deposit routes.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

/**
 * 押金支付的类型判断
 */
class DepositTypeDTO : BaseDTO<DepositTypeDTO.DepositType>() {
    /**
     * Number fields accept either integer or decimal values.
     */
    data class PayScore(
        val support: Boolean,
        val maxDeposit: Number,
        val minScoreSupport: Number,
    )

    data class DepositType(
        val companyFree: Boolean,
        val freeBattery: Boolean,
        val freeApplicationStatus: String?,
        // 芝麻信用
        val aliPayScore: PayScore,
        val wxPayScore: Boolean,
        // 保证金
        val guaranteeDeposit: Boolean,
    ) : Data
}
