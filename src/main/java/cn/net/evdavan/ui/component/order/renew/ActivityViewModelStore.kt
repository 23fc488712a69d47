/*
 * Returns the hosting activity's ViewModelStore so a fragment can share ViewModels with its
 * activity; the fragment must be attached.
 */
package cn.net.evdavan.ui.component.order.renew

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStore(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val store = fragment.requireActivity().viewModelStore
        return store
    }
}
