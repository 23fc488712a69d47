/*
 * Lets a (NoCodeCabinet) -> Unit callback be backed by ClickProxy.chipNoCodeExchange. The arity
 * and JVM descriptor are set to that method's shape.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.NoCodeCabinet
import cn.net.evdavan.ui.component.home.HomeFragment.ClickProxy
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * One-argument reference. The NoCodeCabinet is passed unchanged to chipNoCodeExchange on the
 * captured proxy.
 */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class ChipNoCodeExchangeReference(proxy: ClickProxy) : FunctionReferenceImpl(1, proxy,
    ClickProxy::class.java, "chipNoCodeExchange", "chipNoCodeExchange(Lcn/net/evdavan/repository/entity/dto/NoCodeCabinet;)V",
    0), Function1<NoCodeCabinet, Unit> {
    /**
     * The receiver cast holds because the constructor only accepts a ClickProxy as the bound
     * receiver.
     */
    override fun invoke(cabinetParam1: NoCodeCabinet) {
        (receiver as ClickProxy).chipNoCodeExchange(cabinetParam1)
    }
}
