package cn.net.evdavan.ui.component.order

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment): () -> Fragment {
    override fun invoke(): Fragment {
        // Returns the fragment itself, so view models are scoped to this fragment.
        return fragment
    }
}
