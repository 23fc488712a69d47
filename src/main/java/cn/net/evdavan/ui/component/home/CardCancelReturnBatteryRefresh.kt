/*
 * Zero-argument callback that reloads the order list through the home fragment's orderViewModel
 * each time it is invoked.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.ui.component.home.HomeFragment.ClickProxy

class CardCancelReturnBatteryRefresh(private val proxy: ClickProxy): Function0<Unit> {

    override fun invoke() {
        proxy.fragment.orderViewModel.fetchOrderList()
    }

}
