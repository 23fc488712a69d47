/*
 * Collects the order-list flow, publishing each resource and refreshing the block-exchange list
 * after every emission. A network DataError adds one order emergency Bluetooth count, unless the
 * operating order list is loading or an order item for cabinet operation exists.
 */
package cn.net.evdavan.ui.component

import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.util.statistics.EmergencyBlueEnterType
import kotlinx.coroutines.flow.collect

// 拉取订单信息
internal suspend fun OrderViewModel.fetchOrderListBody() {
    dataRepository.fetchOrderListFlow().collect {
        orderListLiveDataPrivate.value = it
        fetchBlockExchangeList()
        if (it is Resource.DataError
            && it.errorType == ErrorType.NET
        ) {
            if (operateOrderListLiveData.value is Resource.Loading
                || getOrderItemForCabinetOperate() != null
            ) {
                // This ends only the current emission; the flow keeps being collected.
                return@collect
            }
            GlobalRepository.isEmergencyBluetoothPlusOne(EmergencyBlueEnterType.ORDER)
        }
    }
}
