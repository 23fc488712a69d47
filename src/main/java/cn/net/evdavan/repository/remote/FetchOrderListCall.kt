/*
 * Forwards the order-list request to the RemoteData service, taking no arguments.
 */
package cn.net.evdavan.repository.remote

internal suspend fun RemoteData.fetchOrderListCall() = service.fetchOrderList()
