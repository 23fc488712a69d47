/*
 * Function object that always returns the fragment it was built with.
 */
package cn.net.evdavan.ui.component.wire

import androidx.fragment.app.Fragment

internal class FragmentProducer(private val fragment: Fragment) :
    () -> Fragment {

    override fun invoke() = fragment
}
