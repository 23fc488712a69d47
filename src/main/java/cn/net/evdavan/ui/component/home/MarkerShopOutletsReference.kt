/*
 * Binds a ClickProxy to a one-argument function that passes a possibly null list of shop outlets
 * to markerShopOutlets on the proxy.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.ui.component.home.HomeFragment.ClickProxy
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class MarkerShopOutletsReference(proxy: ClickProxy) : FunctionReferenceImpl(1, proxy,
    ClickProxy::class.java, "markerShopOutlets", "markerShopOutlets(Ljava/util/List;)V",
    0), Function1<List<ShopOutlet>?, Unit> {
    /**
     * A null list is forwarded as is, not replaced by an empty one.
     */
    override fun invoke(shopOutletsParam1: List<ShopOutlet>?) {
        (receiver as ClickProxy).markerShopOutlets(shopOutletsParam1)
    }
}
