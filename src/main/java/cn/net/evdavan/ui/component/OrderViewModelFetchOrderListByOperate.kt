/*
 * Collects the operating order list for a cabinet operation type, which may be null, and publishes
 * each emitted resource.
 */
package cn.net.evdavan.ui.component

import cn.net.evdavan.repository.entity.CabinetOperate
import kotlinx.coroutines.flow.collect

internal suspend fun OrderViewModel.fetchOrderListByOperateBody(type: CabinetOperate?) {
    dataRepository.fetchOperatingOrderListFlow(type).collect {
        operateOrderListLiveDataPrivate.value = it
    }
}
