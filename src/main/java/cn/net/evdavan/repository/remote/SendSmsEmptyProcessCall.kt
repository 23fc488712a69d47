/*
 * Sends phone to service.fetchSendSms and returns that call's result unchanged.
 */
package cn.net.evdavan.repository.remote

internal suspend fun RemoteData.sendSmsEmptyProcessCall(phone: String) = service.fetchSendSms(phone)
