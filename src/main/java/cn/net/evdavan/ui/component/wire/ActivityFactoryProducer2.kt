/*
 * Looks up the activity's default ViewModel factory at call time, so requireActivity throws if the
 * fragment is not attached then.
 */
package cn.net.evdavan.ui.component.wire

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityFactoryProducer2(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
