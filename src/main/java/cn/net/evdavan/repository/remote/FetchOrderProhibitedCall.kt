/*
 * Passes the company id and battery type id unchanged to the service's prohibited-order request.
 */
package cn.net.evdavan.repository.remote

internal suspend fun RemoteData.fetchOrderProhibitedCall(
    companyId: Int,
    batteryTypeId: String,
) = service.fetchOrderProhibited(companyId, batteryTypeId)
