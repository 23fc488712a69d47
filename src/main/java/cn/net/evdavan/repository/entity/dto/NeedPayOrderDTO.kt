/*
 * Response whose BaseDTO payload is a NeedPayOrderInfo holding one non-null order number awaiting
 * payment.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class NeedPayOrderDTO : BaseDTO<NeedPayOrderDTO.NeedPayOrderInfo>() {

    data class NeedPayOrderInfo(
        /**待支付的订单号*/
        val rentNo: String
    ) : Data
}
