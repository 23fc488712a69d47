/*
 * Passes cityId and devId straight to service and returns whatever that call yields.
 */
package cn.net.evdavan.repository.remote

suspend fun RemoteData.fetchBikeCabinetDetail(cityId: String, devId: String) =
    service.fetchBikeCabinetDetail(cityId, devId)
