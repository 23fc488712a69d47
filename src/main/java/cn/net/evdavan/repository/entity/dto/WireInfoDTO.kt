/*
 * Declares a BaseDTO response carrying a wire price and a company id.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class WireInfoDTO : BaseDTO<WireInfoDTO.WireInfoInfo>() {

    /**
     * Both fields default to null.
     */
    data class WireInfoInfo(
        val wirePrice: Number? = null,
        val companyId: Int? = null,
    ) : Data

}
