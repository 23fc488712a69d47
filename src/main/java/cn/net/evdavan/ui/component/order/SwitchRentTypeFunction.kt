/*
 * Forwards each rent-type CheckData, together with its integer argument, unchanged to the click
 * proxy's switchRentType.
 */
package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.entity.RentType
import cn.net.evdavan.ui.component.order.adapter.CheckData

internal class SwitchRentTypeFunction(private val proxy: NewPlaceOrderFragment.ClickProxy) :
    (CheckData<RentType>, Int) -> Unit {
    override fun invoke(p1: CheckData<RentType>, i: Int) {
        proxy.switchRentType(p1, i)
    }
}
