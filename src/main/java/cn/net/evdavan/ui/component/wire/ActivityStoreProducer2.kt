/*
 * Resolves the activity's ViewModelStore only at invoke time; calling it before the fragment is
 * attached makes requireActivity throw.
 */
package cn.net.evdavan.ui.component.wire

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityStoreProducer2(private val fragment: Fragment) :
    () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
