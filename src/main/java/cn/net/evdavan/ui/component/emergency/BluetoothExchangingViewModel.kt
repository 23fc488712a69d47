/*
 * Drives a Bluetooth battery exchange at a cabinet and the related order and exchange-data
 * requests, publishing results through read-only LiveData backed by private mutable fields.
 * bluetoothExchange builds a request from the locally stored Bluetooth token and order id and
 * sends it through BluetoothApi. In parallel it collects the API's process flow, where code 400
 * starts a 180-second countdown and 1005 ends loading with a failure. fetchExchangeBattery and
 * checkMyRentList forward repository flow emissions into LiveData, and onCleared cancels the
 * timer.
 */
package cn.net.evdavan.ui.component.emergency

import android.content.Context
import android.os.CountDownTimer
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.TakeBatteryDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.pelrovex.bluetoothmodule.BluetoothApi
import cn.net.pelrovex.bluetoothmodule.entity.InteractResponse

import org.json.JSONObject

import javax.inject.Inject

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

//未获取到状态默认值
const val INIT_STATUS_NUM = -1000

class BluetoothExchangingViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val globalRepository: GlobalRepository
) : ViewModel() {
    private val loadingPrivate = MutableLiveData(false)
    val loading: LiveData<Boolean>
        get() = loadingPrivate
    private val reloadDataPrivate = MutableLiveData<Resource<Any>>(Resource.Init())

    val reloadData: LiveData<Resource<Any>>
        get() = reloadDataPrivate

    //用于蓝牙换电倒计时
    private val countDownNumPrivate = MutableLiveData(-1000)

    /**
     * Starts at -1000, the same value as INIT_STATUS_NUM, until the first tick; after that it
     * holds whole seconds left, ending at 0.
     */
    val countDownNumLiveData: LiveData<Int>
        get() = countDownNumPrivate

    //返回成功交换电池结果的数据
    private val exchangeBatteryLiveDataPrivate = MutableLiveData<Resource<TakeBatteryDTO.TakeBattery>>(Resource.Init())

    val exchangeBatteryLiveData: LiveData<Resource<TakeBatteryDTO.TakeBattery>>
        get() = exchangeBatteryLiveDataPrivate


    private val unavailableMessage = "暂未检测到订单，请您重新登录"

    var openBluetoothExchangeBattery = true
        private set

    private var countDownTimer: CountDownTimer? = null
    /**
     * 启动蓝牙换电
     */
    fun bluetoothExchange(cabinetCode: String, context: Context, messageCallback: (InteractResponse) -> Unit) {
        // A new BluetoothApi is created on every call, and both coroutines below share this
        // instance, so the process flow is read from the same object that sends the request.
        val bluetoothApi = BluetoothApi(context)
        showLoading(true)
        viewModelScope.launch {
            val bluetoothToken = dataRepository.bluetoothUserToken
            val orderId = dataRepository.orderId
            if (bluetoothToken.isNullOrEmpty() || orderId.isNullOrEmpty()) {
                Log.d("----->", "本地存储token或orderId为空")
                showLoading(false)
                messageCallback.invoke(InteractResponse.Fail(interactMessage = unavailableMessage))
                return@launch
            }
            //截取token前8位按16进制解析，与orderId拼接为userId
            val tokenHead = if (bluetoothToken.length >= 8) bluetoothToken.substring(0, 8).toIntOrNull(16) else null
            // Null when the token has fewer than 8 characters, when its first 8 characters aren't
            // hex, or when they exceed 7FFFFFFF and don't fit an Int; the caller then gets the
            // same failure as for missing data.
            if (tokenHead == null) {
                showLoading(false)
                messageCallback.invoke(InteractResponse.Fail(interactMessage = unavailableMessage))
                return@launch
            }
            // Example: a token starting "0000001A" gives tokenHead 26, and with order id "9" the
            // userId becomes "26_9".
            val bluetoothTokenFinal = "${tokenHead}_$orderId"
            val message = "{\"msgType\":500,\"devId\":\"${cabinetCode}\",\"txnNo\":${System.currentTimeMillis()},\"paramList\":[{\"id\":\"02301001\",\"value\":\"01\",\"batteryId\":\"\",\"userId\":\"${bluetoothTokenFinal}\",\"extVal\":\"checkMode=2\"}]}"
            val request = JSONObject(message)
            // Suspends until the exchange returns. The raw token, not the derived userId, is
            // passed alongside the JSON, and txnNo is the current time in milliseconds.
            val response = bluetoothApi.emergencyExchangeAll(cabinetCode, bluetoothToken, request.toString())
            showLoading(false)
            messageCallback.invoke(response)
        }
        //监听换电流程消息
        viewModelScope.launch {
            bluetoothApi.getProcessFlow()
                .collect {
                    Log.d("----->", "换电流程中：${it.interactMessage}" + "it.errorCode is : " + it.errorCode)
                    when (it.errorCode) {
                        //400:开始倒计时
                        400 -> {
                            startCountDown()
                        }
                        //1005:结束加载并回调失败
                        1005 -> {
                            showLoading(false)
                            messageCallback.invoke(InteractResponse.Fail(interactMessage = it.interactMessage, errorCode = 1005))
                        }
                    }
                }
        }
    }

    /**
     * 校验本地存储的蓝牙缓存信息是否缺失
     */
    fun checkBluetoothCachedData(): Boolean {
        val bluetoothToken = dataRepository.bluetoothUserToken
        val orderId = dataRepository.orderId

        // Returns true when data is missing, that is when either the token or the order id is null
        // or empty.
        return bluetoothToken.isNullOrEmpty() || orderId.isNullOrEmpty()
    }

    fun checkMyRentList() {
        viewModelScope.launch {
            dataRepository.fetchOrderListFlow().collect {
                @Suppress("UNCHECKED_CAST")
                reloadDataPrivate.value = it as Resource<Any>
            }
        }
    }

    fun showLoading(b: Boolean) {
        loadingPrivate.value = b
    }


    private fun startCountDown(countDownNum: Int = 180) {
        cleanCountDown()
        // Example: the default 180 gives a 180000 ms timer ticking every second, so a
        // millisUntilFinished of 179950 is published as 179, and onFinish publishes 0 explicitly.
        // It is only started from the viewModelScope collector, so its callbacks can set LiveData
        // values directly.
        countDownTimer = object : CountDownTimer(countDownNum * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                countDownNumPrivate.value = (millisUntilFinished / 1000).toInt()
            }

            override fun onFinish() {
                countDownNumPrivate.value = 0
            }
        }
        countDownTimer?.start()
    }

    private fun cleanCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    var cabinetId: String? = null

    override fun onCleared() {
        super.onCleared()
        cleanCountDown()
    }

    /**
     * 根据电池柜ID请求换电池数据
     */
    fun fetchExchangeBattery(cabinetId: String?, noCode: Boolean = false, messageCallback: (InteractResponse) -> Unit) {
        // Ignores repeat calls while the current value is Loading. Otherwise a null cabinet id
        // fails immediately, and a non-null one is stored in the cabinetId field before the order
        // id is checked.
        if (exchangeBatteryLiveData.value is Resource.Loading) return
        cabinetId ?: kotlin.run {
            messageCallback.invoke(InteractResponse.Fail(interactMessage = "电池柜数据异常,请重试"))
            return
        }
        this.cabinetId = cabinetId
        viewModelScope.launch {
            val orderId = dataRepository.orderId
            if (orderId.isNullOrEmpty()) {
                Log.d("----->", "本地存储orderId为空-----$orderId")
                messageCallback.invoke(InteractResponse.Fail(interactMessage = unavailableMessage))
                return@launch
            }

            // Each Resource emitted by the repository flow is published as is, so a Loading
            // emission here is what makes the guard above skip further calls.
            dataRepository.fetchExchangeBatteryFlow(orderId, cabinetId, noCode).collect {
                exchangeBatteryLiveDataPrivate.value = it
            }
        }
    }


    fun localOrderIdIsNullOrEmpty(): Boolean {
        return dataRepository.orderId.isNullOrEmpty()
    }

    fun localBleTokenIsNullOrEmpty(): Boolean {
        return dataRepository.bluetoothUserToken.isNullOrEmpty()
    }
}
