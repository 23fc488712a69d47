/*
 * Exposes the fragment's orderList as a bound property reference, so callers can read or replace
 * that list through it.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.OrderListDTO
import kotlin.reflect.KMutableProperty0

internal val HomeOrderListFragment.batteryNosOrderListProperty:
        KMutableProperty0<List<OrderListDTO.OrderItem>>
    get() = this::orderList
