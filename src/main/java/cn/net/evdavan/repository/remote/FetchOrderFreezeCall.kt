/*
 * Forwards rent number and freeze days to service.fetchOrderFreeze unchanged.
 */
package cn.net.evdavan.repository.remote

internal suspend inline fun RemoteData.fetchOrderFreezeCall(rentNo: String, freezeDays: Int) = service.fetchOrderFreeze(rentNo, freezeDays)
