/*
 * Passes companyId and the latitude and longitude strings to service.fetchNoCodeWireCabinetList,
 * returning the result untyped.
 */
package cn.net.evdavan.repository.remote

suspend fun RemoteData.fetchNoCodeWireCabinetListRaw(companyId: Int, latitude: String, longitude: String): Any =
    service.fetchNoCodeWireCabinetList(companyId, latitude, longitude)
