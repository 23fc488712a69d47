/*
 * Wraps a list of CouponMessage groups in a BaseDTO, each group pairing an action type and title
 * with its CouponMessageItem entries.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class CouponMessageDTO : BaseDTO<List<CouponMessageDTO.CouponMessage>>(){
    data class CouponMessage(
        val actionType: String,
        val actionTitle: String,
        val messageList: List<CouponMessageItem>
    ): Data
}
