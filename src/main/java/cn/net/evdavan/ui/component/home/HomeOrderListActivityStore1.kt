/*
 * Returns the host activity's ViewModelStore, so ViewModels created through it outlive this
 * fragment.
 */
package cn.net.evdavan.ui.component.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class HomeOrderListActivityStore1(
    private val fragment: Fragment, 

) : ()  -> ViewModelStore  {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
