package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.remote.retrofit.EvdavanService

/**
 * @description 退款
 */
suspend fun fetchWireOrderRefundCall(service: EvdavanService, orderNo: String) = service.fetchWireOrderRefund(orderNo)
