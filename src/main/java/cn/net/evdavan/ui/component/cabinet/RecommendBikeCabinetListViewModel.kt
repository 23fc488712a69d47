/*
 * Loads recommended nearby cabinets for a rental and publishes each result as LiveData. The fetch
 * reads the last known location and then, in a coroutine, resolves city info. It then collects
 * every Resource from the repository flow into the list LiveData and marks the loading layout as
 * SUCCESS. A network DataError increments the emergency Bluetooth counter unless the state just
 * before it was Loading.
 */
package cn.net.evdavan.ui.component.cabinet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.entity.dto.FrequencyCabinetDTO
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.util.statistics.EmergencyBlueEnterType
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class RecommendBikeCabinetListViewModel @Inject constructor(
        private val dataRepository: DataRepository,
        private val locationRepository: LocationRepository,
    ) : ViewModel() {

    /**
     * Observers see Resource.Init until the first fetch emits.
     */
    private val recommendCabinetListLiveDataPrivate = MutableLiveData<Resource<List<FrequencyCabinetDTO.CacheLowFrequencyList>>>(Resource.Init())
    val recommendCabinetListLiveData: LiveData<Resource<List<FrequencyCabinetDTO.CacheLowFrequencyList>>> get() = recommendCabinetListLiveDataPrivate

    /**
     * This is public and mutable. It is reset to SUCCESS on every emission, including Loading and
     * errors.
     */
    val loadLiveDataPrivate = MutableLiveData(LoadingLayoutStateEnum.SUCCESS)

    fun fetchRecommendNearByCabinetList(rentNo: String) {

        // With no location yet, the call does nothing and both LiveData values keep their current
        // state.
        val location = locationRepository.locationLiveData.value ?: return

        // The coordinates are turned into strings before the launch, so this request uses the
        // location as it was at call time.
        val latitude = location.latitude.toString()
        val longitude = location.longitudu.toString()

        viewModelScope.launch {
            val cityName = location.getCityName()
            val cityInfo = locationRepository.getCityInfoPO(cityName)
            // Null or empty city info ends the request silently, with no error state published.
            if (cityInfo.isNullOrEmpty()) {
                return@launch
            }

            dataRepository.fetchRecommendNearByCabinetList(rentNo, cityInfo, latitude, longitude)
                .collect {
                    loadLiveDataPrivate.value = LoadingLayoutStateEnum.SUCCESS
                    // This is read before being overwritten, so it holds the state that preceded
                    // this emission.
                    val previousValue = recommendCabinetListLiveDataPrivate.value
                    recommendCabinetListLiveDataPrivate.value = it
                    // For example, Init followed by a NET DataError increments the counter, while
                    // Loading followed by a NET DataError does not.
                    if (it is Resource.DataError && it.errorType == ErrorType.NET) {//服务接口调用失败进行判断
                        if (previousValue is Resource.Loading) {//如果正在重试，不再记录+1（避免重复计数）
                            return@collect
                        }
                        GlobalRepository.isEmergencyBluetoothPlusOne(EmergencyBlueEnterType.RECOMMEND_CABINET)
                    }
                }
        }
    }
}
