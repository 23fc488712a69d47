/*
 * Returns the ViewModelStore of whatever owner the wrapped producer gives, calling that producer
 * again on every invocation.
 */
package cn.net.evdavan.ui.component.wire

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class StoreOfOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {

    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
