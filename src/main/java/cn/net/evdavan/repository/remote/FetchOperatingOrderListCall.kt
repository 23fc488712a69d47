/*
 * Passes the operate type straight to service.fetchOperatingOrderList, returning its result.
 */
package cn.net.evdavan.repository.remote

internal suspend inline fun RemoteData.fetchOperatingOrderListCall(operateType: String) = service.fetchOperatingOrderList(operateType)
