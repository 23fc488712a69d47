/*
 * Wraps a single changed flag in the BaseDTO envelope, and its payload also implements Java
 * Serializable.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class ChangePhoneDTO : BaseDTO<ChangePhoneDTO.NewPhoneInfo>() {
    data class NewPhoneInfo(
        val changed: Boolean,
    ) :
        Data,
        Serializable
}
