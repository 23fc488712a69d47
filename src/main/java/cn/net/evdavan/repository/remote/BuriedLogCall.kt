/*
 * Passes seven log fields straight to service.postBuriedLog in declared order and returns its
 * result.
 */
package cn.net.evdavan.repository.remote

suspend fun RemoteData.buriedLogCall(
    traceId: String,
    type: String,
    event: String,
    cityId: String,
    result: String,
    resultParam: String,
    accessParam: String
) =
    service.postBuriedLog(traceId, type, event, cityId, result, resultParam, accessParam)
