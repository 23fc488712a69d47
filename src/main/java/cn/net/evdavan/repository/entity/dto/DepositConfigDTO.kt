/*
 * Wraps one DepositConfig in a BaseDTO; its days is nullable, so callers must handle absence.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class DepositConfigDTO : BaseDTO<DepositConfigDTO.DepositConfig>() {
    data class DepositConfig(
        val days: Int?
    ) : Data
}
