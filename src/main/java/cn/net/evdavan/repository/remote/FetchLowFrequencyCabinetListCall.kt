/*
 * Forwards the city ID positionally, and latitude and longitude as named arguments, to
 * service.fetchLowFrequencyCabinetList.
 */
package cn.net.evdavan.repository.remote

@Suppress("RedundantSuspendModifier")
suspend fun RemoteData.fetchLowFrequencyCabinetListCall(
    cityId: Int, latitude: String, longitude: String
) = this.service.fetchLowFrequencyCabinetList(cityId, latitude = latitude, longitude = longitude)
