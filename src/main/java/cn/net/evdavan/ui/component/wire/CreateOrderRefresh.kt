/*
 * Runnable that reloads the wire order list through the view model of the handler's fragment.
 */
package cn.net.evdavan.ui.component.wire

internal class CreateOrderRefresh(private val handler: CreateOrderResultHandler) : Runnable {

    override fun run() {
        handler.fragment.wireViewModel.fetchWireOrderList()
    }
}
