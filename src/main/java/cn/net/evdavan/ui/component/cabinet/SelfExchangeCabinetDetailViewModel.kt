/*
 * Loads a self-exchange cabinet's battery details and starts a battery exchange, publishing both
 * results through LiveData for the screen to observe. The detail fetch shows the global loading
 * indicator around one repository call. It then does one of three things: on a network error it
 * counts an emergency-bluetooth entry and stops, otherwise it publishes the data or toasts the
 * error. The exchange call collects a repository flow and forwards every emitted Resource into
 * exchangeBatteryLiveData. The Loading check uses that value to drop repeated calls while a flow
 * is still running.
 */
package cn.net.evdavan.ui.component.cabinet

import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.CabinetBatteryDetailDTO.CabinetBatteryDetail
import cn.net.evdavan.repository.entity.dto.TakeBatteryDTO.TakeBattery
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.util.statistics.EmergencyBlueEnterType

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class SelfExchangeCabinetDetailViewModel @Inject constructor(private val dataRepository: DataRepository, val globalRepository: GlobalRepository): ViewModel() {
    /**
     * Written only by fetchSelfExchangeCabinetDetails, on success; the public getter below exposes
     * it read-only.
     */
    private val cabinetBatteryLiveDataPrivate = MutableLiveData<CabinetBatteryDetail>()
    val cabinetBatteryLiveData: LiveData<CabinetBatteryDetail> get() = cabinetBatteryLiveDataPrivate

    /**
     * Starts as Init, so the value is never null and the Loading guard in fetchExchangeBattery has
     * something to compare against before the first call.
     */
    private val exchangeBatteryLiveDataPrivate = MutableLiveData<Resource<TakeBattery>>(Resource.Init())
    val exchangeBatteryLiveData: LiveData<Resource<TakeBattery>> get() = exchangeBatteryLiveDataPrivate

    /**
     * Only the exact string "selfExchangeBattery" maps to SELF_EXCHANGE. Null, the empty default
     * or any other value counts as NO_FULL_BATTERY_SELF_EXCHANGE.
     */
    fun fetchSelfExchangeCabinetDetails(rentNo: String, devId: String, inSelfExchangeType: String? = "") {
        viewModelScope.launch {
            globalRepository.showLoading(true)
            val resource = dataRepository.fetchSelfExchangeCabinetDetails(rentNo, devId)
            // The indicator is hidden before the result is inspected, so every path below,
            // including the early return, leaves it off.
            globalRepository.showLoading(false)
            // On a network failure, count an emergency bluetooth entry instead of showing an error
            if(resource is Resource.DataError && resource.errorType === ErrorType.NET) {
                var type = if (inSelfExchangeType == "selfExchangeBattery") EmergencyBlueEnterType.SELF_EXCHANGE else EmergencyBlueEnterType.NO_FULL_BATTERY_SELF_EXCHANGE
                GlobalRepository.isEmergencyBluetoothPlusOne(type)
                return@launch
            }
            // Any other error type arrives here without data and ends in a toast; the LiveData
            // keeps its previous value.
            if(resource.data != null) {
                cabinetBatteryLiveDataPrivate.value = resource.data
            } else {
                globalRepository.showToast(resource.safeErrorMessage)
            }
        }
    }

    fun fetchExchangeBattery(rentNo: String, cabinetId: String?, door: Int, findBtSn: String?) {
        val userToken = DataRepository.userToken
        if(TextUtils.isEmpty(userToken)) return
        // While the last emitted value is Loading, further calls return at once, so repeated taps
        // don't start parallel exchanges.
        if(exchangeBatteryLiveData.value is Resource.Loading) return
        // This check comes after the token and Loading guards, so the toast only appears for a
        // logged-in user with no exchange in flight.
        if(cabinetId == null) {
            globalRepository.showToast("电池柜数据异常,请重试")
            return
        }
        viewModelScope.launch {
            val flow = dataRepository.fetchExchangeBatteryFlow(rentNo, cabinetId, false, door, findBtSn)
            flow.collect {
                exchangeBatteryLiveDataPrivate.value = it
            }
        }
    }
}
