/*
 * Forwards pageIndex and pageSize unchanged to service, returning that call's result directly.
 */
package cn.net.evdavan.repository.remote

suspend fun RemoteData.fetchBillingRecords(pageIndex: Int, pageSize: Int) =
    service.fetchBillingRecords(pageIndex, pageSize)
