/*
 * Returns the hosting activity's default ViewModel factory; requireActivity throws if the fragment
 * is not yet attached.
 */
package cn.net.evdavan.ui.component.order.renew

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelProviderFactory(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val store = fragment.requireActivity().defaultViewModelProviderFactory
        return store
    }
}
