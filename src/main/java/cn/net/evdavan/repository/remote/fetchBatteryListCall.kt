/*
 * Suspending RemoteData extension that passes a shop id unchanged to service.fetchBatteryList.
 */
package cn.net.evdavan.repository.remote

suspend fun RemoteData.fetchBatteryListCall(shopId: String) = service.fetchBatteryList(shopId)
