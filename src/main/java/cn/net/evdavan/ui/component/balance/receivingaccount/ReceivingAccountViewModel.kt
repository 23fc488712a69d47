/*
 * Exposes two account actions to a receiving-account screen: unbinding an Alipay or bank payout
 * account, and choosing the default payout account. Each action starts a coroutine in
 * viewModelScope, waits for the suspending repository call and stores the returned Resource in a
 * private MutableLiveData. Observers read these through read-only LiveData getters. The unbind
 * result is paired with the account type, so one observer can tell which removal finished.
 */
package cn.net.evdavan.ui.component.balance.receivingaccount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.remote.Resource

import javax.inject.Inject

import kotlinx.coroutines.launch

class ReceivingAccountViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val globalRepository: GlobalRepository
) : ViewModel() {

    /**
     * Holds the account type string ("aliPay" or "bank") together with the repository result of
     * that unbind request.
     */
    private val unbindResultPrivate = MutableLiveData<Pair<String, Resource<Any>>>()
    val unbindResultLiveData: LiveData<Pair<String, Resource<Any>>> get() = unbindResultPrivate

    private val defaultAccountPrivate = MutableLiveData<Resource<Any>>()
    val defaultAccountLiveData: LiveData<Resource<Any>> get() = defaultAccountPrivate

    fun fetchDrawCashDelete(fromType: String) {
        viewModelScope.launch {
            // Unknown account types are ignored
            when (fromType) {
                "aliPay" -> {
                    val result = dataRepository.fetchDrawCashDeleteAlipay()
                    // Setting value directly is allowed because viewModelScope dispatches on the
                    // main thread.
                    unbindResultPrivate.value = fromType to result
                }
                "bank" -> {
                    val bankRemoveState = dataRepository.fetchDrawCashDeleteBank()
                    unbindResultPrivate.value = fromType to bankRemoveState
                }
            }
        }
    }

    /**
     * Passes the pay type and account code through unchanged, and publishes the result whether the
     * call succeeded or failed.
     */
    fun fetchDrawCashDefaultAccount(payType: String, payAccountCode: Int) {
        viewModelScope.launch {
            val result = dataRepository.fetchDrawCashDefaultAccount(payType, payAccountCode)
            defaultAccountPrivate.value = result
        }
    }
}
