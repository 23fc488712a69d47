/*
 * Adapts an OrderViewModel into a two-argument function that passes a nullable id and a Long time
 * unchanged to startBatteryInfoTimer.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.ui.component.OrderViewModel

internal class StartBatteryInfoTimerReference(private val receiver: OrderViewModel) :
    Function2<String?, Long, Unit> {
    override operator fun invoke(id: String?, time: Long) {
        receiver.startBatteryInfoTimer(id, time)
    }
}
