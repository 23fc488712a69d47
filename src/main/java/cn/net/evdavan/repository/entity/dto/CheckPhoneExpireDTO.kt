/*
 * Carries a day count for phone expiry in the BaseDTO envelope, typed as the general Number class.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class CheckPhoneExpireDTO : BaseDTO<CheckPhoneExpireDTO.ExpireInfo>(
) {
    data class ExpireInfo(
        val days:Number
    ): Data
}
