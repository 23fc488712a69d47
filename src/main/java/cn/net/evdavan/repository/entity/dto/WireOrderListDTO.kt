/*
 * Holds a paged list of orders as the payload of a BaseDTO, with page counters beside the list.
 * Each order keeps its state as a status string that its helpers test or overwrite. Its countdown
 * text starts as "--" until updateRemainTime replaces it.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class WireOrderListDTO : BaseDTO<WireOrderListDTO.WireOrderList>() {

    data class WireOrderList(
        val list: List<WireOrderInfo>? = null,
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
     * Each status check is an exact, case-sensitive string match, so a null or unrecognised status
     * makes every check return false.
     */
    data class WireOrderInfo(
        val goodsName: String? = null,
        val orderNo: String? = null,
        val rmb: Number? = null,
        var statusName: String? = null,
        var status: String? = null,
        val createTime: String? = null,
        val managerPhone: String? = null,
        val closeRemainTime: Long? = null,
        var showCountDownTime: String? = "--",
        var companyId: Int? = null,
        var cabinetNoCodeExchange: Boolean? = false
    ) : Data {
        fun isWireOrderClosed(): Boolean {
            return status == "closed"
        }

        /**
         * Only overwrites the status field, so isWireOrderClosed returns true afterwards and the
         * other status checks return false.
         */
        fun closeWireOrder() {
            status = "closed"
        }

        fun isWireOrderRefunding(): Boolean {
            return status == "refunding"
        }

        fun isWaitPay(): Boolean {
            return status == "waitPay"
        }

        fun isWireWaitTake(): Boolean {
            return status == "waitDelivery"
        }

        fun isWireTaking(): Boolean {
            return status == "taking"
        }

        /**
         * The text is stored exactly as given, replacing the "--" default; the caller formats it.
         */
        fun updateRemainTime(time: String) {
            showCountDownTime = time
        }
    }
}
