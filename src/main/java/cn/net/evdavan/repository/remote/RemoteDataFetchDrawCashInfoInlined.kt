/*
 * Inlined into each caller, this wrapper returns whatever service.fetchDrawCashInfo produces.
 */
package cn.net.evdavan.repository.remote

suspend inline fun RemoteData.fetchDrawCashInfoInlined() = service.fetchDrawCashInfo()
