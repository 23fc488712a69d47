/*
 * Suspending RemoteData extension that forwards a battery number to service.fetchBatteryDetail.
 */
package cn.net.evdavan.repository.remote

suspend fun RemoteData.fetchBatteryDetailCall(batteryNo: String)
= service.fetchBatteryDetail(batteryNo)
