/*
 * Returns, on each call, the ViewModelStore of the activity hosting the fragment.
 */
package cn.net.evdavan.ui.component.order

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Throws when the fragment is not attached.
        val activity = fragment.requireActivity()
        return activity.viewModelStore
    }
}
