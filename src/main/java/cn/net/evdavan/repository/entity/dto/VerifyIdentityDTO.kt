/*
 * Wraps a single non-nullable verify flag as the payload of a BaseDTO response.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class VerifyIdentityDTO : BaseDTO<VerifyIdentityDTO.VerifyIdentity>() {

    data class VerifyIdentity(
        val verify: Boolean
    ) : Data

}
