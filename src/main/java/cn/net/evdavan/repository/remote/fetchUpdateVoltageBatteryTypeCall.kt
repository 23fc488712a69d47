/*
 * Passes rentNo and batteryTypeId by position, so their order must match the service method's
 * parameters.
 */
package cn.net.evdavan.repository.remote

suspend fun fetchUpdateVoltageBatteryTypeCall(
    remoteData: RemoteData, rentNo: String, batteryTypeId: Int
) = remoteData.service.fetchUpdateVoltageBatteryType(rentNo, batteryTypeId)
