/*
 * Handles the scan result when a user exchanges a battery for one order, branching on the code's
 * type. Cabinet codes start an exchange, and no-code results log an event and start the no-code
 * flow. Bike, extension and battery codes show a wrong-code toast. A None result caused by a
 * network error counts toward emergency Bluetooth instead of showing the toast.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.repository.entity.dto.QrDetail
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.ui.component.scanner.QrScannerListener
import cn.net.evdavan.util.buriedPoint
import cn.net.evdavan.util.statistics.EmergencyBlueEnterType
import cn.net.evdavan.util.toast

class ScanExchangeBatteryListener(
    private val proxy: HomeFragment.ClickProxy,
    private val orderItem: OrderListDTO.OrderItem,
) : QrScannerListener {
    override fun result(qr: QrDetail) {
        if (qr is QrDetail.Cabinet) {
            proxy.fragment.orderViewModel.fetchExchangeBattery(orderItem, qr.data)
        } else if (qr is QrDetail.NoCodeExchange) {
            proxy.fragment.buriedPoint()?.gotoChangeBattery4NoCodeCard()
            proxy.noCodeExchange(orderItem)
        } else if (qr is QrDetail.Bike || qr is QrDetail.Extend || qr is QrDetail.Battery) {
            proxy.fragment.toast("请扫描正确的换电柜二维码")
        } else if (qr is QrDetail.None) {
            // Only data equal to the NET error's string form skips the toast. Any QrDetail subtype
            // not listed matches no branch and is ignored.
            if (qr.data == ErrorType.NET.toString()) {
                GlobalRepository.isEmergencyBluetoothPlusOne(EmergencyBlueEnterType.SCAN)
            } else {
                proxy.fragment.toast("请扫描正确的换电柜二维码")
            }
        }
    }
}
