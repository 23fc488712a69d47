/*
 * Returns the same fragment on every call, for use as an owner producer.
 */
package cn.net.evdavan.ui.component.order

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
