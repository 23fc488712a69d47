/*
 * Forwards type, rentNo, sendCommandCode and the Number timestamp unchanged to the service via
 * commonProcessCall.
 */
package cn.net.evdavan.repository.remote

internal suspend fun RemoteData.fetchSlaveCabinetResult(
    type: String,
    rentNo: String,
    sendCommandCode: String,
    timestamp: Number
) = this.commonProcessCall {
    service.fetchSlaveCabinetResult(type, rentNo, sendCommandCode, timestamp)
}
