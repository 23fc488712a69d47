/*
 * Typed BaseDTO response whose payload is a Balance of account amounts, each paired with a Lock
 * counterpart except depositLock, which stands alone.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class BalanceDTO : BaseDTO<BalanceDTO.Balance>() {
    data class Balance(
        // 可使用余额
        val rentBalance: Number,
        val rentBalanceLock: Number,
        // 押金
        val depositLock: Number,
        // 可提现余额
        val totalBalance: Number,
        val totalBalanceLock: Number,
        // 赠送余额
        val giveBalance: Number,
        val giveBalanceLock: Number,
        // 优惠包
        val totalExtendBalance: Number,
        val totalExtendBalanceLock: Number,
    ) : Data
}
