/*
 * Returns the host activity's ViewModelStore when invoked, so view models kept in it are shared
 * across that activity.
 */
package cn.net.evdavan.ui.component.wire

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityStoreProducer(private val fragment: Fragment) :
    () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
