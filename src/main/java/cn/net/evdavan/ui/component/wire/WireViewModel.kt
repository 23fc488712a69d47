/*
 * Connects the wire screens to the data, global and location repositories and publishes each
 * result as LiveData for the UI to observe. Creating or paying an order fetches Alipay pay data,
 * runs the Alipay SDK off the main thread, then polls the order status once a second and posts the
 * outcome to aliPaySdkResultLiveData. Map, order list, take and take-result requests each write
 * their latest Resource into their own LiveData. A single CountDownTimer publishes remaining
 * milliseconds until it finishes or cancelCountDownTimer clears it. LiveData is written with
 * value, so these methods are meant to be called from the main thread.
 */
package cn.net.evdavan.ui.component.wire

import android.app.Activity
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.entity.body.WireMapInfoBody
import cn.net.evdavan.repository.entity.dto.CabinetResultDTO
import cn.net.evdavan.repository.entity.dto.TakeWireDTO
import cn.net.evdavan.repository.entity.dto.WireInfoDTO
import cn.net.evdavan.repository.entity.dto.WireMapListDTO
import cn.net.evdavan.repository.entity.dto.WireOrderListDTO
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.AliPaySdkResult
import com.alipay.sdk.app.PayTask
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WireViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val globalRepository: GlobalRepository,
    private val locationRepository: LocationRepository
) : ViewModel() {


    private val aliPaySdkResultPrivate = MutableLiveData<Resource<AliPaySdkResult>>()

    val aliPaySdkResultLiveData: LiveData<Resource<AliPaySdkResult>>
        get() = aliPaySdkResultPrivate

    private val wireInfoInfoPrivate =
        MutableLiveData<Resource<WireInfoDTO.WireInfoInfo>?>(null)
    val wireInfoInfo: LiveData<Resource<WireInfoDTO.WireInfoInfo>?>
        get() = wireInfoInfoPrivate

    private val wireMapInfoListPrivate =
        MutableLiveData<Resource<List<WireMapListDTO.WireMapListInfo>>?>(null)
    val wireMapInfoList: LiveData<Resource<List<WireMapListDTO.WireMapListInfo>>?>
        get() = wireMapInfoListPrivate

    private val wireOrderListPrivate =
        MutableLiveData<Resource<WireOrderListDTO.WireOrderList>?>(null)
    val wireOrderList: LiveData<Resource<WireOrderListDTO.WireOrderList>?>
        get() = wireOrderListPrivate

    /**
     * Starts at -1000, which differs from the 0 posted by onFinish and from every non-negative
     * tick, so observers can tell that no countdown has run yet.
     */
    private val countDownNumPrivate = MutableLiveData<Long>(-1000L)
    val countDownNumLiveData: LiveData<Long>
        get() = countDownNumPrivate

    /**
     * -1 means no index has been saved through saveWaitPayIndex yet.
     */
    private val waitPayIndexLiveDataPrivate = MutableLiveData<Int>(-1)
    val waitPayIndexLiveData: LiveData<Int>
        get() = waitPayIndexLiveDataPrivate

    private val takeWireLiveDataPrivate =
        MutableLiveData<Resource<TakeWireDTO.TakeWire>>(Resource.Init())
    val takeWireLiveData: LiveData<Resource<TakeWireDTO.TakeWire>>
        get() = takeWireLiveDataPrivate

    private val takeWireResultLiveDataPrivate =
        MutableLiveData<Resource<CabinetResultDTO.CabinetResult>>(Resource.Init())
    val takeWireResultLiveData: LiveData<Resource<CabinetResultDTO.CabinetResult>>
        get() = takeWireResultLiveDataPrivate

    private val wireOrderInfoPrivate =
        MutableLiveData<WireOrderListDTO.WireOrderInfo?>(null)
    val wireOrderInfo: LiveData<WireOrderListDTO.WireOrderInfo?>
        get() = wireOrderInfoPrivate


    private var countDownTimer: CountDownTimer? = null

    /**
     * Defaults to false and can be set directly or through canRequestWireOrder.
     */
    var canRequestOrder: Boolean = false


    /**
     * The loading indicator is hidden once the response arrives, whatever its result. On success
     * the callback runs before payment starts, and payment starts only when both data and payData
     * are non-null; otherwise nothing more happens after the callback.
     */
    fun fetchOrderCreate(
            activity: Activity, wireRmb: Number,
            callback: (Boolean, String?, String) -> Unit
    ) {
        globalRepository.showLoading(true)
        viewModelScope.launch {
            val resource = dataRepository.fetchCreateWireOrder(wireRmb, "aliApp")
            globalRepository.showLoading(false)
            if (resource is Resource.Success) {
                callback(true, resource.status, resource.safeErrorMessage)
                if (resource.data == null) return@launch
                if (resource.data.payData == null) return@launch
                // aliPay launches its own coroutine, so this one ends while payment and polling go
                // on.
                aliPay(activity, resource.data.payData, resource.data.orderNo)
            } else {
                callback(false, resource.status, resource.safeErrorMessage)
            }

        }
    }

    private fun aliPay(activity: Activity, payData: String, orderNo: String) {
        viewModelScope.launch {
            var aliPaySuccess = false
            // payV2 blocks until the SDK returns, so it runs on the IO dispatcher and the result
            // is read back after withContext finishes.
            withContext(Dispatchers.IO) {
                val alipay = PayTask(activity)
                val payV2 = alipay.payV2(payData, true)
                // Only a resultStatus of exactly "9000" counts as paid; any other status or a
                // missing key takes the error branch below.
                aliPaySuccess = payV2["resultStatus"] == "9000"
            }
            if (!aliPaySuccess) {
                // The order number stays in data, so an observer can still reach the order after a
                // failed payment.
                aliPaySdkResultPrivate.value =
                    Resource.DataError<AliPaySdkResult>(
                        errorMessage = "支付失败，请重试",
                        data = AliPaySdkResult(orderNo),
                    )
                return@launch
            }
            // Poll the order status until the server reports success, cancellation or a business error
            var resource = dataRepository.fetchWireOrderStatus(orderNo)
            // There is no retry limit: the loop stops only on the returns below or when
            // viewModelScope is cancelled, which interrupts delay.
            while (true) {
                if (resource is Resource.DataError) {
                    // Business errors end polling and are shown; any other error type is retried
                    // after one second.
                    if (resource.errorType == ErrorType.BUSINESS) {
                        aliPaySdkResultPrivate.value =
                            Resource.DataError(
                                errorMessage = resource.safeErrorMessage,
                                errorType = ErrorType.BUSINESS
                            )
                        return@launch
                    } else {
                        delay(1000)
                    }
                } else if (resource is Resource.Success) {
                    if (resource.data?.isSuccess() == true) {
                        aliPaySdkResultPrivate.value = Resource.Success(AliPaySdkResult(orderNo))
                        return@launch
                    }
                    // A cancelled order posts the same Success value as a paid one, so observers
                    // cannot tell the two apart from this value.
                    if (resource.data?.isCancel() == true) {
                        aliPaySdkResultPrivate.value = Resource.Success(AliPaySdkResult(orderNo))
                        return@launch
                    }
                    delay(1000)
                } else {
                    delay(1000)
                }
                resource = dataRepository.fetchWireOrderStatus(orderNo)
            }
        }
    }

    /**
     * Returns the launched Job, and the whole Resource, error or success, replaces the current
     * value.
     */
    fun fetchWireInfo() =
            viewModelScope.launch {
                wireInfoInfoPrivate.value = dataRepository.fetchWireInfo()
            }

    fun fetchWireMapList(companyIdList: List<Int>, refresh: Boolean) {
        // With no known location the method returns before any request, leaving wireMapInfoList
        // unchanged.
        val location = locationRepository
            .locationLiveData.value ?: return
        val latitude = location.latitude.toString()
        val longitude = location.longitudu.toString()
        viewModelScope.launch {
            val wireMapInfoBody = WireMapInfoBody(latitude, longitude, companyIdList)
            val resource = dataRepository.fetchWireMapList(wireMapInfoBody)
            wireMapInfoListPrivate.value = resource
            // The toast appears only when the caller asked for a refresh and the request
            // succeeded; a failure is still posted to the LiveData.
            if (refresh && resource is Resource.Success) {
                globalRepository.showToast("刷新成功")
            }
        }
    }

    fun fetchCloseWireOrder(
            orderNo: String?,
            callback: (Boolean) -> Unit
    ) {
        // The callback is invoked only on success; on failure the caller hears nothing.
        viewModelScope.launch {
            val resource = dataRepository.fetchCloseWireOrder(orderNo)
            if (resource is Resource.Success) {
                callback(true)
            }
        }
    }

    fun fetchWireOrderRefund(
            orderNo: String?,
            callback: (Boolean, String) -> Unit
    ) {
        viewModelScope.launch {
            val resource = dataRepository.fetchWireOrderRefund(orderNo)
            if (resource is Resource.Success) {
                // A null success message reaches the callback as an empty string; failures are
                // shown as a toast instead of calling back.
                callback(true, resource.message ?: "")
            } else {
                globalRepository.showToast(resource.safeErrorMessage)
            }
        }
    }

    /**
     * Unlike fetchOrderCreate, no loading indicator is shown and the callback runs only on
     * failure; success goes straight to payment with the order number from the response.
     */
    fun fetchWireOrderPay(
            activity: Activity,
            orderNo: String,
            wireRmb: Number,
            callback: (String?, String) -> Unit
    ) {
        viewModelScope.launch {
            val resource = dataRepository.fetchWireOrderPay(
                    wireRmb,
                    "aliApp", orderNo
            )
            if (resource is Resource.Success) {
                if (resource.data == null) return@launch
                if (resource.data.payData == null) return@launch
                aliPay(activity, resource.data.payData, resource.data.orderNo)
            } else {
                callback(resource.status, resource.safeErrorMessage)
            }
        }
    }


    fun fetchWireTake(orderNo: String, devId: String, noCode: String) {
        viewModelScope.launch {
            // Each value the flow emits replaces the current one, so observers see every state the
            // repository sends until the flow completes.
            dataRepository.fetchWireTake(orderNo, devId, noCode).collect {
                takeWireLiveDataPrivate.value = it
            }
        }
    }

    fun fetchWireResult(orderNo: String, txnNo: String, isDelay: Boolean = false) {
        viewModelScope.launch {
            // An optional one-second wait before asking for the result; without it the request is
            // sent at once.
            if (isDelay) kotlinx.coroutines.delay(1000)
            dataRepository.fetchWireResult(orderNo, txnNo).collect {
                takeWireResultLiveDataPrivate.value = it
            }
        }
    }

    fun fetchWireOrderList() {
        globalRepository.showLoading(true)
        viewModelScope.launch {
            // Always requests page 1 with 100 entries and an empty third argument, so later
            // entries are never loaded here.
            wireOrderListPrivate.value = dataRepository
                .fetchWireOrderList(
                    1,
                    100,
                    ""
                )
            globalRepository.showLoading(false)
        }
    }

    fun startCountDown(countDownNum: Long) {
        // A second call is ignored while a timer is stored, even one that has finished, because
        // onFinish does not clear the field; cancelCountDownTimer must run first. For example,
        // startCountDown(5000) posts values near 5000, 4000 and so on, then 0.
        if (countDownTimer != null) return
        val countDownTimer = object : CountDownTimer(countDownNum, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The callbacks run on the looper of the thread that created the timer; since
                // value may only be set on the main thread, startCountDown must be called from it.
                countDownNumPrivate.value = millisUntilFinished
            }

            override fun onFinish() {
                countDownNumPrivate.value = 0
            }
        }
        this.countDownTimer = countDownTimer
        countDownTimer.start()
    }

    fun saveWaitPayIndex(index: Int) {
        waitPayIndexLiveDataPrivate.value = index
    }

    fun cancelCountDownTimer() {
        countDownTimer?.cancel()
        // Clearing the field lets a later startCountDown create a new timer.
        countDownTimer = null
    }

    fun canRequestWireOrder(canRequestOrder: Boolean) {
        this.canRequestOrder = canRequestOrder
    }

    fun setCurrentWireOrderInfo(wireOrderInfo: WireOrderListDTO.WireOrderInfo) {
        wireOrderInfoPrivate.value = wireOrderInfo
    }

}
