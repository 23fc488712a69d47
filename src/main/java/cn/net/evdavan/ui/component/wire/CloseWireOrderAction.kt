/*
 * Dialog callback that asks the view model to close the captured order by its number and does the
 * local update in the completion block.
 */
package cn.net.evdavan.ui.component.wire

import android.app.Dialog
import cn.net.evdavan.repository.entity.dto.WireOrderListDTO

internal class CloseWireOrderAction(
    private val proxy: WireFragment.EventProxy,
    private val orderInfo: WireOrderListDTO.WireOrderInfo
) : (Dialog) -> Unit {

    override fun invoke(dialog: Dialog) {
        proxy.fragment.wireViewModel.fetchCloseWireOrder(orderInfo.orderNo) {
            // The order is changed in place, so the adapter must be notified afterwards to redraw
            // it, then the buy chip UI is reset.
            orderInfo.closeWireOrder()
            proxy.fragment.orderAdapter.notifyDataSetChanged()
            proxy.fragment.setChipBuyWireUI(true, false)
        }
    }
}
