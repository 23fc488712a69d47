/*
 * Wraps the event proxy as a function value, so each call forwards its order info to
 * scanCodeTakeWire.
 */
package cn.net.evdavan.ui.component.wire

import cn.net.evdavan.repository.entity.dto.WireOrderListDTO

/**
 * 扫码取线
 */
internal class ScanCodeTakeWireFunction(private val proxy: WireFragment.EventProxy) : (WireOrderListDTO.WireOrderInfo) -> Unit {
    override fun invoke(info: WireOrderListDTO.WireOrderInfo) {
        proxy.scanCodeTakeWire(info)
    }
}
