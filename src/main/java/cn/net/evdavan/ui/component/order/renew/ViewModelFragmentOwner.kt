/*
 * Returns the fragment it was built with, as an owner producer lambda.
 */
package cn.net.evdavan.ui.component.order.renew

import androidx.fragment.app.Fragment

class ViewModelFragmentOwner(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
