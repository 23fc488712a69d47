/*
 * Unlike the other calls here, wraps the outlets request for a city and coordinates in
 * listProcessCall rather than commonProcessCall.
 */
package cn.net.evdavan.repository.remote

internal suspend fun RemoteData.fetchShopOutlets(
    cityId: String,
    latitude: String,
    longitude: String
) = this.listProcessCall {
    service.fetchShopOutlets(cityId, latitude, longitude)
}
