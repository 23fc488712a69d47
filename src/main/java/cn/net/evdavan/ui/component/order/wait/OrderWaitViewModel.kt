/*
 * Backs the wait-pay screen. It loads pending-payment info for an order, submits a payment request
 * and runs a countdown. Each result is published through read-only LiveData backed by private
 * mutable holders. Loading and paying collect repository flows in viewModelScope and store every
 * emitted Resource. The countdown holder starts at INIT_STATUS_NUM, which shows that no timer has
 * posted yet. onCleared cancels the timer.
 */
package cn.net.evdavan.ui.component.order.wait

import android.os.CountDownTimer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.RentCreateDTO
import cn.net.evdavan.repository.entity.dto.WaitPayInfoDTO
import cn.net.evdavan.repository.remote.Resource

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class OrderWaitViewModel @Inject constructor(
  private val dataRepository: DataRepository,
  private val globalRepository: GlobalRepository,
) : ViewModel() {
  private var countDownTimer: CountDownTimer? = null

  private val waitPayInfoPrivate = MutableLiveData<Resource<WaitPayInfoDTO.WaitPayInfo>>()
  private val rentPayPrivate = MutableLiveData<Resource<RentCreateDTO.RentCreate>>()

  /**
   * 倒计时数字
   */
  private val countDownNumPrivate = MutableLiveData(INIT_STATUS_NUM)

  val waitPayInfo: LiveData<Resource<WaitPayInfoDTO.WaitPayInfo>> = waitPayInfoPrivate

  val rentPayLiveData: LiveData<Resource<RentCreateDTO.RentCreate>> = rentPayPrivate

  val countDownNumLiveData: LiveData<Long> = countDownNumPrivate

  /**
   * 通过订单编号查询待支付信息
   */
  fun fetchNewWaitPayInfo(rentNo: String, isRenew: Boolean) {
    // The loading indicator is hidden only after collect returns, which happens once the
    // repository flow completes.
    globalRepository.showLoading(true)
    viewModelScope.launch {
      dataRepository.fetchNewWaitPayInfo(rentNo, isRenew).collect {
        waitPayInfoPrivate.value = it
      }
      globalRepository.showLoading(false)
    }
  }


  fun fetchNewRentPay(
    rentNo: String,
    detailNo: String,
    rentTotalMoney: Number,
    balancePayMoney: Number,
    givePayMoney: Number?,
    waitOtherPayMoney: Number,
    renew: Boolean,
    payType: String = "aliApp"
  ): Job = viewModelScope.launch {
    dataRepository.fetchNewRentPay(
      rentNo,
      payType,
      detailNo,
      rentTotalMoney,
      balancePayMoney,
      givePayMoney ?: 0,
      waitOtherPayMoney,
      renew
    ).collect {
      rentPayPrivate.value = it
    }
  }

  fun startCountDown(countDownNum: Long) {
    // Cancelling an earlier timer stops two timers from writing to the same LiveData.
    countDownTimer?.cancel()
    // countDownNum is in milliseconds with a one-second interval, so 5000 posts values near 5000,
    // 4000 and so on, and onFinish then posts 0.
    countDownTimer = object : CountDownTimer(countDownNum, 1000) {
      override fun onTick(millisUntilFinished: Long) {
        countDownNumPrivate.value = millisUntilFinished
      }

      override fun onFinish() {
        countDownNumPrivate.value = 0
      }
    }.start()
  }

  override fun onCleared() {
    super.onCleared()
    // Cancelling here stops ticks from posting after the ViewModel is gone.
    countDownTimer?.cancel()
    countDownTimer = null
  }
}
