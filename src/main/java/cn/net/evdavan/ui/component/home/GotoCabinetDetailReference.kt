/*
 * Binds a ClickProxy to a two-argument function taking a cabinet and a string code, and forwards
 * both unchanged to gotoCabinetDetail on the proxy.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.BikeCabinet
import cn.net.evdavan.ui.component.home.HomeFragment.ClickProxy
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GotoCabinetDetailReference(proxy: ClickProxy) : FunctionReferenceImpl(2, proxy,
    ClickProxy::class.java, "gotoCabinetDetail", "gotoCabinetDetail(Lcn/net/evdavan/repository/entity/dto/BikeCabinet;Ljava/lang/String;)V",
    0), Function2<BikeCabinet, String, Unit> {
    /**
     * Arguments pass through in order, and neither is checked here.
     */
    override fun invoke(cabinetParam1: BikeCabinet, codeParam2: String) {
        (receiver as ClickProxy).gotoCabinetDetail(cabinetParam1, codeParam2)
    }
}
