/*
 * Passes payType and payAccountCode straight to service.fetchDrawCashDefaultAccount and returns
 * its result.
 */
package cn.net.evdavan.repository.remote

suspend inline fun RemoteData.fetchDrawCashDefaultAccountInlined(payType: String, payAccountCode: Int) = service.fetchDrawCashDefaultAccount(payType, payAccountCode)
