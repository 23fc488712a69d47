/*
 * Forwards the return-create arguments to service.fetchNewReturnCreate, returning the raw result
 * as Any.
 */
package cn.net.evdavan.repository.remote

suspend fun RemoteData.fetchNewReturnCreateRaw(code: Int, rentNo: String, payRmb: Double, payType: String): Any =
    service.fetchNewReturnCreate(code, rentNo, payRmb, payType)
