/*
 * Sends the single rentNos string as given to service and returns its result.
 */
package cn.net.evdavan.repository.remote

suspend fun RemoteData.fetchBlockExchangeList(rentNos: String) =
    service.fetchBlockExchangeList(rentNos)
