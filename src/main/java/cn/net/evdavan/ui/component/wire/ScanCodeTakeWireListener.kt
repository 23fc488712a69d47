/*
 * QR scanner listener for taking a wire: only a cabinet code goes ahead and triggers the take
 * request, while the bike, extend, battery and none kinds toast a request for the correct cabinet
 * code.
 */
package cn.net.evdavan.ui.component.wire

import cn.net.evdavan.repository.entity.dto.QrDetail
import cn.net.evdavan.repository.entity.dto.WireOrderListDTO
import cn.net.evdavan.ui.component.scanner.QrScannerListener
import cn.net.evdavan.util.toast

internal class ScanCodeTakeWireListener(
    private val proxy: WireFragment.EventProxy,
    private val orderInfo: WireOrderListDTO.WireOrderInfo
) : QrScannerListener {

    override fun result(detail: QrDetail) {
        when (detail) {
            is QrDetail.None -> {
                proxy.fragment.toast("请扫描正确的换电柜二维码")
            }
            is QrDetail.Cabinet -> {
                // The order is stored in the view model first, so it is already set when
                // fetchWireTake runs.
                proxy.fragment.wireViewModel.setCurrentWireOrderInfo(orderInfo)
                // A null order number or null cabinet data is sent as an empty string, and the
                // third argument is always the literal "0".
                proxy.fragment.wireViewModel.fetchWireTake(
                    orderInfo.orderNo ?: "",
                    detail.data ?: "",
                    "0"
                )
            }
            is QrDetail.Bike -> {
                proxy.fragment.toast("请扫描正确的换电柜二维码")
            }
            is QrDetail.Extend -> {
                proxy.fragment.toast("请扫描正确的换电柜二维码")
            }
            is QrDetail.Battery -> {
                proxy.fragment.toast("请扫描正确的换电柜二维码")
            }
            else -> Unit
        }
    }

}
