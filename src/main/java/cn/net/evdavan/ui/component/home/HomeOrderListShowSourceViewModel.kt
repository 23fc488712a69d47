/*
 * Holds the most recent HomeOrderListShowSource so that several screens can share it. Writers call
 * setHomeOrderListShowSource, and observers read orderListShowSource. That LiveData has no value
 * until the first call.
 */
package cn.net.evdavan.ui.component.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class HomeOrderListShowSourceViewModel @Inject constructor() : ViewModel() {
    /**
     * 控制底部列表打开的来源
     */
    private val orderListShowSourcePrivate = MutableLiveData<HomeOrderListShowSource>()

    val orderListShowSource: LiveData<HomeOrderListShowSource>
        get() = orderListShowSourcePrivate

    fun setHomeOrderListShowSource(type: HomeOrderListShowSource) {
        // Assigning value directly means this must be called on the main thread; LiveData rejects
        // setValue from other threads.
        orderListShowSourcePrivate.value = type
    }
}
