/*
 * Closes a rent order, with or without renewal, and publishes every emitted result to the
 * close-order live data.
 */
package cn.net.evdavan.ui.component

import kotlinx.coroutines.flow.collect

class NewCloseRenewOrderSuspend(private val model: OrderViewModel, private val rentNo: String, private val renew: Boolean) {
  suspend fun execute() {
    (model.dataRepository.fetchNewCloseOrder(rentNo, renew)).collect { value ->
      model.closeOrderLiveDataPrivate.value = value
    }
  }
}
