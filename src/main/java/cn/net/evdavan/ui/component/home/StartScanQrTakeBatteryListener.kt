/*
 * Scan listener for taking a battery. A cabinet code passes the order and the code to the proxy's
 * take-battery action. None, bike, extension or battery results show a wrong-code toast.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.repository.entity.dto.QrDetail
import cn.net.evdavan.ui.component.scanner.QrScannerListener
import cn.net.evdavan.util.toast

class StartScanQrTakeBatteryListener(
    private val proxy: HomeFragment.ClickProxy,
    private val orderItem: OrderListDTO.OrderItem
) : QrScannerListener {
    override fun result(qr: QrDetail) {
        if (qr is QrDetail.Cabinet) {
            // Null cabinet data becomes an empty string rather than stopping the call. Other
            // subtypes, such as NoScanner, fall through silently.
            proxy.takeBattery(orderItem, qr.data.orEmpty())
        } else if (qr is QrDetail.None || qr is QrDetail.Bike || qr is QrDetail.Extend || qr is QrDetail.Battery) {
            proxy.fragment.toast("请扫描正确的换电柜二维码")
        }
    }
}
