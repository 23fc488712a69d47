/*
 * Gets the ViewModelStore lazily by calling the owner producer on each invocation and returning
 * that owner's store.
 */
package cn.net.evdavan.ui.component.order

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class FragmentViewModelStoreProvider2(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val owner = ownerProducer()
        return owner.viewModelStore
    }
}
