/*
 * Dialog callback that requests a refund for the captured order, then reloads the order list and
 * shows the refund dialog with the returned message.
 */
package cn.net.evdavan.ui.component.wire

import android.app.Dialog
import cn.net.evdavan.repository.entity.dto.WireOrderListDTO

internal class WireOrderRefundAction(
    private val proxy: WireFragment.EventProxy,
    private val orderInfo: WireOrderListDTO.WireOrderInfo
) : (Dialog) -> Unit {

    override fun invoke(dialog: Dialog) {
        proxy.fragment.wireViewModel.fetchWireOrderRefund(orderInfo.orderNo) { success, message ->
            proxy.fragment.fetchWireOrderList()
            proxy.showRefundSuccessDialog(message)
        }
    }
}
