/*
 * Forwards nine log fields to service.postBluetoothBuriedLog in the same order and returns that
 * call's result unchanged, suspending while it runs.
 */
package cn.net.evdavan.repository.remote

/**
 * createTime is nullable and is passed on as given, null included.
 */
suspend fun RemoteData.bluetoothBuriedLogCall(
    spanId: String,
    traceId: String,
    type: String,
    event: String,
    cityId: String,
    result: String,
    resultParam: String,
    accessParam: String,
    createTime: Long?
) =
    service.postBluetoothBuriedLog(
        spanId,
        traceId,
        type,
        event,
        cityId,
        result,
        resultParam,
        accessParam,
        createTime
    )
