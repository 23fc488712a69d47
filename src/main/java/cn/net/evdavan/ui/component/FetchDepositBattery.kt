/*
 * Pushes every resource from the battery deposit flow for this order's rentNo and cabinet into
 * depositBatteryLiveDataPrivate, returning once the flow completes.
 */
package cn.net.evdavan.ui.component

import cn.net.evdavan.repository.entity.dto.OrderListDTO
import kotlinx.coroutines.flow.collect

internal suspend fun OrderViewModel.fetchDepositBatteryBody(order: OrderListDTO.OrderItem, cabinetId: String) {
    val flow = dataRepository.fetchBatteryDepositFlow(order.rentNo, cabinetId)
    flow.collect { resource -> depositBatteryLiveDataPrivate.value = resource }
}
