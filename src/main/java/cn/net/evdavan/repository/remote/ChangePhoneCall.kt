/*
 * Suspending pass-through that hands the new number and code to service.changePhone.
 */
package cn.net.evdavan.repository.remote

suspend fun RemoteData.changePhoneCall(newPhone: String, verifyCode: String) =
    service.changePhone(newPhone, verifyCode)
