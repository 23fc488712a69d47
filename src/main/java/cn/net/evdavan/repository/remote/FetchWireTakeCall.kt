package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.remote.retrofit.EvdavanService

/**
 * @description 取线
 */
suspend fun fetchWireTakeCall(service: EvdavanService, orderNo: String, devId: String, noCode: String) = service.fetchWireTake(orderNo, devId, noCode)
