/*
 * Shows the proxy's deposit dialog with the deposit tips text, formatted with the amount passed
 * twice.
 */
package cn.net.evdavan.ui.component.order

import cn.net.evdavan.R

class DepositBatteryCallback(private val eventProxy: OrderDetailFragment.EventProxy): (Int) -> Unit {

    override fun invoke(depositMoney: Int) {
        eventProxy.showDepositDialog(eventProxy.fragment.requireContext().getString(R.string.deposit_tips, depositMoney, depositMoney))
    }

}
