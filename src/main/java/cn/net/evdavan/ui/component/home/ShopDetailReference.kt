/*
 * Adapts the click proxy into a one-argument function that forwards a tapped ShopOutlet to
 * gotoShopDetail.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.library.repository.entity.dto.ShopOutlet

internal class ShopDetailReference(private val receiver: HomeFragment.ClickProxy) :
    Function1<ShopOutlet, Unit> {
    override operator fun invoke(shopOutlet: ShopOutlet) {
        receiver.gotoShopDetail(shopOutlet)
    }
}
