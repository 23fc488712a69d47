/*
 * Forwards each deposit-type CheckData it receives to the click proxy's switchDepositType, so it
 * can be passed as a plain function callback.
 */
package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.entity.DepositShowType
import cn.net.evdavan.ui.component.order.adapter.CheckData

internal class SwitchDepositTypeFunction(private val proxy: NewPlaceOrderFragment.ClickProxy) :
    (CheckData<DepositShowType>) -> Unit {
    override fun invoke(p1: CheckData<DepositShowType>) {
        proxy.switchDepositType(p1)
    }
}
