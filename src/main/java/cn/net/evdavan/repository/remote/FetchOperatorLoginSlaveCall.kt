/*
 * Passes the token straight to service.fetchOperatorLoginSlave and returns its result.
 */
package cn.net.evdavan.repository.remote

internal suspend inline fun RemoteData.fetchOperatorLoginSlaveCall(token: String) = service.fetchOperatorLoginSlave(token)
