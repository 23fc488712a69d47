/*
 * Forwards each order it receives to the proxy's callManager handler, adapting it to a plain
 * function type.
 */
package cn.net.evdavan.ui.component.wire

import cn.net.evdavan.repository.entity.dto.WireOrderListDTO

internal class ObserveCallManager(private val proxy: WireFragment.EventProxy) :
    (WireOrderListDTO.WireOrderInfo) -> Unit {

    override fun invoke(info: WireOrderListDTO.WireOrderInfo) {
        proxy.callManager(info)
    }
}
