/*
 * Decides whether emergency battery exchange is available and submits an exchange from scanned QR
 * content. fetchEmergencyConfig loads the remote config, resolves it to true or false, publishes
 * that through emergencyExchangeBattery and passes it to the callback. initData puts the value
 * back to null. fetchEmergencyExchange reports success or failure with a message to its callback.
 * Both run in viewModelScope, so their work stops when the view model is cleared.
 */
package cn.net.evdavan.ui.component.emergency

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.EmergencyConfigDTO
import cn.net.evdavan.repository.remote.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class EmergencyExchangeBatteryViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val globalRepository: GlobalRepository,
) : ViewModel() {
    /**
     * Null means not yet resolved; a failed request, or a config matching none of the three modes,
     * leaves the value unchanged and never calls the callback.
     */
    private val emergencyExchangeBatteryPrivate = MutableLiveData<Boolean?>(null)
    val emergencyExchangeBattery: LiveData<Boolean?> get() = emergencyExchangeBatteryPrivate
    fun fetchEmergencyConfig(isShowLoading: Boolean = false, callback: (Boolean) -> Unit = {}) {
        viewModelScope.launch {
            if (isShowLoading) {
                globalRepository.showLoading(true)
            }
            val emergencyResponse =
                dataRepository.fetchEmergencyConfig((System.currentTimeMillis() / 1000 / 60).toString())
            // Hides the loading indicator even when it was not shown.
            globalRepository.showLoading(false)
            if (emergencyResponse is Resource.Success) {
                if (emergencyResponse.data?.isClose() == true) {
                    emergencyExchangeBatteryPrivate.value = false
                    callback(false)
                    return@launch
                }
                if (emergencyResponse.data?.isAllOpen() == true) {
                    emergencyExchangeBatteryPrivate.value = true
                    callback(true)
                    return@launch
                }
                if (emergencyResponse.data?.isCompanyOpen() == true) {
                    val comId = dataRepository.orderCompanyId
                    // A company id of -1 is treated as closed.
                    if (comId == -1) {
                        emergencyExchangeBatteryPrivate.value = false
                        callback(false)
                        return@launch
                    }
                    // companyId is comma separated; each entry is trimmed and compared as text, so
                    // "12, 34" matches company 34.
                    val companyIdList = emergencyResponse.data?.companyId?.split(",")
                        ?.filter { it.trim() == comId.toString() }
                    if (!companyIdList.isNullOrEmpty()) {
                        emergencyExchangeBatteryPrivate.value = true
                        callback(true)
                        return@launch
                    }
                    emergencyExchangeBatteryPrivate.value = false
                    callback(false)
                }
            }
        }
    }

    fun fetchEmergencyExchange(qrUrl: String, callback: (Boolean, String) -> Unit = { _, _ -> }) {
        viewModelScope.launch {
            //去掉字符串中零宽空格字符（\uFEFF）
            val hidR = qrUrl.replace("\uFEFF", "")
            val responseApplyBattery =
                dataRepository.fetchEmergencyExchange(hidR)
            when (responseApplyBattery) {
                //请求成功
                is Resource.Success -> {
                    callback(true, responseApplyBattery.safeSuccessMessage)
                }
                //请求错误
                else -> {
                    callback(false, responseApplyBattery.safeErrorMessage)

                }
            }
        }
    }

    fun initData() {
        // Lets observers tell a fresh screen from a previous result.
        emergencyExchangeBatteryPrivate.value = null
    }
}
