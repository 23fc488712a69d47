/*
 * Suspending wrapper that must run in a coroutine and returns the service's fetchWireInfo result.
 */
package cn.net.evdavan.repository.remote

suspend fun fetchWireInfoCall(remoteData: RemoteData) = remoteData.service.fetchWireInfo()
