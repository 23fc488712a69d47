/*
 * Forwards rentNo and a nullable companyId to service.fetchAgreementConfig unchanged.
 */
package cn.net.evdavan.repository.remote

suspend fun RemoteData.fetchAgreementConfigCall(rentNo: String, companyId: Int?) =
    service.fetchAgreementConfig(rentNo, companyId)
