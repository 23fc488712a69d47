/*
 * Dialog callback that creates an order for the price captured at construction; the dialog
 * argument goes unused.
 */
package cn.net.evdavan.ui.component.wire

import android.app.Dialog

internal class BuyWireDialogAction1(
    private val proxy: WireFragment.EventProxy,
    private val wirePrice: Number
) : (Dialog) -> Unit {

    override fun invoke(dialog: Dialog) {
        proxy.fragment.createOrder(wirePrice)
    }
}
