/*
 * Forwards the rent number by name to service.fetchExitLeaseWaitPayInfo and returns that suspend
 * call's result.
 */
package cn.net.evdavan.repository.remote

suspend fun RemoteData.fetchExitLeaseWaitPayInfo(
    rentNo: String
) = service.fetchExitLeaseWaitPayInfo(
    // 参数1：租赁码
    rentNo = rentNo
)
