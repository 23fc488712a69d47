/*
 * Holds the state for the certification result screen and exposes each value as read-only LiveData
 * backed by a private MutableLiveData. The caller pushes in the certification detail and the
 * loading state. The cancel request result comes from a repository flow collected in
 * viewModelScope. Values are assigned through setValue, so the setters must be called on the main
 * thread.
 */
package cn.net.evdavan.ui.component.certification.result

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.entity.dto.UserCertificationDetailDTO
import cn.net.evdavan.repository.remote.Resource

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class CertificationResultViewModel @Inject constructor(private val dataRepository: DataRepository) : ViewModel() {
    /**
     * Stays null until setCertificationDetail is called, so observers must handle the empty case.
     */
    private val certificationDetailLiveDataPrivate =MutableLiveData<UserCertificationDetailDTO.UserCertificationDetail?>(null)
    val certificationDetailLiveData: LiveData<UserCertificationDetailDTO.UserCertificationDetail?> = certificationDetailLiveDataPrivate
    /**
     * A null value means the cancel flow has not emitted anything yet.
     */
    private val certificationCancelLiveDataPrivate = MutableLiveData<Resource<Any>?>(null)
    val certificationCancelLiveData: LiveData<Resource<Any>?> = certificationCancelLiveDataPrivate

    /**
     * Starts as LOADING and changes only through setLoadingState.
     */
    private val detailLoadingStatePrivate = MutableLiveData(LoadingLayoutStateEnum.LOADING)
    val detailLoadingState: LiveData<LoadingLayoutStateEnum> = detailLoadingStatePrivate

    fun setLoadingState(state: LoadingLayoutStateEnum){
        detailLoadingStatePrivate.value = state
    }
    /**
     * set user certification result
     *
     * @param detail user certification result
     * */
    fun setCertificationDetail(detail: UserCertificationDetailDTO.UserCertificationDetail) {
        this.certificationDetailLiveDataPrivate.value = detail
    }

    /**
     * 取消当前认证申请
     * */
    fun cancelCertificationCancel(): Job = viewModelScope.launch {
        dataRepository.postCertificationCancelFlow().collect{
            // Each emitted Resource replaces the previous one, so observers are left with the
            // latest state of the request.
            certificationCancelLiveDataPrivate.value = it
        }
    }
}
