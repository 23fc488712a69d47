/*
 * Suspending wrapper that returns whatever the service's parameterless fetchUpdate call yields.
 */
package cn.net.evdavan.repository.remote

suspend fun fetchUpdateCall(remoteData: RemoteData) = remoteData.service.fetchUpdate()
