/*
 * Declares a BaseDTO response with nullable wire and renting flags and a list of company ids.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class WireOnOffDTO : BaseDTO<WireOnOffDTO.WireOnOffInfo>() {

    /**
     * Every field defaults to null.
     */
    data class WireOnOffInfo(
        val wire: Boolean? = null,
        val renting: Boolean? = null,
        val companyIdList: List<Int>? = null
    ) : Data

}
