/*
 * Function value that passes a possibly null cabinet list straight to the proxy's wireCabinet.
 */
package cn.net.evdavan.ui.component.wire

import cn.net.evdavan.repository.entity.dto.BikeCabinet

internal class WireCabinetFunction(private val proxy: WireFragment.EventProxy) : (List<BikeCabinet>?) -> Unit {
    override fun invoke(cabinetList: List<BikeCabinet>?) {
        proxy.wireCabinet(cabinetList)
    }
}
