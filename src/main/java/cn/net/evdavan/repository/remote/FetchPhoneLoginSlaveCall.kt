/*
 * Passes the phone number and verification code unchanged to the service's slave-login request.
 */
package cn.net.evdavan.repository.remote

internal suspend fun RemoteData.fetchPhoneLoginSlaveCall(
    phone: String,
    verifyCode: String
) = service.fetchPhoneLoginSlave(phone, verifyCode)
