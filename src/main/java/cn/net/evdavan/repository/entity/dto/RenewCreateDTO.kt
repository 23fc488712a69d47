/*
 * Wraps one RenewCreate record, made of four required non-null strings, as the BaseDTO payload.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class  RenewCreateDTO:BaseDTO<RenewCreateDTO.RenewCreate>() {
    data class RenewCreate constructor(
        val rentNo:String,
        val payData:String,
        val rentDetailNo:String,
        val jump:String
    ):Data
}
