/*
 * Scan listener for starting a deposit. Cabinet codes request a deposit for the order's rent
 * number. None, bike, extend and battery codes only show a toast, and a null or any other result
 * is ignored.
 */
package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.entity.dto.OrderDetailDTO
import cn.net.evdavan.repository.entity.dto.QrDetail
import cn.net.evdavan.ui.component.scanner.QrScannerListener
import cn.net.evdavan.util.buriedPoint
import cn.net.evdavan.util.toast

internal class StartDepositScanListener(
    private val proxy: OrderDetailFragment.EventProxy,
    private val order: OrderDetailDTO.OrderDetail?
) : QrScannerListener {

    override fun result(detail: QrDetail?) {
        when (detail) {
            is QrDetail.None, is QrDetail.Bike, is QrDetail.Extend, is QrDetail.Battery -> proxy.fragment.toast("请扫描正确的换电柜二维码")
            is QrDetail.Cabinet -> {
                // A null order skips the request, but the buried-point event still fires. Null
                // cabinet data is sent as an empty string.
                order?.run { proxy.fragment.orderViewModel.fetchDepositBattery(rentNo, detail.data ?: "") }
                proxy.fragment.buriedPoint()?.gotoDepositBattery()
            }
            else -> Unit
        }
    }
}
