/*
 * Adapts the click proxy into a one-argument function that passes the tapped order item to
 * unFreezeOrder.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.OrderListDTO

internal class UnFreezeOrderReference(private val receiver: HomeFragment.ClickProxy) :
    Function1<OrderListDTO.OrderItem, Unit> {
    override operator fun invoke(orderItem: OrderListDTO.OrderItem) {
        receiver.unFreezeOrder(orderItem)
    }
}
