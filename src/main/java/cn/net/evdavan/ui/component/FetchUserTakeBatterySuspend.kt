/*
 * Requests taking a battery for an order at the given cabinet and copies every emitted value into
 * the view model's take-battery live data.
 */
package cn.net.evdavan.ui.component

import cn.net.evdavan.repository.entity.dto.OrderListDTO

import kotlinx.coroutines.flow.collect

class FetchUserTakeBatterySuspend(private val model: OrderViewModel, private val order: OrderListDTO.OrderItem, private val cabinetId: String) {
  suspend fun execute() {
    (model.dataRepository.fetchTakeBatteryFlow(order.rentNo, cabinetId)).collect { value ->
      model.takeBatteryLiveDataPrivate.value = value
    }
  }
}
