/*
 * Function value that forwards each WireOrderInfo it receives to the proxy's wireOrderRefund,
 * adding no logic of its own.
 */
package cn.net.evdavan.ui.component.wire

import cn.net.evdavan.repository.entity.dto.WireOrderListDTO

/**
 * 退线
 */
internal class WireOrderRefundFunction(private val proxy: WireFragment.EventProxy) : (WireOrderListDTO.WireOrderInfo) -> Unit {
    override fun invoke(info: WireOrderListDTO.WireOrderInfo) {
        proxy.wireOrderRefund(info)
    }
}
