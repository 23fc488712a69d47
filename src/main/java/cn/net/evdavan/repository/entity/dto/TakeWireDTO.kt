/*
 * Wraps a take-car result, a transaction serial and trip code, as a BaseDTO payload.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

/**
 * The payload type parameter must implement Data.
 */
class TakeWireDTO : BaseDTO<TakeWireDTO.TakeWire>() {
    /**
     * 取车结果
     * txnNo: 该笔交易的流水号
     * orderNo: 行程码
     */
    data class TakeWire(
        val txnNo: String,
        val orderNo: String
    ) : Data
}
