/*
 * Dialog callback that only reloads the order list; the dialog argument is unused.
 */
package cn.net.evdavan.ui.component.home

import android.app.Dialog

internal class FreezeOrderDismissCallback(
    private val proxy: HomeFragment.ClickProxy
) : Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) {
        proxy.fragment.orderViewModel.fetchOrderList()
    }
}
