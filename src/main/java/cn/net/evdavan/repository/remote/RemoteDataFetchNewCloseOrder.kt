/*
 * Passes rentNo and renew straight to service.fetchNewCloseOrder, returning its result as Any.
 */
package cn.net.evdavan.repository.remote

suspend fun RemoteData.fetchNewCloseOrderRaw(rentNo: String, renew: Boolean): Any =
    service.fetchNewCloseOrder(rentNo, renew)
