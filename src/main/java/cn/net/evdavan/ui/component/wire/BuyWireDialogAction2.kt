/*
 * Calls createOrder on the proxy's fragment with the fixed price whenever the dialog confirms; the
 * dialog itself is ignored.
 */
package cn.net.evdavan.ui.component.wire

import android.app.Dialog

internal class BuyWireDialogAction2(
    private val proxy: WireFragment.EventProxy,
    private val wirePrice: Number
) : (Dialog) -> Unit {

    override fun invoke(dialog: Dialog) {
        proxy.fragment.createOrder(wirePrice)
    }
}
