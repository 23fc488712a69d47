/*
 * Backs the phone-number change screen with two steps: sending a verification SMS to the new
 * number, then submitting the number with its code. Results reach the UI only through the LiveData
 * fields. Failures from either request are shown as a toast through GlobalRepository.
 */
package cn.net.evdavan.ui.component.usercenter.replacephone

import android.os.CountDownTimer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.ChangePhoneDTO
import cn.net.evdavan.repository.remote.Resource

import javax.inject.Inject

import kotlinx.coroutines.launch

class ChangePhoneViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val globalRepository: GlobalRepository
) : ViewModel() {

    /**
     * Holds the new phone info after a successful change; null means no result yet or a cleared
     * result.
     */
    private val dataPrivate = MutableLiveData<ChangePhoneDTO.NewPhoneInfo>()
    val dataLiveData: LiveData<ChangePhoneDTO.NewPhoneInfo> get() = dataPrivate
    private val messagePrivate = MutableLiveData<String>()
    val messageLiveData: LiveData<String> get() = messagePrivate
    private val smsTruePrivate = MutableLiveData<Boolean>()
    val smsTrueLiveData: LiveData<Boolean> get() = smsTruePrivate

    fun sendSms(phone: String, smsDownTimer: CountDownTimer) {
        viewModelScope.launch {
            when (val resp = dataRepository.requestSendNewPhoneSms(phone)) {
                is Resource.Success -> {
                    // The caller's countdown starts only after the server accepts the send, so a
                    // failed request leaves the timer idle.
                    smsDownTimer.start()
                    // Observers of smsTrueLiveData get true here and false on the failure branch,
                    // one value per call.
                    smsTruePrivate.value = true
                }
                else -> {
                    globalRepository.showToast(resp.safeErrorMessage)
                    smsTruePrivate.value = false
                }
            }
        }
    }

    fun changePhone(newPhone: String, verifyCode: String) {
        // Clearing both values before the request means observers briefly see null, so they must
        // handle null and will not re-read an earlier result.
        dataPrivate.value = null
        messagePrivate.value = null
        viewModelScope.launch {
            globalRepository.showLoading(true)
            val response =
                dataRepository.requestChangePhone(newPhone, verifyCode)
            // A Success response with null data counts as a failure, so the screen gets a toast
            // and no new phone info.
            if (response is Resource.Success && response.data != null) {
                dataPrivate.value = response.data
                messagePrivate.value = response.safeSuccessMessage
            } else {
                globalRepository.showToast(response.safeErrorMessage)
            }
            // The loading indicator is switched off on both the success and failure paths.
            globalRepository.showLoading(false)
        }
    }
}
