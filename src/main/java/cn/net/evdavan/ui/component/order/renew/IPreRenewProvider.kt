/*
 * Exposes the order ViewModel, the fragment, and navigation and refresh hooks that renew-order
 * components need from their host.
 */
package cn.net.evdavan.ui.component.order.renew

import androidx.fragment.app.Fragment

import cn.net.evdavan.ui.component.OrderViewModel

interface IPreRenewProvider {

    val orderViewModel: OrderViewModel

    val fragment: Fragment

    fun gotoRenewOrderFragment(rentNo: String)
    fun gotoWaitOrderFragment(rentNo: String, isRenew: Boolean)
    fun refreshPage()
}
