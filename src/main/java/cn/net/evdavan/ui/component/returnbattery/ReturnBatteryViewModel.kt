/*
 * Backs the self-service battery return screen. It loads nearby return cabinets and shop outlets
 * for a rental number using the last known location, sends the return request, and runs a
 * countdown. Each fetch launches in viewModelScope and publishes through a private MutableLiveData
 * that is exposed as read-only LiveData. The countdown's state lives in countDownTimer:
 * startCountDown replaces it and clearCountDownTimer cancels it.
 */
package cn.net.evdavan.ui.component.returnbattery

import android.os.CountDownTimer
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.entity.dto.BikeCabinet
import cn.net.evdavan.repository.entity.dto.TakeBatteryDTO
import cn.net.evdavan.repository.remote.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ReturnBatteryViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val globalRepository: GlobalRepository,
    private val locationRepository: LocationRepository
) : ViewModel() {

    /**
     * Holds the last successful cabinet list; a failed fetch keeps the previous value and only
     * shows a toast.
     */
    private val selfReturnBatteryCabinetListPrivate = MutableLiveData<List<BikeCabinet>>()
    val selfReturnBatteryCabinetList: LiveData<List<BikeCabinet>>
        get() = selfReturnBatteryCabinetListPrivate

    //自助还电池是否成功
    private val selfReturnBatteryLiveDataPrivate =
        MutableLiveData<Resource<TakeBatteryDTO.TakeBattery>>(Resource.Init())
    /**
     * Starts at Resource.Init so the Loading check in fetchReturnBattery has a non-null value to
     * test before the first request.
     */
    val selfReturnBatteryLiveData: LiveData<Resource<TakeBatteryDTO.TakeBattery>>
        get() = selfReturnBatteryLiveDataPrivate

    private val shopOutletArrayPrivate = MutableLiveData<List<ShopOutlet>>()
    val shopOutletArray: LiveData<List<ShopOutlet>>
        get() = shopOutletArrayPrivate

    //自助还电池剩余时长
    val returnBatteryRemainTime = MutableLiveData<Long>()
    /**
     * Null whenever no countdown is running.
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * Latitude and longitude are read once before launching and stay null if no location has
     * arrived yet; null is passed through as is.
     */
    fun fetchCabinetList(rentNo: String) {
        if (rentNo.isEmpty()) {
            return
        }
        val lat = locationRepository.locationLiveData.value?.latitude
        val lng = locationRepository.locationLiveData.value?.longitudu
        viewModelScope.launch {
            val listResource = dataRepository.fetchCabinetReturnList(rentNo, lat, lng)
            // A Success with null data is treated like a failure and shows the toast.
            if (listResource is Resource.Success && listResource.data != null) {
                selfReturnBatteryCabinetListPrivate.value = listResource.data
            } else {
                globalRepository.showToast("当前城市暂无换电柜")
            }
        }
    }

    /**
     * Returns early without a user token, or while the previous request is still Loading, so
     * repeated taps do not start a second collection.
     */
    fun fetchReturnBattery(rentNo: String, cabinetId: String) {
        if (TextUtils.isEmpty(DataRepository.userToken)) {
            return
        }
        if (selfReturnBatteryLiveDataPrivate.value is Resource.Loading) {
            return
        }

        viewModelScope.launch {
            // Every emission, including intermediate states, is written to the LiveData in order.
            dataRepository.fetchSelfReturnFlow(rentNo, cabinetId).collect { resource ->
                selfReturnBatteryLiveDataPrivate.value = resource
            }
        }
    }

    fun fetchShopList(rentNo: String) {
        if (rentNo.isEmpty()) {
            return
        }
        val lat = locationRepository.locationLiveData.value?.latitude
        val lng = locationRepository.locationLiveData.value?.longitudu
        viewModelScope.launch {
            val shopList = dataRepository.fetchReturnBatteryShopList(rentNo, lat, lng)
            if (shopList is Resource.Success && shopList.data != null) {
                shopOutletArrayPrivate.value = shopList.data
            } else {
                globalRepository.showToast("当前城市暂无网点")
            }
        }
    }

    /**
     * Cancels any running timer first so two timers never write returnBatteryRemainTime together.
     * For example, 60000 and 1000 post about 60000, 59000 and so on in milliseconds. onFinish
     * posts nothing, so the last tick's value remains.
     */
    fun startCountDown(countDownNum: Long, interval: Long) {
        clearCountDownTimer()

        countDownTimer = object : CountDownTimer(countDownNum, interval) {
            override fun onTick(millisUntilFinished: Long) {
                returnBatteryRemainTime.value = millisUntilFinished
            }

            override fun onFinish() {
            }
        }

        countDownTimer?.start()
    }

    fun clearCountDownTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
