/*
 * A TimerTask that, on each run, subtracts 1000 ms from the return time of each order whose
 * combined status is RETURN_APPLY, which suits a one-second schedule. When an order's time reaches
 * zero, it asks the fragment to refresh the list and cancels itself. Otherwise it stores a
 * formatted remaining time and posts a notify runnable to the fragment's handler.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.OrderState
import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.repository.entity.dto.combineStatus
import cn.net.evdavan.util.CountDownTimerUtil
import java.util.TimerTask

class StartCountDownTimerTask(val fragment: HomeOrderListFragment, private val list: List<OrderListDTO.OrderItem>) : TimerTask() {
    override fun run() {
        for (orderItem in list) {
            when (orderItem.combineStatus) {
                OrderState.RETURN_APPLY -> {
                    val it = orderItem.returnRemainTime ?: 0L
                    // Orders whose remaining time is null or already 0 are skipped. For example,
                    // 1000 becomes 0, which triggers the refresh and the cancel and stops this run
                    // before later items.
                    if (it > 0) {
                        orderItem.returnRemainTime = it - 1000
                        if ((orderItem.returnRemainTime ?: 0L) <= 0L) {
                            fragment.refreshOrderList()
                            cancel()
                            break
                        } else {
                            orderItem.showReturnRemainTime = CountDownTimerUtil.getCountDownTime(orderItem.returnRemainTime)
                            // run() executes on the Timer thread, so the notification is posted
                            // through the fragment's handler instead of running here.
                            fragment.handler.post(CountDownNotifyRunnable(this))
                        }
                    }
                }
                else -> {}
            }
        }

    }
}
