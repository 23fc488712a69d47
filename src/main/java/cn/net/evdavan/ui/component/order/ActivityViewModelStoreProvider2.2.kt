package cn.net.evdavan.ui.component.order

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider2(private val fragment: Fragment): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // requireActivity throws when the fragment is not attached to an activity.
        return fragment.requireActivity().viewModelStore
    }
}
