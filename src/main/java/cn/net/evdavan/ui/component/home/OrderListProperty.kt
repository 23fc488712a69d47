/*
 * Exposes the fragment's orderList as a mutable property reference bound to one fragment instance.
 * Reads and writes go through that receiver.
 */
package cn.net.evdavan.ui.component.home

import kotlin.jvm.internal.MutablePropertyReference0Impl

import cn.net.evdavan.repository.entity.dto.OrderListDTO

internal class OrderListProperty(

    fragment: HomeOrderListFragment, 

) : MutablePropertyReference0Impl(fragment, HomeOrderListFragment::class.java, "orderList", "getOrderList()Ljava/util/List;", 0) {
    override fun get(): Any? {
        return (receiver as HomeOrderListFragment).orderList
    }

    /**
     * The cast is not checked per element, so a wrong list type fails only when items are later
     * read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(value: Any?) {
        (receiver as HomeOrderListFragment).orderList = value as List<OrderListDTO.OrderItem>
    }
}
