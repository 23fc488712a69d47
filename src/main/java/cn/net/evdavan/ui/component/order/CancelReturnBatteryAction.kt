/*
 * Dialog action that asks the order view model to cancel a battery return for one rent number,
 * then reloads that order's detail in the callback.
 */
package cn.net.evdavan.ui.component.order

import android.app.Dialog

internal class CancelReturnBatteryAction(
    private val fragment: OrderDetailFragment,
    private val rentNo: String
) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        fragment.orderViewModel.fetchCancelReturnBattery(rentNo) {
            fragment.orderDetailViewModel.fetchOrderDetail(rentNo)
        }
    }
}
