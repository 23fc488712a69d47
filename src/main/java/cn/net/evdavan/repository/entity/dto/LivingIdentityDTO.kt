/*
 * Carries a verifyEnd code and certifyId as a BaseDTO payload, with checks that compare verifyEnd
 * to fixed string codes.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class LivingIdentityDTO : BaseDTO<LivingIdentityDTO.LivingIdentity>() {

    data class LivingIdentity(
        val verifyEnd: String,
        val certifyId: String,
        ) : Data {
        /**
         * Exact string comparison, so an Int-like value with spaces or padding never matches.
         */
        fun isCertificationSuccess(): Boolean {
            return verifyEnd == "3"
        }
        fun isCertificationOverrun(): Boolean {
            return verifyEnd == "5"
        }
    }
}
