/*
 * Passes the company and shop IDs by name to the service's unified-apply request and returns its
 * result.
 */
package cn.net.evdavan.repository.remote

suspend fun fetchUnifiedApplyCall(remoteData: RemoteData, companyId: String, shopId: String) =
    remoteData.service.fetchUnifiedApply(
        companyId = companyId,
        shopId = shopId
    )
