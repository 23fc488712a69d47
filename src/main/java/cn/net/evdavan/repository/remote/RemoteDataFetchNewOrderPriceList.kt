/*
 * Forwards typeCode and shopId to service.fetchNewOrderPriceList, returning the untyped result.
 */
package cn.net.evdavan.repository.remote

suspend fun RemoteData.fetchNewOrderPriceListRaw(typeCode: String, shopId: Int): Any =
    service.fetchNewOrderPriceList(typeCode, shopId)
