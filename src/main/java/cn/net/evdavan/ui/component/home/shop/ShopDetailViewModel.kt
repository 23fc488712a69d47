/*
 * Loads a shop's battery list for the shop detail screen. fetchOrderDetail starts a coroutine in
 * viewModelScope and turns on the global loading indicator. It then awaits the repository and
 * publishes either the batteries or an empty list with an error toast, and finally turns the
 * indicator off.
 */
package cn.net.evdavan.ui.component.home.shop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.BatteryListDTO
import cn.net.evdavan.repository.remote.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch

class ShopDetailViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val globalRepository: GlobalRepository
) : ViewModel() {

    /**
     * Starts at SUCCESS, and nothing in this class changes it.
     */
    val loadLiveDataPrivate = MutableLiveData(LoadingLayoutStateEnum.SUCCESS)

    private val batteryListPrivate = MutableLiveData<List<BatteryListDTO.Battery>>()

    /**
     * Observers get read-only access; only this ViewModel writes the backing MutableLiveData.
     */
    val batteryListLiveData: LiveData<List<BatteryListDTO.Battery>> get() = batteryListPrivate

    fun fetchOrderDetail(shopId: String) {
        viewModelScope.launch {
            globalRepository.showLoading(true)
            val resource = dataRepository.fetchBatteryList(shopId)
            // A successful response with an empty list counts as a failure, so the UI receives an
            // empty list plus a toast with safeErrorMessage.
            if (resource is Resource.Success && resource.data != null && resource.data!!.isNotEmpty()) {
                batteryListPrivate.value = resource.data
            } else {
                // Empty or failed result: clear the list and show the error
                batteryListPrivate.value = ArrayList()
                globalRepository.showToast(resource.safeErrorMessage)
            }
            // This runs after either branch, so the loading indicator is hidden whether or not
            // batteries were found.
            globalRepository.showLoading(false)
        }
    }
}
