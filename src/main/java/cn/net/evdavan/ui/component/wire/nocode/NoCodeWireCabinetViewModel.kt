/*
 * Requests the no-code wire cabinets for a company near the device's last recorded location and
 * publishes the repository's Resource as it is. The coordinates are read from LocationRepository's
 * LiveData at call time, before the coroutine starts. The global loading indicator is shown first
 * and hidden once the response has been stored. Because the whole Resource is stored, observers of
 * noCodeWireCabinetList must tell success from failure themselves.
 */
package cn.net.evdavan.ui.component.wire.nocode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.entity.dto.NoCodeWireCabinetListDTO
import cn.net.evdavan.repository.remote.Resource

import javax.inject.Inject

import kotlinx.coroutines.launch

class NoCodeWireCabinetViewModel @Inject constructor(
  private val dataRepository: DataRepository,
  private val globalRepository: GlobalRepository,
  private val locationRepository: LocationRepository
) : ViewModel() {

  val loadLiveDataPrivate = MutableLiveData(LoadingLayoutStateEnum.SUCCESS)

  /**
   * Stays null until the first response arrives, which lets the screen tell "not loaded yet" apart
   * from any Resource result.
   */
  private val noCodeWireCabinetListPrivate =
    MutableLiveData<Resource<List<NoCodeWireCabinetListDTO.NoCodeWireCabinetInfo>>?>(null)

  val noCodeWireCabinetList: LiveData<Resource<List<NoCodeWireCabinetListDTO.NoCodeWireCabinetInfo>>?> get() = noCodeWireCabinetListPrivate

  /**
   * If no location has been recorded yet, the method hides the loading indicator again and returns
   * before any request is made.
   */
  fun fetchTakeWireHistoryList(companyId: Int) {
    globalRepository.showLoading(true)
    val location = locationRepository.locationLiveData.value ?: return globalRepository.showLoading(false)
    // Latitude and longitude are sent as strings made by toString, so a latitude of 30.5 is sent
    // as "30.5".
    val latitude = location.latitude.toString()
    val longitude = location.longitudu.toString()
    viewModelScope.launch {
      loadLiveDataPrivate.value = LoadingLayoutStateEnum.SUCCESS
      // Success and failure results are assigned alike, and this class makes no other decision
      // based on the outcome.
      noCodeWireCabinetListPrivate.value = dataRepository.fetchNoCodeWireCabinetList(companyId, latitude, longitude)
      globalRepository.showLoading(false)
    }
  }
}
