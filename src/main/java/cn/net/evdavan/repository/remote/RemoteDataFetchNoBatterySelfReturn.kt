/*
 * Forwards rentNo to service.fetchNoBatterySelfReturn, returning its result as Any.
 */
package cn.net.evdavan.repository.remote

suspend fun RemoteData.fetchNoBatterySelfReturnRaw(rentNo: String): Any =
    service.fetchNoBatterySelfReturn(rentNo)
