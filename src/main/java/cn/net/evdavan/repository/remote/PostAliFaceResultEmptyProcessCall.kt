/*
 * Forwards certifyId and reRealName, in order, to service.postAliFaceResult and returns its
 * result.
 */
package cn.net.evdavan.repository.remote

internal suspend fun RemoteData.postAliFaceResultEmptyProcessCall(
    certifyId: String,
    reRealName: Boolean,
) = service.postAliFaceResult(certifyId, reRealName)
