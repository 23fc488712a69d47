/*
 * Drives the user-center screen. It performs logout through the data repository while the shared
 * loading indicator is shown, then publishes the logout result. It also holds the certification
 * status text, which starts as an empty string.
 */
package cn.net.evdavan.ui.component.usercenter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.remote.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch

class UserCenterViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    val globalRepository: GlobalRepository
) : ViewModel() {

    private val logoutLiveDataPrivate = MutableLiveData<Resource<Any>>()
    private val certificationTextMutableLiveData = MutableLiveData("")
    val logoutLiveData: LiveData<Resource<Any>> get() = logoutLiveDataPrivate
    val certificationTextLiveData: MutableLiveData<String> get() = certificationTextMutableLiveData

    fun requestLogout() = viewModelScope.launch {
        // Loading is shown before the suspending request and hidden only after its result is
        // posted, so observers receive the logout result while the indicator is still visible.
        globalRepository.showLoading(true)
        logoutLiveDataPrivate.value = dataRepository.requestLogout()
        globalRepository.showLoading(false)
    }

    fun setCertificationStatusText(status: String) {
        // Writes through the public getter, which exposes the same mutable holder, so anyone
        // observing certificationTextLiveData sees the new status.
        certificationTextLiveData.value = status
    }
}
