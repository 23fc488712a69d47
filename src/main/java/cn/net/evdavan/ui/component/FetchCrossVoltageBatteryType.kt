/*
 * Collects the cross-voltage battery type flow and passes each successful emission's data, which
 * may be null, to the optional callback. Other states are dropped.
 */
package cn.net.evdavan.ui.component

import cn.net.evdavan.repository.entity.dto.CrossVoltageBatteryTypeDTO
import cn.net.evdavan.repository.remote.Resource
import kotlinx.coroutines.flow.collect

internal suspend fun OrderViewModel.fetchCrossVoltageBatteryTypeBody(
    rentNo: String,
    devId: String,
    callback: ((List<CrossVoltageBatteryTypeDTO.CrossVoltageBatteryType>?) -> Unit)?
) {
    val flow = dataRepository.fetchCrossVoltageBatteryType(rentNo, devId)
    flow.collect { resource ->
        if (resource is Resource.Success && callback != null) {
            callback.invoke(resource.data)
        }
    }
    // Loading is hidden only after the flow completes, and not if collecting throws.
    globalRepository.showLoading(false)
}
