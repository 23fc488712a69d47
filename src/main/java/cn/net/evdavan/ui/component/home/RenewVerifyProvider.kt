/*
 * Adapts the home fragment's click proxy to the pre-renew provider interface, so renewal checks
 * reuse the home fragment's view model and navigation. Renew-page requests go to the proxy.
 * Wait-pay requests first load the agreement config and then navigate, and a refresh reloads the
 * order list.
 */
package cn.net.evdavan.ui.component.home

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import cn.net.evdavan.ui.component.OrderViewModel
import cn.net.evdavan.ui.component.order.renew.IPreRenewProvider
import cn.net.evdavan.util.safeNavigate

/**
 * 预续租接口委托
 */
class RenewVerifyProvider(private val proxy: HomeFragment.ClickProxy) : IPreRenewProvider {
    /**
     * The getter reads the fragment's view model on each access rather than storing it.
     */
    override val orderViewModel: OrderViewModel
        get() = proxy.fragment.orderViewModel
    override val fragment: Fragment
        get() = proxy.fragment

    override fun gotoRenewOrderFragment(rentNo: String) {
        proxy.gotoRenewPage(rentNo)
    }

    override fun gotoWaitOrderFragment(rentNo: String, isRenew: Boolean) {
        // Navigation runs only inside the config callback, so the screen opens after the fetch
        // reports back; isRenew is passed through unchanged.
        proxy.fragment.orderViewModel.fetchAgreementConfig(rentNo) {
            proxy.fragment.findNavController()
                .safeNavigate(HomeFragmentDirections.actionHomeFragmentToOrderWaitPayFragment(
                    rentNo, isRenew
                ))
        }
    }

    override fun refreshPage() {
        //刷新当前页面
        proxy.fragment.orderViewModel.fetchOrderList()
    }
}
