/*
 * Loads one page of finished orders from DataRepository and publishes the outcome through
 * LiveData: page count, current page, the order info and an emptiness flag. The global loading
 * indicator is turned on before the request and off once it returns. A failed request only sets
 * the emptiness flag to true. The page count, current page and order info keep their last values.
 */
package cn.net.evdavan.ui.component.usercenter.historyorder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.HistoryOrderDTO
import cn.net.evdavan.repository.remote.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch

class HistoryOrderViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    val globalRepository: GlobalRepository
) : ViewModel() {
    //加载状态
    val loadLiveDataPrivate = MutableLiveData(LoadingLayoutStateEnum.SUCCESS)

    /**
     * @info 数据总页数
     */
    val pageCountLiveData = MutableLiveData<Int>()


    /**
     * @info 当前页面
     */
    val currentPageIndexLiveData = MutableLiveData<Int>()

    /**
     * @info 当前是否空
     */
    private val isEmptyListLiveDataPrivate = MutableLiveData<Boolean>()
    /**
     * This is a read-only view delegated to the private MutableLiveData, so only this ViewModel
     * can change the value.
     */
    val isEmptyListLiveData: LiveData<Boolean> by ::isEmptyListLiveDataPrivate

    /**
     * @info 订单列表
     */
    private val historyOrderPrivate = MutableLiveData<HistoryOrderDTO.HistoryOrderInfo>()
    val historyOrder: LiveData<HistoryOrderDTO.HistoryOrderInfo> by ::historyOrderPrivate

    /**
     * @info 获取历史订单
     * @param pageIndex 页码
     */
    fun fetchMyFinishList(pageIndex: Int, pageSize: Int) {
        // Loading is shown synchronously before the coroutine starts, and it is hidden inside the
        // coroutine after the request returns, whatever the result.
        globalRepository.showLoading(true)
        viewModelScope.launch {
            val result = dataRepository.fetchMyFinishList(pageIndex, pageSize)
            // The layout state is reset to SUCCESS on both success and failure. An error is
            // signalled only through the emptiness flag.
            loadLiveDataPrivate.value = LoadingLayoutStateEnum.SUCCESS
            globalRepository.showLoading(false)

            if (result is Resource.Success) {
                val historyOrder = result.data
                // If the data is null, both the page count and the current page are set to null.
                pageCountLiveData.value = historyOrder?.pages
                currentPageIndexLiveData.value = historyOrder?.pageNum

                historyOrderPrivate.value = historyOrder

                val list = historyOrder?.list
                // The list counts as empty when it is null or has zero items. For example, a page
                // with 0 items sets the flag to true.
                isEmptyListLiveDataPrivate.value = list == null || list.isEmpty()
            } else {
                isEmptyListLiveDataPrivate.value = true
            }
        }
    }
}
