/*
 * Loads one page of wire orders with the status string "finish" and publishes the result through
 * LiveData for the history screen. fetchTakeWireHistoryList turns the global loading indicator on,
 * waits for the repository inside viewModelScope, and then turns it off whatever the outcome. A
 * successful result updates the page count, the current page, the list and the empty flag
 * together. Any other result only sets the empty flag, so the last list and page values stay in
 * place.
 */
package cn.net.evdavan.ui.component.wire.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.WireOrderListDTO
import cn.net.evdavan.repository.remote.Resource

import javax.inject.Inject

import kotlinx.coroutines.launch

class TakeWireHistoryViewModel @Inject constructor(
  private val dataRepository: DataRepository,
  val globalRepository: GlobalRepository
) : ViewModel() {

  /**
   * Starts as SUCCESS, and this class only ever sets it to SUCCESS again.
   */
  val loadLiveDataPrivate = MutableLiveData(LoadingLayoutStateEnum.SUCCESS)

  /**
   * Both values are nullable because they are copied from result.data, which may be null on a
   * successful response.
   */
  val pageCountLiveData = MutableLiveData<Int?>()
  val currentPageIndexLiveData = MutableLiveData<Int?>()

  private val isEmptyListLiveDataPrivate = MutableLiveData<Boolean>()
  val isEmptyListLiveData: LiveData<Boolean> get() = isEmptyListLiveDataPrivate

  private val takeWireHistoryListPrivate =
    MutableLiveData<WireOrderListDTO.WireOrderList?>(null)

  val takeWireHistoryList: LiveData<WireOrderListDTO.WireOrderList?> get() = takeWireHistoryListPrivate

  fun fetchTakeWireHistoryList(pageIndex: Int, pageSize: Int) {
    globalRepository.showLoading(true)
    viewModelScope.launch {
      val result =
        dataRepository.fetchWireOrderList(pageIndex, pageSize, "finish")

      // This line runs before the result is checked, so the layout state becomes SUCCESS even when
      // the request fails.
      loadLiveDataPrivate.value = LoadingLayoutStateEnum.SUCCESS

      globalRepository.showLoading(false)

      if (result is Resource.Success) {
        pageCountLiveData.value = result.data?.pages
        currentPageIndexLiveData.value = result.data?.pageNum
        takeWireHistoryListPrivate.value = result.data
        // If data is null, the safe call gives null and isNullOrEmpty returns true. A page with an
        // empty list also counts as empty while still being published above.
        isEmptyListLiveDataPrivate.value = result.data?.list.isNullOrEmpty()
      } else {
        isEmptyListLiveDataPrivate.value = true
      }
    }
  }
}
