/*
 * Wraps one PutShopInfo record as the typed payload of a BaseDTO.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class PutShopInfoDTO:BaseDTO<PutShopInfoDTO.PutShopInfo>() {
    /**
     * Only deviceCompanyName is nullable, defaulting to null; every other field must be supplied.
     */
    data class PutShopInfo constructor(
        val code:Number,
        val name: String,
        val companyId: Int,
        val companyType: String,
        val alias: String,
        val leadingPhone: String,
        val faqPhone: String,
        val deviceCompanyName: String? = null
    ) :Data
}
