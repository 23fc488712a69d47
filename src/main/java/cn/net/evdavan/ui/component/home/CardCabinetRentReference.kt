/*
 * Wraps a ClickProxy as a no-argument function; each invoke calls cardCabinetRent on the proxy
 * passed in, stored as the reference's receiver.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.ui.component.home.HomeFragment.ClickProxy
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class CardCabinetRentReference(proxy: ClickProxy) : FunctionReferenceImpl(0, proxy,
    ClickProxy::class.java, "cardCabinetRent", "cardCabinetRent()V", 0), Function0<Unit> {
    override fun invoke() {
        (receiver as ClickProxy).cardCabinetRent()
    }
}
