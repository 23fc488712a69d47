/*
 * Forwards the rent number to service.fetchOrderDetail and returns its result.
 */
package cn.net.evdavan.repository.remote

internal suspend inline fun RemoteData.fetchOrderDetailCall(rentNo: String) = service.fetchOrderDetail(rentNo)
