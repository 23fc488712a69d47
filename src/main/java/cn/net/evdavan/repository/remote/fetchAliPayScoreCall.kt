/*
 * Suspending RemoteData extension that forwards its four arguments, in order, to
 * service.fetchAliPayScore.
 */
package cn.net.evdavan.repository.remote

suspend fun RemoteData.fetchAliPayScoreCall(
    freeDeposit: String,
    shopId: String,
    depositMethod: String,
    batteryTypeId: Int
) = service.fetchAliPayScore(
    freeDeposit,
    shopId,
    depositMethod,
    batteryTypeId
)
