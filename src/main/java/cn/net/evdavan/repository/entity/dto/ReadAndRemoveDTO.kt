/*
 * Wraps a list of ReadAndRemove entries as the BaseDTO payload.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class ReadAndRemoveDTO:BaseDTO<List<ReadAndRemoveDTO.ReadAndRemove>>() {
     /**
      * Only msg is required; seconds and title may be null.
      */
     data class ReadAndRemove constructor(
        val msg:String,val seconds:Int?,
        val title:String?
    ):Data
}
