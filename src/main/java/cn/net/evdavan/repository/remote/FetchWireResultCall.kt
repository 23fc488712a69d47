package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.remote.retrofit.EvdavanService

/**
 * @description 获取线订单结果
 */
suspend fun fetchWireResultCall(service: EvdavanService, orderNo: String, txnNo: String) = service.fetchWireResult(orderNo, txnNo)
