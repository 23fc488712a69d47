/*
 * Collects the exchange-battery flow for the order's rental and publishes each emitted resource to
 * the exchange live data. It also counts emergency Bluetooth entries: a network DataError counts
 * as either a no-QR send-command entry or a scan entry, depending on noCode. Any other result
 * whose message contains the offline marker counts as a cabinet-offline entry.
 */
package cn.net.evdavan.ui.component

import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.util.statistics.EmergencyBlueEnterType
import kotlinx.coroutines.flow.collect

// 交换电池
internal suspend fun OrderViewModel.fetchExchangeBatteryBody(
    order: OrderListDTO.OrderItem,
    cabinetId: String,
    noCode: Boolean
) {
    dataRepository.fetchExchangeBatteryFlow(
        order.rentNo,
        cabinetId,
        noCode
    ).collect {
        // The value is published before the checks, so observers get every emission, including
        // loading and success.
        exchangeBatteryLiveDataPrivate.value = it
        if (it is Resource.DataError
            && it.errorType == ErrorType.NET
        ) {
            if (noCode) {
                GlobalRepository.isEmergencyBluetoothPlusOne(EmergencyBlueEnterType.NO_QR_SEND_COMMAND)
            } else {
                GlobalRepository.isEmergencyBluetoothPlusOne(EmergencyBlueEnterType.SCAN)
            }
        } else if (it.safeErrorMessage.contains("已离线")) {
            GlobalRepository.isEmergencyBluetoothPlusOne(EmergencyBlueEnterType.CABINET_OFFLINE)
        }
    }
}
