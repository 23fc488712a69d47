/*
 * Forwards the qrUrl string to service.fetchEmergencyExchange, so it must be called from a
 * coroutine or another suspend function.
 */
package cn.net.evdavan.repository.remote

suspend inline fun RemoteData.fetchEmergencyExchangeInlined(qrUrl: String) = service.fetchEmergencyExchange(qrUrl)
