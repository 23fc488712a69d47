/*
 * Passes rentNo plus latitude and longitude through to service, including when either is null.
 */
package cn.net.evdavan.repository.remote

suspend fun RemoteData.fetchCabinetReturnList(rentNo: String, latitude: Double?, longitude: Double?) =
    service.fetchCabinetReturnList(rentNo, latitude, longitude)
