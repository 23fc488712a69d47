/*
 * Forwards the rent number to service.fetchOrderFreezeDay and returns its result.
 */
package cn.net.evdavan.repository.remote

internal suspend inline fun RemoteData.fetchOrderFreezeDayCall(rentNo: String) = service.fetchOrderFreezeDay(rentNo)
