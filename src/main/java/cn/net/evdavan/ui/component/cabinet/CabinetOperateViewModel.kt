/*
 * Drives a cabinet operation screen by fetching the operation result from the repository and
 * exposing it, along with two per-second countdowns, as LiveData that the UI observes. A result
 * request runs in viewModelScope and pushes every flow emission into resultLiveData, optionally
 * after a one second wait. One countdown has a caller-chosen length and is rebuilt on each
 * startCountDown call, while the other always runs five seconds. Both timers are cancelled in
 * onCleared, so neither writes to its LiveData after the ViewModel is gone.
 */
package cn.net.evdavan.ui.component.cabinet

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.CabinetResultDTO
import cn.net.evdavan.repository.remote.Resource
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class CabinetOperateViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    val globalRepository: GlobalRepository
) : ViewModel() {

    private var countDownTimer: CountDownTimer? = null

    private val resultMutableLiveData =
        MutableLiveData<Resource<CabinetResultDTO.CabinetResult>>(Resource.Init())
    val resultLiveData: LiveData<Resource<CabinetResultDTO.CabinetResult>> = resultMutableLiveData

    private val countDownNumPrivate = MutableLiveData(INIT_STATUS_NUM)
    val countDownNumLiveData: LiveData<Int> = countDownNumPrivate

    private val successCountDownNumPrivate = MutableLiveData(INIT_STATUS_NUM)
    val successCountDownNum: LiveData<Int> = successCountDownNumPrivate

    /**
     * Five second timer ticking once a second; the remaining milliseconds are truncated to whole
     * seconds, so ticks show 4 down to 1 and onFinish writes 0.
     */
    private val successCountDownTimer = object : CountDownTimer(5 * 1000L, 1000L) {

        override fun onTick(millisUntilFinished: Long) {
            successCountDownNumPrivate.value = (millisUntilFinished / 1000).toInt()
        }

        override fun onFinish() {
            successCountDownNumPrivate.value = 0
        }
    }


    fun resetExchangePollingType() {
        dataRepository.resetExchangePollingType()
    }


    fun fetchCabinetResult(
        type: CabinetOperate,
        rentNo: String,
        sendCommandCode: String,
        isDelay: Boolean = false
    ) {
        // Runs on viewModelScope, so collection stops when the ViewModel is cleared; each call
        // starts its own collector, and all of them write the same LiveData.
        viewModelScope.launch {
            if (isDelay) {
                //换电结果延迟1秒请求
                delay(1000)
            }
            dataRepository.fetchCabinetResultFlow(
                type,
                rentNo,
                sendCommandCode
            ).collect {
                resultMutableLiveData.value = it
            }
        }
    }

    fun startCountDown(countDownNum: Int) {
        // For countDownNum 30 the timer lasts 30000 ms, and a tick with 29400 ms left publishes
        // 29.
        countDownTimer = object : CountDownTimer((countDownNum * 1000).toLong(), 1000L) {

            override fun onTick(millisUntilFinished: Long) {
                countDownNumPrivate.value = (millisUntilFinished / 1000).toInt()
            }

            override fun onFinish() {
                countDownNumPrivate.value = 0
            }

        }
        countDownTimer?.start()
    }

    fun startSuccessCountDown() {
        successCountDownTimer.start()
    }

    fun cleanCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onCleared() {
        super.onCleared()
        cleanCountDown()
        successCountDownTimer.cancel()
    }
}
