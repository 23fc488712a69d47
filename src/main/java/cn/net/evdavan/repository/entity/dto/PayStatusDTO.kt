/*
 * Carries a payment outcome flag with an optional notice message, as the payload type of BaseDTO.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class PayStatusDTO: BaseDTO<PayStatusDTO.PayStatus>() {
    /**
     * noticeMsg is nullable, so it may be absent whatever the flag is.
     */
    data class PayStatus(
        val flag: Boolean,
        val noticeMsg: String?
    ) : Data
}
