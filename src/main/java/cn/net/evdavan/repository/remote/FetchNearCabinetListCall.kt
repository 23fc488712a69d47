/*
 * Forwards the integer shop, company and battery type IDs plus the latitude and longitude strings,
 * in order, to service.fetchNearCabinetList.
 */
package cn.net.evdavan.repository.remote

@Suppress("RedundantSuspendModifier")
suspend fun RemoteData.fetchNearCabinetListCall(
    shopId: Int,
    companyId: Int,
    batteryTypeId: Int,
    latitude: String,
    longitude: String
) = this.service.fetchNearCabinetList(shopId, companyId, batteryTypeId, latitude, longitude)
