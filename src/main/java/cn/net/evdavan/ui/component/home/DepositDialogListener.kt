/*
 * Confirm-dialog listener that passes the order item it was built with to the click proxy's
 * deposit-battery action once the user confirms.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.ui.dialog.ConfirmDialog

class DepositDialogListener(private val proxy: HomeFragment.ClickProxy, private val orderItem: OrderListDTO.OrderItem) :
    ConfirmDialog.OnConfirmClickListener {
    override fun onConfirmClick() {
        proxy.depositBattery(orderItem)
    }
}
