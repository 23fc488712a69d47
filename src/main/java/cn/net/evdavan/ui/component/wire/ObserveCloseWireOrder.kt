/*
 * Function wrapper that passes each order it receives unchanged to the proxy's closeWireOrder
 * handler.
 */
package cn.net.evdavan.ui.component.wire

import cn.net.evdavan.repository.entity.dto.WireOrderListDTO

internal class ObserveCloseWireOrder(private val proxy: WireFragment.EventProxy) :
    (WireOrderListDTO.WireOrderInfo) -> Unit {

    override fun invoke(info: WireOrderListDTO.WireOrderInfo) {
        proxy.closeWireOrder(info)
    }
}
