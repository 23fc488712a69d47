/*
 * Forwards city and coordinates to service.fetchNoticeInfo, returning its result unchanged.
 */
package cn.net.evdavan.repository.remote

internal suspend inline fun RemoteData.fetchNoticeInfoCall(cityId: String, latitude: String, longitude: String) = service.fetchNoticeInfo(cityId, latitude, longitude)
