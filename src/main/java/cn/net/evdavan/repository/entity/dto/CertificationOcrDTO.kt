/*
 * Carries an OCR result (recognized number, result code and name) inside the shared BaseDTO
 * envelope.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class CertificationOcrDTO : BaseDTO<CertificationOcrDTO.CertificationOcr>() {
    data class CertificationOcr(
        val cerNumber: String,
        val code: Int,
        val trueName: String,
    ) : Data
}
