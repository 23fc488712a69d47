/*
 * Sends phone to service.fetchSendNewPhoneSms and returns that call's result unchanged.
 */
package cn.net.evdavan.repository.remote

internal suspend fun RemoteData.sendNewPhoneSmsEmptyProcessCall(phone: String) = service.fetchSendNewPhoneSms(phone)
