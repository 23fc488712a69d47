/*
 * Suspending RemoteData extension that passes the batteryIds string unchanged to
 * service.fetchBatteryInfo.
 */
package cn.net.evdavan.repository.remote

suspend fun RemoteData.fetchBatteryInfoCall(batteryIds: String) = service.fetchBatteryInfo(batteryIds)
