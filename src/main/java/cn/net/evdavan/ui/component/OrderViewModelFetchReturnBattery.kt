/*
 * Collects the return-battery flow with the given coordinates, publishing each resource. On
 * success or a data error it shows the message as a toast, and on success it then calls the
 * optional callback.
 */
package cn.net.evdavan.ui.component

import cn.net.evdavan.repository.remote.Resource
import kotlinx.coroutines.flow.collect

internal suspend fun OrderViewModel.fetchReturnBatteryBody(
    rentNo: String,
    latitude: String,
    longitude: String,
    callback: (() -> Unit)? = null
) {
    dataRepository.fetchReturnBatteryFlow(rentNo, latitude, longitude).collect {
        returnBatteryLiveDataPrivate.value = it
        val isSuccess = it is Resource.Success
        // Loading emissions are published but not shown as a toast.
        if (isSuccess || it is Resource.DataError) {
            globalRepository.showToast(it.safeErrorMessage)
        }
        if (isSuccess && callback != null) {
            callback.invoke()
        }
    }
}
