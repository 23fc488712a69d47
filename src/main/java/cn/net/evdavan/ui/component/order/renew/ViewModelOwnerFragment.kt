/*
 * Always returns the fragment given at construction, the same behaviour as ViewModelFragmentOwner.
 */
package cn.net.evdavan.ui.component.order.renew

import androidx.fragment.app.Fragment

class ViewModelOwnerFragment(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
