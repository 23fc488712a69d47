/*
 * Typed BaseDTO response whose payload is an AgreementConfig; only companyId, newAgree and
 * needGenerate are non-null, the rest may be null.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class AgreementConfigDTO : BaseDTO<AgreementConfigDTO.AgreementConfig>() {
    /**
     * As a data class it gets field-wise equals, hashCode and copy.
     */
    data class AgreementConfig(
        val rentTemplate: String?,
        val companyId: String,
        val newAgree: Boolean,
        val needGenerate: Boolean,
        // 协议号
        val protocolNo: String?,
        // 对应的toast提示
        val toastMsg: String?,
        val renewTimes: Int?,
        val signTimes: Int?,
    ) : Data
}
