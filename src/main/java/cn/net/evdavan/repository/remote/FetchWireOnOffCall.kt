package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.remote.retrofit.EvdavanService

/**
 * @description 获取线开关状态
 */
suspend fun fetchWireOnOffCall(service: EvdavanService) = service.fetchWireOnOff()
