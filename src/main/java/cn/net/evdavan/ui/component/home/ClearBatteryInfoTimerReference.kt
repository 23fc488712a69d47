/*
 * Binds an OrderViewModel to a no-argument function that calls its clearBatteryInfoTimer when
 * invoked.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.ui.component.OrderViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class ClearBatteryInfoTimerReference(model: OrderViewModel) : FunctionReferenceImpl(0, model,
    OrderViewModel::class.java, "clearBatteryInfoTimer", "clearBatteryInfoTimer()V",
    0), Function0<Unit> {
    /**
     * The receiver holds the model given to the constructor, so it is the one whose timer is
     * cleared.
     */
    override fun invoke() {
        (receiver as OrderViewModel).clearBatteryInfoTimer()
    }
}
