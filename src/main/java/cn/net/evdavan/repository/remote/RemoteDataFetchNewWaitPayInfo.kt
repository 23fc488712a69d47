/*
 * Passes rentNo and renew to service.fetchNewWaitPayInfo and returns the untyped result.
 */
package cn.net.evdavan.repository.remote

suspend fun RemoteData.fetchNewWaitPayInfoRaw(rentNo: String, renew: Boolean): Any =
    service.fetchNewWaitPayInfo(rentNo, renew)
