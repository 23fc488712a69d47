/*
 * Carries withdrawal account details as a BaseDTO payload, with every field optional so that a
 * partial response still builds.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

/**
 * 提现信息
 */
class DrawCashInfoDTO : BaseDTO<DrawCashInfoDTO.DrawCashInfo>() {
    /**
     * canUnbind is false when the object is built without that argument, and cannotUnbindShowMsg
     * sits beside it.
     */
    data class DrawCashInfo(
        val defaultPayType: String? = null, // 支付类型
        val name: String? = null,
        val cerNumber: String? = null,      //身份证号
        val aliPayNo: String? = null,
        val aliPayCode: Int? = null,         //支付宝code
        val bankCardNo: String? = null,
        val bankCardCode: Int? = null,       //银行卡code
        val canUnbind: Boolean? = false, //检查用户是否可以解绑
        val cannotUnbindShowMsg: String? = null,
    ) : Data
}
