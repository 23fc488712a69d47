/*
 * Suspending wrapper that returns the service's certification-status result and takes no input
 * besides remoteData.
 */
package cn.net.evdavan.repository.remote

suspend fun fetchUserCertificationStatusCall(
    remoteData: RemoteData
) = remoteData.service.fetchUserCertificationStatus()
