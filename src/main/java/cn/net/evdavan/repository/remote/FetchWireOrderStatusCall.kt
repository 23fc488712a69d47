package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.remote.retrofit.EvdavanService

/**
 * @description 获取订单状态
 */
suspend fun fetchWireOrderStatusCall(service: EvdavanService, orderNo: String) = service.fetchWireOrderStatus(orderNo)
