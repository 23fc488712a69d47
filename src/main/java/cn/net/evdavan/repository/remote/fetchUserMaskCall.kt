/*
 * Suspending wrapper whose inferred return type follows the service's fetchUserMask result.
 */
package cn.net.evdavan.repository.remote

suspend fun fetchUserMaskCall(remoteData: RemoteData) = remoteData.service.fetchUserMask()
