/*
 * Adapts ClickProxy.cardExchangeBattery to a Function0<Unit>. The name and JVM signature given to
 * FunctionReferenceImpl describe that method, so they must change along with it.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.ui.component.home.HomeFragment.ClickProxy
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Zero-argument bound reference that calls cardExchangeBattery on the captured proxy.
 */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class CardExchangeBatteryReference(proxy: ClickProxy) : FunctionReferenceImpl(0, proxy,
    ClickProxy::class.java, "cardExchangeBattery", "cardExchangeBattery()V", 0), Function0<Unit> {
    override fun invoke() {
        (receiver as ClickProxy).cardExchangeBattery()
    }
}
