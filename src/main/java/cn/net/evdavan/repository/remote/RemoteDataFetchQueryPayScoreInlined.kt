/*
 * Passes rent number and deposit method to the service's pay-score query.
 */
package cn.net.evdavan.repository.remote

suspend inline fun RemoteData.fetchQueryPayScoreInlined(
    rentNo: String,
    depositMethod: String
) = service.fetchQueryPayScore(rentNo,depositMethod)
