/*
 * Suspending wrapper that calls service.fetchDrawCashDeleteAlipay with no arguments and returns
 * its result.
 */
package cn.net.evdavan.repository.remote

suspend inline fun RemoteData.fetchDrawCashDeleteAlipayInlined() = service.fetchDrawCashDeleteAlipay()
