/*
 * Confirm callback for closing a card order: it asks the view model to close the given order by
 * rentNo, calls cancelOrder, then dismisses the dialog.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.ui.component.home.HomeFragment.ClickProxy
import cn.net.evdavan.util.buriedPoint

import com.afollestad.materialdialogs.MaterialDialog

class CardOrderCloseConfirm(
    private val proxy: ClickProxy,
    private val orderItem: OrderListDTO.OrderItem
): Function1<MaterialDialog, Unit> {

    override fun invoke(dialog: MaterialDialog) {
        proxy.fragment.orderViewModel.newCloseRenewOrder(orderItem.rentNo,false)
        // Skipped when buriedPoint() returns null; the close request above is sent either way.
        proxy.fragment.buriedPoint()?.cancelOrder()
        dialog.dismiss()
    }

}
