/*
 * Carries two flags, limit and verify, from a certification result inside the shared BaseDTO
 * envelope; neither has a default.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class CertificationResultDTO :
    BaseDTO<CertificationResultDTO.CertificationResult>(
    ) {
    data class CertificationResult(
        val limit: Boolean,
        val verify: Boolean
    ) : Data
}
