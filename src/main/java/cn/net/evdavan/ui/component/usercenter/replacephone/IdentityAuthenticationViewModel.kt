/*
 * Loads phone-expiry info for the identity authentication screen and exposes it as read-only
 * LiveData. checkPhoneExpire shows a loading indicator and queries the repository. It publishes
 * the expiry info on a successful non-null result or shows the error toast otherwise, then hides
 * the loading indicator.
 */
package cn.net.evdavan.ui.component.usercenter.replacephone

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.CheckPhoneExpireDTO
import cn.net.evdavan.repository.remote.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch

class IdentityAuthenticationViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val globalRepository: GlobalRepository
) : ViewModel() {

    private val dataPrivate = MutableLiveData<CheckPhoneExpireDTO.ExpireInfo>()

    val dataLiveData: LiveData<CheckPhoneExpireDTO.ExpireInfo> get() = dataPrivate

    fun checkPhoneExpire() {
        viewModelScope.launch {
            globalRepository.showLoading(true)
            val res = dataRepository.checkPhoneExpire()
            if (res is Resource.Success && res.data != null) {
                // Assigning value directly works because viewModelScope launches on the main
                // thread.
                dataPrivate.value = res.data
            } else {
                globalRepository.showToast(res.safeErrorMessage)
            }
            globalRepository.showLoading(false)
        }
    }

}
