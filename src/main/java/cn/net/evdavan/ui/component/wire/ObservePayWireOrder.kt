/*
 * Adapts proxy.payWireOrder to a function type, forwarding the given order info without any
 * checks.
 */
package cn.net.evdavan.ui.component.wire

import cn.net.evdavan.repository.entity.dto.WireOrderListDTO

internal class ObservePayWireOrder(private val proxy: WireFragment.EventProxy) :
    (WireOrderListDTO.WireOrderInfo) -> Unit {

    override fun invoke(info: WireOrderListDTO.WireOrderInfo) {
        proxy.payWireOrder(info)
    }
}
