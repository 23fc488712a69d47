/*
 * Adapts a HomeFragment.ClickProxy into a one-argument function that forwards the tapped order
 * item to cardCancelReturnBattery.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.OrderListDTO

internal class CardCancelReturnBatteryReference(private val receiver: HomeFragment.ClickProxy) :
    Function1<OrderListDTO.OrderItem, Unit> {
    override operator fun invoke(orderItem: OrderListDTO.OrderItem) {
        receiver.cardCancelReturnBattery(orderItem)
    }
}
