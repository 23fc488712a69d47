/*
 * Suspends to forward the token to the service's operator-login request and returns its result.
 */
package cn.net.evdavan.repository.remote

suspend fun fetchUnicomOperatorLoginCall(remoteData: RemoteData, token: String) =
    remoteData.service.fetchUnicomOperatorLogin(
        token = token
    )
