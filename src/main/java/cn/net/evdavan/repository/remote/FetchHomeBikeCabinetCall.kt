/*
 * Passes the city ID, latitude and longitude strings, in that order, to
 * service.fetchHomeBikeCabinet.
 */
package cn.net.evdavan.repository.remote

@Suppress("RedundantSuspendModifier")
suspend fun RemoteData.fetchHomeBikeCabinetCall(
    cityId: String, latitude: String,
    longitude: String
) = this.service.fetchHomeBikeCabinet(cityId, latitude, longitude)
