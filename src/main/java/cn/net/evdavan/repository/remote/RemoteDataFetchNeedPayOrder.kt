/*
 * A suspending RemoteData extension that hands back the service's fetchNeedPayOrder result
 * unchanged, typed only as Any.
 */
package cn.net.evdavan.repository.remote

suspend fun RemoteData.fetchNeedPayOrderRaw(): Any = service.fetchNeedPayOrder()
