/*
 * Declares a response wrapper whose payload is one UserMask record of a user's identity and
 * contact fields.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class UserMaskDTO : BaseDTO<UserMaskDTO.UserMask>() {

    /**
     * Only phoneEncrypt has a default, which is null.
     */
    data class UserMask(
        val userId: Long,
        val trueName: String,
        val cerNumber: String,
        val address: String,
        val mobilePhone: String,
        val phoneEncrypt: String? = null,
        val userCode: String?
    ) : Data

}
