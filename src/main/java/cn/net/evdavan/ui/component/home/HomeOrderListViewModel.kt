/*
 * Keeps the home order list's UI state in a ViewModel so that it outlives the views. It runs one
 * CountDownTimer that publishes the remaining milliseconds through countDownNumLiveData, and it
 * stores the index passed to saveIndex. Starting and clearing must alternate: while a timer object
 * exists, startCountDown does nothing, and only cleared() removes it.
 */
package cn.net.evdavan.ui.component.home

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.net.evdavan.util.CountDownTimerUtil

class HomeOrderListViewModel : ViewModel() {
    private var countDownTimer: CountDownTimer? = null
    /**
     * Starts at -1000 until a timer publishes; ticks publish the remaining milliseconds, and
     * finishing publishes 0.
     */
    private val countDownNumPrivate = MutableLiveData(-1000L)
    val countDownNumLiveData: LiveData<Long>
        get() = countDownNumPrivate

    /**
     * 保存当前正在支付中的订单索引
     */
    val waitPayIndexLiveData = MutableLiveData(-1)

    /**
     * 保存订单列表归还电池还倒计时
     */
    private val returnBatteryArrayPrivate = MutableLiveData<MutableMap<Int, CountDownTimerUtil>>()
    val returnBatteryArray: LiveData<MutableMap<Int, CountDownTimerUtil>>
        get() = returnBatteryArrayPrivate


    fun saveIndex(index: Int) {
        waitPayIndexLiveData.value = index
    }

    /**
     * Ignored while any timer object exists, even one that has already finished. For example,
     * startCountDown(5000) followed by startCountDown(9000) keeps the first 5 s run until
     * cleared() is called.
     */
    fun startCountDown(countDownNum: Long) {
        if (countDownTimer != null) {
            return
        }

        // Ticks every 1000 ms; onFinish sets 0 explicitly, so observers always see the end value
        // even when the last tick reported a nonzero remainder.
        countDownTimer = object : CountDownTimer(countDownNum, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                countDownNumPrivate.value = millisUntilFinished
            }

            override fun onFinish() {
                countDownNumPrivate.value = 0L
            }
        }
        countDownTimer?.start()
    }

    /**
     * Cancels and forgets the timer, which lets the next startCountDown create a fresh one.
     */
    fun cleared() {
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
