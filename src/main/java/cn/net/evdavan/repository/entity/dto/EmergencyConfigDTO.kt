/*
 * Holds an emergency strategy string and a company id as a BaseDTO payload.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class EmergencyConfigDTO : BaseDTO<EmergencyConfigDTO.EmergencyConfig>() {
    data class EmergencyConfig(
        val strategy: String?,
        val companyId: String?,

        ) : Data {
        /**
         * These are exact, case-sensitive matches, so a null or any other strategy makes all three
         * checks false.
         */
        fun isClose() = strategy == "never"
        fun isAllOpen() = strategy == "all"
        fun isCompanyOpen() = strategy == "company"
    }
}
