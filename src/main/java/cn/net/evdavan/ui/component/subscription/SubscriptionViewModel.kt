/*
 * Reports a notice as read through DataRepository in viewModelScope, so the request is cancelled
 * when the view model is cleared.
 */
package cn.net.evdavan.ui.component.subscription

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.repository.DataRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class SubscriptionViewModel @Inject constructor(private val dataRepository: DataRepository) :
    ViewModel() {

    fun fetchNoticeRead(noticeId: String? = null) {
        // Null, empty or whitespace-only ids skip the call, so an id of " " launches nothing.
        noticeId.takeIf { !it.isNullOrBlank() }?.let { id -> viewModelScope.launch { dataRepository.fetchNoticeRead(id) } }
    }

}
