/*
 * Holds a single scanOnlyCabinet flag as a BaseDTO payload.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class LeaseConfigDTO: BaseDTO<LeaseConfigDTO.LeaseConfig>() {
    data class LeaseConfig(
        val scanOnlyCabinet: Boolean
    ): Data
}
