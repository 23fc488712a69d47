/*
 * No-argument action that opens the person-return-battery screen for its stored order through the
 * click proxy.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.OrderListDTO

class OverdueQuitLeaseAction(private val proxy: HomeFragment.ClickProxy, private val order: OrderListDTO.OrderItem) :
    () -> Unit {
    override fun invoke() {
        proxy.startReturnBatteryFragment("personReturnBattery", order)
    }
}
