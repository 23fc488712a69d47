/*
 * Forwards the Alipay account string to service.fetchDrawCashAddAlipay and returns its result
 * unchanged.
 */
package cn.net.evdavan.repository.remote

suspend inline fun RemoteData.fetchDrawCashAddAlipayInlined(aliPayAccount: String) = service.fetchDrawCashAddAlipay(aliPayAccount)
