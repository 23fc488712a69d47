/*
 * Passes the token straight to service.fetchOperatorLogin and returns its result.
 */
package cn.net.evdavan.repository.remote

internal suspend inline fun RemoteData.fetchOperatorLoginCall(token: String) = service.fetchOperatorLogin(token)
