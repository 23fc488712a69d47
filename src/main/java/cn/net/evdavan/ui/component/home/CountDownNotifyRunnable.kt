/*
 * Runnable that, when run, makes the countdown task's fragment adapter redraw every row.
 */
package cn.net.evdavan.ui.component.home

internal class CountDownNotifyRunnable(
    private val countDownTask: StartCountDownTimerTask
) : Runnable {
    override fun run() {
        countDownTask.fragment.adapter.notifyDataSetChanged()
    }
}
