/*
 * Loads FAQ info through the data repository, caches it in LiveData, saves its phone number and
 * signals the UI to show a dialog. A call with first=true is a silent prefetch. Later calls reuse
 * the cached value instead of fetching again.
 */
package cn.net.evdavan.ui.component

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.FaqDTO
import cn.net.evdavan.repository.remote.Resource

import javax.inject.Inject

import kotlinx.coroutines.launch

class FaqViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    val globalRepository: GlobalRepository
) : ViewModel() {

    private val faqInfoLiveDataPrivate = MutableLiveData<FaqDTO.FaqInfo>()
    val faqInfoLiveData: LiveData<FaqDTO.FaqInfo>
        get() = faqInfoLiveDataPrivate


    private val showFaqDialogPrivate = MutableLiveData<Boolean>()
    val showFaqDialog: LiveData<Boolean>
        get() = showFaqDialogPrivate

    /**
     * Overwritten on every call, including calls served from the cache, so it holds the latest
     * entry point.
     */
    var enterType: EnterFaqType? = null

    /**
     * With first=true there is no loading indicator, toast or dialog, and the fetch runs even if
     * data is already cached.
     */
    fun fetchConsumerHotLine(first: Boolean = false, enterFaqType: EnterFaqType? = null) {
        enterType = enterFaqType
        // A failed fetch leaves the value null, so the next call retries the network.
        if (faqInfoLiveDataPrivate.value != null && !first) {
            showFaqDialogPrivate.value = true
            return
        }
        viewModelScope.launch {
            if (!first) {
                globalRepository.showLoading(true)
            }
            val resource = dataRepository.fetchFaqInfo()
            if (!first) {
                globalRepository.showLoading(false)
            }
            if (resource is Resource.Success) {
                faqInfoLiveDataPrivate.value = resource.data
                // A null phone in a successful result is saved as an empty string.
                dataRepository.saveFaqPhone(resource.data?.phone ?: "")
                if (!first) {
                    showFaqDialogPrivate.value = true
                }
            } else {
                if (!first) {
                    globalRepository.showToast("请检查网络")
                }
            }
        }
    }

    fun getFaqPhone() : String?{
        return dataRepository.getFaqPhone()
    }
}
