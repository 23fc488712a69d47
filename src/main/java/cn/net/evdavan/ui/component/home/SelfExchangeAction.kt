package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.OrderListDTO

/**
 * Declares a package-level function value for an order item; calling it runs an empty body.
 */
internal val selfExchange: ((OrderListDTO.OrderItem) -> Unit) = {
}
