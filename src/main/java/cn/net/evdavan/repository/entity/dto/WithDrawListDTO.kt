/*
 * Holds a paged list of withdrawal records as the payload of a BaseDTO, with the same page
 * counters that WireOrderList carries.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class WithDrawListDTO : BaseDTO<WithDrawListDTO.WithDrawInfo>() {

    data class WithDrawInfo(
        val list: List<WithDrawOrder>? = null,
        var total: Int = 0,
        var pages: Int = 0,
        var nextPage: Int = 0,
        var pageNum: Int = 0,
        var pageSize: Int = 0,
        var prePage: Int = 0,
        var startRow: Int = 0,
        var endRow: Int = 0
    ) : Data

    /**
     * money defaults to 0 when absent, while the status and error fields default to null rather
     * than empty text.
     */
    data class WithDrawOrder(
        val money: Number = 0,
        val createTime: String? = null,
        val errorMsg: String? = null,
        val paymentStatusDesc: String? = null,
        val paymentStatus: String? = null
    ) : Data
}
