/*
 * Wraps ClickProxy.cardShopRent as a one-argument Kotlin function, so callers that take a
 * (ShopOutlet) -> Unit callback can be given the proxy method.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.ui.component.home.HomeFragment.ClickProxy
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1 and the descriptor string describe cardShopRent(ShopOutlet) with a void return, and must
 * be kept in step with that method.
 */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class CardShopRentReference(proxy: ClickProxy) : FunctionReferenceImpl(1, proxy,
    ClickProxy::class.java, "cardShopRent", "cardShopRent(Lcn/net/evdavan/library/repository/entity/dto/ShopOutlet;)V",
    0), Function1<ShopOutlet, Unit> {
    /**
     * The single non-null ShopOutlet goes straight to cardShopRent on the captured proxy.
     */
    override fun invoke(shopOutletParam1: ShopOutlet) {
        (receiver as ClickProxy).cardShopRent(shopOutletParam1)
    }
}
