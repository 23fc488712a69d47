/*
 * Confirm-dialog listener that starts a deposit through the event proxy, passing whatever order
 * detail the detail view model currently holds.
 */
package cn.net.evdavan.ui.component.order

import cn.net.evdavan.ui.dialog.ConfirmDialog

class DepositConfirmListener(
    private val proxy: OrderDetailFragment.EventProxy
) : ConfirmDialog.OnConfirmClickListener {
    override fun onConfirmClick() {
        proxy.startDeposit(proxy.fragment.orderDetailViewModel.orderDetail.value)
    }
}
