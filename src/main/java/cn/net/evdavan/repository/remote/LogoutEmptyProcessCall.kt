/*
 * Suspends until service.postLogout finishes, returning its result unchanged to the caller.
 */
package cn.net.evdavan.repository.remote

internal suspend fun RemoteData.logoutEmptyProcessCall() = service.postLogout()
