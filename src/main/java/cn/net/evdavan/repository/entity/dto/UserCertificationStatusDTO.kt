package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class UserCertificationStatusDTO : BaseDTO<UserCertificationStatusDTO.UserCertificationStatus>() {

    data class UserCertificationStatus(
        val status: String,
        val rejectReason: String?,
        val isMoreThanFail: Boolean?
    ) : Data {
        // Drops the first two characters of the reason; shorter reasons yield an empty string
        fun minRejectReason(): String {
            // Length 2 would yield "" anyway, but lengths 0 and 1 would throw in substring(2), so
            // all short reasons return "".
            if (rejectReason != null && rejectReason.length >= 3) {
                return rejectReason.substring(2)
            }
            return ""
        }
    }

}
