package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.OrderListDTO

/**
 * Holds a lambda that accepts an order item and does nothing.
 */
val TakeBatteryAction: (OrderListDTO.OrderItem) -> Unit = { _: OrderListDTO.OrderItem -> }
