/*
 * Passes certifyId straight to service.postLivingVerifyResult and returns that call's result.
 */
package cn.net.evdavan.repository.remote

internal suspend fun RemoteData.postLivingVerifyResultCommonProcessCall(certifyId: String) = service.postLivingVerifyResult(certifyId)
