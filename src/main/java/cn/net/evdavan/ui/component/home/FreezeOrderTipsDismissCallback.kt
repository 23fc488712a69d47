/*
 * Confirm callback for the freeze-failure dialog that reloads the order list, reaching the
 * fragment through the result callback's action.
 */
package cn.net.evdavan.ui.component.home

import android.app.Dialog

internal class FreezeOrderTipsDismissCallback(
    private val resultCallback: FreezeOrderResultCallback
) : Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) {
        resultCallback.action.proxy.fragment.orderViewModel.fetchOrderList()
    }
}
