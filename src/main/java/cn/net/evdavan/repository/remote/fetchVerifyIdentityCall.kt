/*
 * Passes cerNumber and trueName by name, so their order at this call does not matter.
 */
package cn.net.evdavan.repository.remote

suspend fun fetchVerifyIdentityCall(remoteData: RemoteData, cerNumber: String, trueName: String) =
    remoteData.service.fetchVerifyIdentity(cerNumber = cerNumber, trueName = trueName)
