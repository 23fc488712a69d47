/*
 * Sends a battery-type update for a rent order and passes each success or data-error emission to
 * the callback, ignoring other emissions.
 */
package cn.net.evdavan.ui.component

import cn.net.evdavan.repository.remote.Resource

import kotlinx.coroutines.flow.collect

class FetchUpdateVoltageBatteryTypeSuspend(private val model: OrderViewModel, private val rentNo: String, private val batteryTypeId: Int?, private val resultCallback: (Boolean, String, String?) -> Unit) {
  suspend fun execute() {
    // A null battery type id is sent as 0.
    model.dataRepository.fetchUpdateVoltageBatteryType(rentNo, batteryTypeId ?: 0).collect { resource ->
      when (resource) {
        is Resource.Success -> resultCallback(true, "", resource.data)
        is Resource.DataError -> resultCallback(false, resource.safeErrorMessage, resource.data)
        else -> {}
      }
    }
    model.globalRepository.showLoading(false)
  }
}
