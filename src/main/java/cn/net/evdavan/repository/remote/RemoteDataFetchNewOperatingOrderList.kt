/*
 * Forwards operateType to service.fetchNewOperatingOrderList and returns the raw result, typed as
 * Any.
 */
package cn.net.evdavan.repository.remote

suspend fun RemoteData.fetchNewOperatingOrderListRaw(operateType: String): Any =
    service.fetchNewOperatingOrderList(operateType)
