/*
 * Wraps one order status string and classifies it by exact string comparison.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class QueryWireOrderStatusDTO:BaseDTO<QueryWireOrderStatusDTO.QueryOrderStatus>() {
    /**
     * The comparisons are exact and case-sensitive, so any value other than waitDelivery or cancel
     * leaves both checks false.
     */
    data class QueryOrderStatus constructor(
        val orderStatus:String
    ):Data{

        /**
         * 租赁成功
         */
        fun isSuccess():Boolean = orderStatus == "waitDelivery"

        /**
         * 租赁取消
         */
        fun isCancel():Boolean = orderStatus == "cancel"
    }
}
