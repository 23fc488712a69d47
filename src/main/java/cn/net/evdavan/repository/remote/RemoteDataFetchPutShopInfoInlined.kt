/*
 * Passes a device id straight to the service's shop-info request.
 */
package cn.net.evdavan.repository.remote

suspend inline fun RemoteData.fetchPutShopInfoInlined(devId: String) =
    service.fetchPutShopInfo(devId)
