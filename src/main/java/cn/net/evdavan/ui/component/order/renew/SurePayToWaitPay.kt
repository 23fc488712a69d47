/*
 * Navigates from the renew-order fragment to the order wait-pay fragment when invoked.
 */
package cn.net.evdavan.ui.component.order.renew

import androidx.navigation.fragment.findNavController

import cn.net.evdavan.util.safeNavigate

internal class SurePayToWaitPay(
    private val proxy: NewRenewOrderFragment.ClickProxy
) : () -> Unit {
    override fun invoke() {
        // The rent number and fromWhere are read at invoke time, so they reflect the fragment's
        // current state.
        proxy.fragment.findNavController().safeNavigate(
            NewRenewOrderFragmentDirections.actionNewRenewOrderFragmentToOrderWaitPayFragment(
                proxy.fragment.currentRentNo,
                fromType = proxy.fragment.args.fromWhere
            )
        )
    }
}
