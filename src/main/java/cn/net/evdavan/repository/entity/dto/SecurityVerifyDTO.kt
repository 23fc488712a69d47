/*
 * Holds a security-verification result whose mode flags are derived from the code string, so at
 * most one flag is true at a time.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class SecurityVerifyDTO : BaseDTO<SecurityVerifyDTO.SecurityVerify>() {
    /**
     *
     * @property editAuth Boolean?
     * @property authMessage String?
     * @property title String?
     * @property message String?
     * @property status Boolean?
     * @constructor
     */
    data class SecurityVerify(
        val editAuth: Boolean?,
        var authMessage: String?,
        var title: String?,
        var message: String?,
        var status: Boolean?,
        var code: String?
    ) : Data {
        /**
         * The literal-first comparison makes each flag false when code is null; code is a var, so
         * the flags follow later changes.
         */
        val isFaceVerify: Boolean
            get() = "face" == code

        val isCardVerify: Boolean
            get() = "not_face" == code

        val isVerifyLimitOut: Boolean
            get() = "last" == code

        val isFirstVerify: Boolean
            get() = "first" == code
    }
}
