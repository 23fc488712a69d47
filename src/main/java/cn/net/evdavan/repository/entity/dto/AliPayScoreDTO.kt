/*
 * Typed BaseDTO response whose payload is an AliPayScore with non-null orderNo and extraData
 * strings.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class AliPayScoreDTO : BaseDTO<AliPayScoreDTO.AliPayScore>() {
    data class AliPayScore(
        val orderNo: String,
        val extraData: String,
    ) : Data
}
