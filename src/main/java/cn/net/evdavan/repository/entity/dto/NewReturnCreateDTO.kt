/*
 * Response whose BaseDTO payload is a NewReturnCreateInfo: an order number, a nullable payData and
 * a non-null jump string.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class NewReturnCreateDTO : BaseDTO<NewReturnCreateDTO.NewReturnCreateInfo>() {

    data class NewReturnCreateInfo(
        val rentNo: String,
        val payData: String?,
        val jump: String
    ) : Data
}
