/*
 * Turns ClickProxy.markerBikeCabinet into a Function1 over a nullable BikeCabinet list, so it can
 * be handed to code expecting that callback type.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.BikeCabinet
import cn.net.evdavan.ui.component.home.HomeFragment.ClickProxy
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The descriptor names java.util.List because generic element types are erased in JVM signatures.
 */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class MarkerBikeCabinetReference(proxy: ClickProxy) : FunctionReferenceImpl(1, proxy,
    ClickProxy::class.java, "markerBikeCabinet", "markerBikeCabinet(Ljava/util/List;)V",
    0), Function1<List<BikeCabinet>?, Unit> {
    /**
     * A null list reaches markerBikeCabinet unchanged. No empty list is substituted here.
     */
    override fun invoke(bikeCabinetsParam1: List<BikeCabinet>?) {
        (receiver as ClickProxy).markerBikeCabinet(bikeCabinetsParam1)
    }
}
