/*
 * Holds the wallet screen's state: three read-only LiveData streams filled by suspending
 * DataRepository calls, plus a string flag that selects which record list is shown. Each fetch
 * turns on the global loading indicator, launches in viewModelScope, stores the returned Resource,
 * and then turns the indicator off.
 */
package cn.net.evdavan.ui.component.balance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.BillingRecordsListDTO
import cn.net.evdavan.repository.entity.dto.DrawCashInfoDTO
import cn.net.evdavan.repository.entity.dto.WithDrawListDTO
import cn.net.evdavan.repository.remote.Resource

import javax.inject.Inject

import kotlinx.coroutines.launch

class WalletViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val globalRepository: GlobalRepository,
) : ViewModel() {
    /**
     * The mutable holders stay private. Observers see them only through the LiveData views
     * declared below.
     */
    private val drawCashInfoPrivate = MutableLiveData<Resource<DrawCashInfoDTO.DrawCashInfo>>()
    private val billingRecordsPrivate = MutableLiveData<Resource<BillingRecordsListDTO.BillingRecordsInfo>>()
    private val withDrawInfoPrivate = MutableLiveData<Resource<WithDrawListDTO.WithDrawInfo>>()
    /**
     * Starts on the billing records view. Only the two setter methods below change it.
     */
    var recyclerType = RecyclerTypeOfBillingRecords

    val drawCashInfo: LiveData<Resource<DrawCashInfoDTO.DrawCashInfo>> = drawCashInfoPrivate
    val billingRecords: LiveData<Resource<BillingRecordsListDTO.BillingRecordsInfo>> = billingRecordsPrivate
    val withDrawInfo: LiveData<Resource<WithDrawListDTO.WithDrawInfo>> = withDrawInfoPrivate

    fun fetchDrawCashInfo() {
        globalRepository.showLoading(true)
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so setting value directly, rather than
            // calling postValue, delivers to observers right away.
            drawCashInfoPrivate.value = dataRepository.fetchDrawCashInfo()
            // The loading indicator is hidden only after the result has been stored.
            globalRepository.showLoading(false)
        }
    }

    fun fetchBillingRecords() {
        globalRepository.showLoading(true)
        viewModelScope.launch {
            // Every call sends the same fixed arguments, 1 and 3.
            billingRecordsPrivate.value = dataRepository.fetchBillingRecords(1, 3)
            globalRepository.showLoading(false)
        }
    }

    fun fetchWithdrawal() {
        globalRepository.showLoading(true)
        viewModelScope.launch {
            withDrawInfoPrivate.value = dataRepository.fetchWithdrawal(1, 3)
            globalRepository.showLoading(false)
        }
    }

    fun setWithDrawRecyclerViewType() {
        recyclerType = RecyclerTypeOfWithDraw
    }

    fun setBillingRecordsRecyclerViewType() {
        recyclerType = RecyclerTypeOfBillingRecords
    }

}
