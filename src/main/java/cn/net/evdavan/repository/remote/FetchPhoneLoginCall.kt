/*
 * Passes the phone number and verification code unchanged to the service's login request.
 */
package cn.net.evdavan.repository.remote

internal suspend fun RemoteData.fetchPhoneLoginCall(
    phone: String,
    verifyCode: String
) = service.fetchPhoneLogin(phone, verifyCode)
