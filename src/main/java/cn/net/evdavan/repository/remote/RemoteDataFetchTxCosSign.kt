/*
 * Requests a sign for signCategory via service.getTxCosSign, wrapped in commonProcessCall.
 */
package cn.net.evdavan.repository.remote

internal suspend fun RemoteData.fetchTxCosSign(signCategory: String) = this.commonProcessCall {
    service.getTxCosSign(signCategory)
}
