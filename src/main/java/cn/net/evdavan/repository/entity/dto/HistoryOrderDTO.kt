/*
 * Wraps a paged list of history orders as the data payload of a BaseDTO response, with paging
 * counters beside the list; each order holds nullable strings and can render its lease term from
 * its start and end times.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class HistoryOrderDTO: BaseDTO<HistoryOrderDTO.HistoryOrderInfo>() {

    data class HistoryOrderInfo(
        val list: List<HistoryOrder>? = null,
        var total: Int = 0,
        var pages: Int = 0,
        var nextPage: Int = 0,
        var pageNum: Int = 0,
        var pageSize: Int = 0,
        var prePage: Int = 0,
        var startRow: Int = 0,
        var endRow: Int = 0,
        ): Data
    data class HistoryOrder(
        val rentNo: String? = null,
        val modelType: String? = null,
        val batteryNo: String? = null,
        val shopName: String? = null,
        val startTime: String? = null,
        val endTime: String? = null,
        ): Data {
        //租期
        fun orderLeaseTerm(): String {
                var orderLeaseTerm = "-"
                // Both times must be non-null and non-empty, otherwise the term stays "-".
                if (!startTime.isNullOrEmpty()
                    && !endTime.isNullOrEmpty()
                ) {
                    // Each time is cut to its first ten characters; a time shorter than ten, such
                    // as eight characters, makes substring throw, and the catch yields "-".
                    try {
                        orderLeaseTerm = String.format(
                            "%s - %s", startTime.substring(
                                0,
                                10
                            ), endTime.substring(0, 10)
                        )
                    } catch (e: Exception) {
                        orderLeaseTerm = "-"
                    }
                }
                return orderLeaseTerm
        }

    }
}
