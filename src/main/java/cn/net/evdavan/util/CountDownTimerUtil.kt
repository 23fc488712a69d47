/*
 * Wraps Android CountDownTimer to report remaining time as HH:mm text through a callback. The
 * callback receives a finished flag, the formatted text and the raw remaining milliseconds.
 * delayStartCountDown first waits out the sub-minute remainder, then hands the whole-minute rest
 * to startCountDown. Both timers are kept in fields, so cancelCountDown stops whichever one is
 * running.
 */
package cn.net.evdavan.util

import android.os.CountDownTimer

class CountDownTimerUtil {
    var countDownTimer: CountDownTimer? = null
    var delayTimer: CountDownTimer? = null

    fun startCountDown(countDownNum: Long, interval: Long, callback: (finished: Boolean, remainTime: String, countDownNum: Long) -> Unit) {
        // Any previous countdown is cancelled so only one ticks at a time.
        countDownTimer?.cancel()
        countDownTimer = null

        countDownTimer = object : CountDownTimer(countDownNum, interval) {
            override fun onFinish() {
                // On finish the callback gets an empty string and 0, and then both timers are
                // cleared.
                callback(true, "", 0)
                cancelCountDown()
            }

            override fun onTick(millisUntilFinished: Long) {
                val time = getCountDownTime(millisUntilFinished)
                callback(false, time, millisUntilFinished)
            }
        }
        countDownTimer?.start()
    }

    fun cancelCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
        delayTimer?.cancel()
        delayTimer = null
    }

    /**
     * 先延迟不足一分钟的余数，再按整分钟开始倒计时
     * @param countDownNum 总的倒计时毫秒数
     */
    fun delayStartCountDown(countDownNum: Long, interval: Long, callback: (finished: Boolean, remainTime: String, countDownNum: Long) -> Unit) {
        // For example, 150000 ms gives a 30000 ms delay followed by a 120000 ms countdown.
        val delayTime = countDownNum % 60000
        delayTimer?.cancel()

        delayTimer = object : CountDownTimer(delayTime, interval) {
            override fun onFinish() {
                startCountDown(countDownNum - delayTime, interval, callback)
                delayTimer?.cancel()
            }

            override fun onTick(millisUntilFinished: Long) {}
        }
        delayTimer?.start()

    }

    companion object {
        fun getCountDownTime(time: Long?): String {
            var result = ""
            // Null, zero or negative time yields an empty string.
            if (time != null && time > 0) {
                val seconds = time / 1000
                var hour = seconds / 3600
                var min = (seconds - 3600 * hour) / 60
                val sec = (seconds - 3600 * hour - 60 * min)

                // Leftover seconds round the minutes up. For 3599000 ms (0 h 59 min 59 s), min
                // becomes 60 and carries over, giving 01:00.
                if (sec > 0) {
                    min++
                }
                if (min >= 60) {
                    hour++
                    min-= 60
                }

                result = "${if (hour < 10) "0$hour" else hour.toString()}:${if (min < 10) "0$min" else min}"
                return result
            }
            return result
        }
    }
}
