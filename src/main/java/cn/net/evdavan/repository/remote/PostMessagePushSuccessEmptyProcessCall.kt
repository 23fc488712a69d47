/*
 * Forwards channel and requestId, in that order, to service.postMessagePushSuccess unchanged.
 */
package cn.net.evdavan.repository.remote

internal suspend fun RemoteData.postMessagePushSuccessEmptyProcessCall(channel: String, requestId: String) = service.postMessagePushSuccess(channel, requestId)
