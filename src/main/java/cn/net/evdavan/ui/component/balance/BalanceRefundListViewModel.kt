/*
 * Loads the user's refundable balance list and submits refund applications, republishing each
 * Resource emitted by DataRepository flows as read-only LiveData for the screen to observe. Each
 * fetch runs in viewModelScope, so it is cancelled when the ViewModel is cleared. Only the list
 * fetch toggles the global loading indicator through GlobalRepository and resets the loading
 * layout state.
 */
package cn.net.evdavan.ui.component.balance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.BalanceRefundDTO

import javax.inject.Inject

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class BalanceRefundListViewModel @Inject constructor(
  private val dataRepository: DataRepository,
  private val globalRepository: GlobalRepository
) : ViewModel() {
  private val userBalanceRefundListDataPrivate =
      MutableLiveData<cn.net.evdavan.repository.remote.Resource<BalanceRefundDTO.UserRefundBalance>>()
  val userBalanceRefundListData: LiveData<cn.net.evdavan.repository.remote.Resource<BalanceRefundDTO.UserRefundBalance>>
    get() = userBalanceRefundListDataPrivate
  /**
   * It is public and mutable, starts at SUCCESS, and this class only ever sets it back to SUCCESS.
   */
  val loadLiveDataPrivate = MutableLiveData(LoadingLayoutStateEnum.SUCCESS)
  private val refundStateDataPrivate = MutableLiveData<cn.net.evdavan.repository.remote.Resource<String>>()
  val refundStateData: LiveData<cn.net.evdavan.repository.remote.Resource<String>>
    get() = refundStateDataPrivate

  fun fetchUserBalanceRefundList() {
    viewModelScope.launch {
      globalRepository.showLoading(true)
      dataRepository.fetchRefundAbleBalanceList().collect {
        userBalanceRefundListDataPrivate.value = it
        loadLiveDataPrivate.value = LoadingLayoutStateEnum.SUCCESS
      }
      // This is reached only after the flow stops emitting, so the indicator stays on for the
      // whole collection.
      globalRepository.showLoading(false)
    }
  }

  fun fetchApplyRefund(rentNo: String, refundRmb: Double) {
    viewModelScope.launch {
      dataRepository.fetchApplyRefund(rentNo, refundRmb).collect {
        // Each emitted Resource replaces the previous value in turn, and no loading indicator is
        // shown for this request.
        refundStateDataPrivate.value = it
      }
    }
  }
}
