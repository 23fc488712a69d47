/*
 * Passes certifyId by position to the service's face-verification result request and returns its
 * result.
 */
package cn.net.evdavan.repository.remote

suspend fun fetchVerifyFaceResultCall(
    remoteData: RemoteData, certifyId: String
) = remoteData.service.fetchVerifyFaceResult(certifyId)
