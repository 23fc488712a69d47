package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.remote.retrofit.EvdavanService

/**
 * @description 获取提现记录
 */
suspend fun fetchWithdrawalCall(service: EvdavanService, pageIndex: Int, pageSize: Int) = service.fetchWithdrawal(pageIndex, pageSize)
