/*
 * Passes the rent number unchanged to the service's unfreeze request.
 */
package cn.net.evdavan.repository.remote

internal suspend fun RemoteData.fetchOrderUnFreezeCall(
    rentNo: String
) = service.fetchOrderUnFreeze(rentNo)
