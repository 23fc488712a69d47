/*
 * Wraps a HomeOrderListFragment so that its orderList can be read and replaced through the single
 * property get.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.OrderListDTO

private class OrderListAccessor(private val fragment: HomeOrderListFragment) {
    var get: List<OrderListDTO.OrderItem>
        get() = fragment.orderList
        set(value) {
            fragment.orderList = value
        }
}
