/*
 * Dialog confirm action that asks for a freeze of the order's rent for freezeDay days, or 0 when
 * freezeDay is null. It passes itself to the result callback, which reaches the proxy through the
 * public proxy field.
 */
package cn.net.evdavan.ui.component.home

import android.app.Dialog
import cn.net.evdavan.repository.entity.dto.OrderListDTO

internal class FreezeOrderDialogAction(
    val proxy: HomeFragment.ClickProxy,
    private val orderItem: OrderListDTO.OrderItem
) : Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) {
        proxy.fragment.orderViewModel.fetchOrderFreeze(
            orderItem.rentNo,
            orderItem.freezeDay ?: 0,
            FreezeOrderResultCallback(this)
        )
    }
}
