package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.remote.retrofit.EvdavanService

/**
 * @description 线订单支付
 */
suspend fun fetchWireOrderPayCall(service: EvdavanService, wireRmb: Number, payType: String, orderNo: String) = service.fetchWireOrderPay(wireRmb, payType, orderNo)
