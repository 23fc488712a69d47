/*
 * Suspends and forwards rentNo and anchor unchanged to service, returning its result.
 */
package cn.net.evdavan.repository.remote

suspend fun RemoteData.fetchBatteryVoltageConfig(rentNo: String, anchor: String) =
    service.fetchBatteryVoltageConfig(rentNo, anchor)
