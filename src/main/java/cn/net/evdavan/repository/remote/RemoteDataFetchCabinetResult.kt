/*
 * Forwards type, rentNo, sendCommandCode and timestamp, in that order, unchanged to service.
 */
package cn.net.evdavan.repository.remote

suspend fun RemoteData.fetchCabinetResult(type: String, rentNo: String, sendCommandCode: String, timestamp: Number) =
    service.fetchCabinetResult(type, rentNo, sendCommandCode, timestamp)
