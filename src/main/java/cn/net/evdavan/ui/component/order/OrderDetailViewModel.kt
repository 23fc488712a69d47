/*
 * Holds the order-detail screen's state as LiveData: the order detail, the battery detail and the
 * platform refusal records. Each of these is a private MutableLiveData exposed through a read-only
 * getter. Each fetch launches in viewModelScope, awaits DataRepository and then sets the matching
 * value. On failure the battery and refusal values become null, while a failed order fetch keeps
 * the previous detail and shows a toast.
 */
package cn.net.evdavan.ui.component.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.BatteryDetailDTO.BatteryDetail
import cn.net.evdavan.repository.entity.dto.OrderDetailDTO.OrderDetail
import cn.net.evdavan.repository.entity.dto.ReadAndRemoveDTO.ReadAndRemove
import cn.net.evdavan.repository.remote.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch

class OrderDetailViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val globalRepository: GlobalRepository
) : ViewModel() {

    /**
     * This is public and mutable, unlike the other state holders.
     */
    val loadLiveDataPrivate = MutableLiveData(LoadingLayoutStateEnum.SUCCESS)
    private val orderDetailPrivate = MutableLiveData<OrderDetail>()
    val orderDetail: LiveData<OrderDetail>
        get() = orderDetailPrivate

    private val batteryDetailPrivate = MutableLiveData<BatteryDetail>()
    val batteryDetail: LiveData<BatteryDetail>
        get() = batteryDetailPrivate

    private val refuseUserReturnApplyPrivate = MutableLiveData<List<ReadAndRemove>>()
    val refuseUserReturnApply: LiveData<List<ReadAndRemove>>
        get() = refuseUserReturnApplyPrivate

    fun fetchOrderDetail(rentNo: String) {
        // Loading is shown before the launch and hidden after the request finishes, whether it
        // succeeded or failed.
        globalRepository.showLoading(true)
        viewModelScope.launch {
            val resource = dataRepository.fetchOrderDetail(rentNo)
            if (resource is Resource.Success) {
                orderDetailPrivate.value = resource.data
            } else {
                globalRepository.showToast("请求失败，请重新请求")
            }
            // The loading layout is set to SUCCESS even after a failed request.
            loadLiveDataPrivate.value = LoadingLayoutStateEnum.SUCCESS
            globalRepository.showLoading(false)
        }
    }

    fun fetchBatteryDetail(batteryNo: String) {
        viewModelScope.launch {
            val resource = dataRepository.fetchBatteryDetail(batteryNo)
            if (resource is Resource.Success) {
                batteryDetailPrivate.value = resource.data
            } else {
                // A failure replaces any earlier battery detail with null, so observers must
                // handle null.
                batteryDetailPrivate.value = null
            }
        }
    }

    /**
     * 强制更新
     */
    fun updateOrderDetailLiveData(orderDetail: OrderDetail) {
        // Pushes a detail to observers without a network call.
        orderDetailPrivate.value = orderDetail
    }

    fun fetchUserReadAndRemove(orderDetail: OrderDetail) {
        viewModelScope.launch {
            // Queries with a fixed type key and the rent number of the given detail. On failure
            // the list becomes null.
            val response =
                dataRepository.fetchUserReadAndRemove("platform_refuse_user_return_apply", orderDetail.rentNo)
            if (response is Resource.Success) {
                refuseUserReturnApplyPrivate.value = response.data
            } else {
                refuseUserReturnApplyPrivate.value = null
            }
        }
    }

}
