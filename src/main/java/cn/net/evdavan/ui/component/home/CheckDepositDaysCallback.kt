/*
 * Builds the deposit_tips text with days passed as both format arguments, then hands it and the
 * order to the proxy's deposit dialog.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.R
import cn.net.evdavan.repository.entity.dto.OrderListDTO

internal class CheckDepositDaysCallback(
    private val proxy: HomeFragment.ClickProxy,
    private val orderItem: OrderListDTO.OrderItem
) : Function1<Int, Unit> {
    override fun invoke(days: Int) {
        val text = proxy.fragment.requireContext().getString(R.string.deposit_tips, days, days)
        proxy.showDepositDialog(text, orderItem)
    }
}
