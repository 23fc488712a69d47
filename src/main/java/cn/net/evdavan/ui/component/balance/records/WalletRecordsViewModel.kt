/*
 * Loads one page of either billing records or withdrawal records and publishes the result through
 * LiveData. fetchWalletRecordsData picks the fetch by fromType. Each fetch shows the global
 * loading indicator and calls the repository inside viewModelScope. On success it writes the page
 * count, the current page, the page data and an emptiness flag; on failure it marks the list empty
 * and shows a toast. Both fetches write the same page and emptiness LiveData, so whichever
 * finishes last sets them.
 */
package cn.net.evdavan.ui.component.balance.records

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.BillingRecordsListDTO
import cn.net.evdavan.repository.entity.dto.WithDrawListDTO
import cn.net.evdavan.repository.remote.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch

class WalletRecordsViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val globalRepository: GlobalRepository
) : ViewModel() {
    /**
     * Starts at SUCCESS and is only ever set to SUCCESS in this class, including after a failed
     * fetch.
     */
    val loadLiveDataPrivate = MutableLiveData(LoadingLayoutStateEnum.SUCCESS)
    /**
     * Taken from the response's pages; it becomes null when the successful response carries no
     * data.
     */
    val pageCountLiveData = MutableLiveData<Int?>()
    val currentPageIndexLiveData = MutableLiveData<Int?>()

    private val _isEmptyListLiveData = MutableLiveData<Boolean?>()
    val isEmptyListLiveData: LiveData<Boolean?> = _isEmptyListLiveData
    private val _billingRecords = MutableLiveData<BillingRecordsListDTO.BillingRecordsInfo?>()
    val billingRecords: LiveData<BillingRecordsListDTO.BillingRecordsInfo?> = _billingRecords
    private val _withDrawInfo = MutableLiveData<WithDrawListDTO.WithDrawInfo?>()
    val withDrawInfo: LiveData<WithDrawListDTO.WithDrawInfo?> = _withDrawInfo

    fun fetchWalletRecordsData(pageIndex: Int, pageSize: Int,  fromType: String?) {
        // Any other fromType, including null, matches no branch, so nothing is fetched and no
        // LiveData changes.
        when(fromType) {
            "billingRecords" -> { fetchBillingRecords(pageIndex, pageSize) }
            "withDraw" -> { fetchWithdrawal(pageIndex, pageSize) }
        }
    }

    /**
     * 获取账单列表
     */
    private fun fetchBillingRecords(pageIndex: Int, pageSize: Int) {
        // Shown before the coroutine starts so the indicator covers the whole request; it is
        // hidden at the end of the coroutine on both outcomes.
        globalRepository.showLoading(true)
        viewModelScope.launch {
            val result = dataRepository.fetchBillingRecords(pageIndex, pageSize)
            if (result is Resource.Success) {
                val billingRecordsListDTO = result.data

                pageCountLiveData.value = billingRecordsListDTO?.pages
                currentPageIndexLiveData.value = billingRecordsListDTO?.pageNum
                _billingRecords.value = billingRecordsListDTO
                // A null DTO makes isNullOrEmpty return true, so a success without data still
                // counts as an empty list.
                _isEmptyListLiveData.value = billingRecordsListDTO?.list.isNullOrEmpty()
            } else {
                // On failure the previous page data and page counters stay as they were; only the
                // emptiness flag changes.
                _isEmptyListLiveData.value = true
                globalRepository.showToast(result.safeErrorMessage)
            }
            loadLiveDataPrivate.value = LoadingLayoutStateEnum.SUCCESS
            globalRepository.showLoading(false)
        }
    }

    /**
     * 获取提现列表
     */
    private fun fetchWithdrawal(pageIndex: Int, pageSize: Int) {
        globalRepository.showLoading(true)
        viewModelScope.launch {
            val result = dataRepository.fetchWithdrawal(pageIndex, pageSize)
            if (result is Resource.Success) {
                val withdrawInfo = result.data

                pageCountLiveData.value = withdrawInfo?.pages
                currentPageIndexLiveData.value = withdrawInfo?.pageNum
                _withDrawInfo.value = withdrawInfo
                // As with billing records, a null body or an empty list both give true here.
                _isEmptyListLiveData.value = withdrawInfo?.list.isNullOrEmpty()
            } else {
                _isEmptyListLiveData.value = true
                globalRepository.showToast(result.safeErrorMessage)
            }
            loadLiveDataPrivate.value = LoadingLayoutStateEnum.SUCCESS
            globalRepository.showLoading(false)
        }
    }
}
