/*
 * Adapts the click proxy into a one-argument function that passes the tapped order item to
 * selfExchange.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.OrderListDTO

internal class SelfExchangeReference(private val receiver: HomeFragment.ClickProxy) :
    Function1<OrderListDTO.OrderItem, Unit> {
    override operator fun invoke(orderItem: OrderListDTO.OrderItem) {
        receiver.selfExchange(orderItem)
    }
}
