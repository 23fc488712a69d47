/*
 * Handles a QR code scanned while depositing a battery for an order. Only a cabinet code triggers
 * the deposit request; the other listed kinds show a toast asking for the correct cabinet code.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.repository.entity.dto.QrDetail
import cn.net.evdavan.ui.component.scanner.QrScannerListener
import cn.net.evdavan.util.toast

internal class DepositBatteryScannerListener(
    private val proxy: HomeFragment.ClickProxy,
    private val orderItem: OrderListDTO.OrderItem
) : QrScannerListener {
    override fun result(qrDetail: QrDetail) {
        if (qrDetail is QrDetail.Cabinet) {
            // A null cabinet data string is sent as an empty string.
            proxy.fragment.orderViewModel.fetchDepositBattery(orderItem, qrDetail.data.orEmpty())
        } else if (qrDetail is QrDetail.None || qrDetail is QrDetail.Bike || qrDetail is QrDetail.Extend || qrDetail is QrDetail.Battery) {
            proxy.fragment.toast("请扫描正确的换电柜二维码")
        }
    }
}
