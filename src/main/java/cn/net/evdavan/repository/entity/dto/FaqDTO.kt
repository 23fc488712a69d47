/*
 * Declares a BaseDTO typed to FaqInfo, a payload holding an access id and phone.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class FaqDTO : BaseDTO<FaqDTO.FaqInfo>() {
    data class FaqInfo(val accessId: String, val phone: String) : Data
}
