/*
 * Describes a paged list of billing records as a typed response body, with BillingRecordsInfo
 * holding one page of BillingRecordsOrder entries next to its paging counters.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class BillingRecordsListDTO : BaseDTO<BillingRecordsListDTO.BillingRecordsInfo>() {
    data class BillingRecordsInfo(
            val list: List<BillingRecordsOrder>? = null,
            var total: Int = 0,
            var pages: Int = 0,
            var nextPage: Int = 0,
            var pageNum: Int = 0,
            var pageSize: Int = 0,
            var prePage: Int = 0,
            var startRow: Int = 0,
            var endRow: Int = 0
    ) : Data

    data class BillingRecordsOrder(
            val rentNo: String? = null,  //租车编号
            val money: Number = 0,  //金额
            val createTime: String? = null,  //创建时间
            val sourceType: String? = null   //类别
    ) : Data
}
