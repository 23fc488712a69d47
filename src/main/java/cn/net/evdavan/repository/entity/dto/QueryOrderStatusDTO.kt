/*
 * Wraps a single QueryOrderStatus, whose one rentStatus string is the payload of a BaseDTO.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class QueryOrderStatusDTO:BaseDTO<QueryOrderStatusDTO.QueryOrderStatus>() {
     data class QueryOrderStatus constructor(
        val rentStatus:String
    ):Data
}
