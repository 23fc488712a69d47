/*
 * Forwards the nullable city and company IDs plus the coordinate strings unchanged to
 * service.fetchHomeShopOutlets, nulls included.
 */
package cn.net.evdavan.repository.remote

@Suppress("RedundantSuspendModifier")
suspend fun RemoteData.fetchHomeShopOutletsCall(
    cityId: String?, latitude: String,
    longitude: String, companyId: String?
) = this.service.fetchHomeShopOutlets(cityId, latitude, longitude, companyId)
