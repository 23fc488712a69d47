/*
 * Resolves the owner afresh on each call and returns its ViewModelStore, the same behaviour as
 * ViewModelStoreOfOwner.
 */
package cn.net.evdavan.ui.component.order.renew

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOfOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
