/*
 * Suspending RemoteData extension that forwards directly to service.fetchEventNowOpenList and
 * returns its result.
 */
package cn.net.evdavan.repository.remote

suspend fun RemoteData.fetchEventNowOpenList() = service.fetchEventNowOpenList()
