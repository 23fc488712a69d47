package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.remote.retrofit.EvdavanService

/**
 * @description 线订单列表
 */
suspend fun fetchWireOrderListCall(service: EvdavanService, pageIndex: Int, pageSize: Int, status: String?) = service.fetchWireOrderList(pageIndex, pageSize, status)
