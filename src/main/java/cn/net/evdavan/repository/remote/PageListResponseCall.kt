/*
 * Invokes the supplied suspending lambda once and returns its result unchanged.
 */
package cn.net.evdavan.repository.remote

@Suppress("unused")
internal suspend fun <T> pageListResponseCall(responseCall: suspend () -> T) = responseCall()
