/*
 * Forwards a notice id to service.fetchNoticeRead and returns its result.
 */
package cn.net.evdavan.repository.remote

internal suspend inline fun RemoteData.fetchNoticeReadCall(noticeId: String) = service.fetchNoticeRead(noticeId)
