/*
 * Implements IPreRenewProvider by routing each request to the order detail fragment's event proxy
 * and view model. Both navigation methods set the fragment's isRefreshDetailInfo flag before they
 * navigate. The wait-pay route first loads the agreement config and navigates only from that
 * call's callback.
 */
package cn.net.evdavan.ui.component.order

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import cn.net.evdavan.ui.component.OrderViewModel
import cn.net.evdavan.ui.component.order.renew.IPreRenewProvider
import cn.net.evdavan.util.safeNavigate

class RenewVerifyProvider(private val proxy: OrderDetailFragment.EventProxy) : IPreRenewProvider {

    override val orderViewModel: OrderViewModel
        get() = proxy.fragment.orderViewModel

    override val fragment: Fragment
        get() = proxy.fragment

    override fun gotoRenewOrderFragment(rentNo: String) {
        proxy.fragment.isRefreshDetailInfo = true
        proxy.gotoRenewPage(rentNo)
    }

    override fun gotoWaitOrderFragment(rentNo: String, isRenew: Boolean) {
        proxy.fragment.isRefreshDetailInfo = true
        proxy.fragment.orderViewModel.fetchAgreementConfig(rentNo) {
            // The wait-pay destination receives the rent number, the renewal flag and
            // "OrderDetail" as its third argument.
            proxy.fragment.findNavController().safeNavigate(OrderDetailFragmentDirections.actionOrderDetailFragmentToOrderWaitPayFragment(rentNo, isRenew, "OrderDetail"))
        }
    }

    override fun refreshPage() {
        proxy.refresh()
    }
}
