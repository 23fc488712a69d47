/*
 * Asks the data repository for update information on demand and publishes the fetched result to
 * observers as read-only LiveData, keeping the mutable holder private to this view model.
 */
package cn.net.evdavan.ui.component.update

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.entity.dto.UpdateDTO
import cn.net.evdavan.repository.remote.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch

class UpdateViewModel @Inject constructor(
    private val dataRepository: DataRepository
) : ViewModel() {
    private val updateMutableLiveData = MutableLiveData<Resource<UpdateDTO.Update>>()
    val updateLiveData: LiveData<Resource<UpdateDTO.Update>> get() = updateMutableLiveData

    /**
     * Runs in viewModelScope, so the fetch is cancelled if the view model is cleared; each
     * completed call overwrites the previously posted result.
     */
    fun checkUpdate() = viewModelScope.launch {
        updateMutableLiveData.value = dataRepository.fetchUpdate()
    }
}
