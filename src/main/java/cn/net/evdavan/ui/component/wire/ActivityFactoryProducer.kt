/*
 * Returns the host activity's default ViewModel factory each time it is invoked, so view models it
 * creates are scoped to the activity.
 */
package cn.net.evdavan.ui.component.wire

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityFactoryProducer(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
