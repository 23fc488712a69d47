/*
 * Suspending pass-through to service.checkPhoneExpire; takes no arguments and adds no handling.
 */
package cn.net.evdavan.repository.remote

suspend fun RemoteData.checkPhoneExpireCall() = service.checkPhoneExpire()
