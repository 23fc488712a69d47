/*
 * fetchFaqInfo returns the result of service.fetchConsumerHotLine, not a call with a FAQ name.
 */
package cn.net.evdavan.repository.remote

suspend fun RemoteData.fetchFaqInfo() = service.fetchConsumerHotLine()
