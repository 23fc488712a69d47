/*
 * Wraps a list of RechargeAmount entries as the payload.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class RechargeAmountDTO:BaseDTO<List<RechargeAmountDTO.RechargeAmount>>(){
    /**
     * All fields are var, so entries can be updated in place.
     */
    data class RechargeAmount constructor(var code:Int,var rechargeRmb:String,var check:Boolean):Data
}
