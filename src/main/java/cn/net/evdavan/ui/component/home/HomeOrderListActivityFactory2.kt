/*
 * Returns, on each call, the host activity's default ViewModel factory; requireActivity throws if
 * the fragment is detached.
 */
package cn.net.evdavan.ui.component.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class HomeOrderListActivityFactory2(

    private val fragment: Fragment, 

) : ()  -> ViewModelProvider.Factory  {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
