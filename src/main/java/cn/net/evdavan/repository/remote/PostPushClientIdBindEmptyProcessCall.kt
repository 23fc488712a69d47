/*
 * Hands channel, channelAppId and cid, in that order, to service.postPushClientIdBind unchanged.
 */
package cn.net.evdavan.repository.remote

internal suspend fun RemoteData.postPushClientIdBindEmptyProcessCall(
    channel: String,
    channelAppId: String,
    cid: String,
) = service.postPushClientIdBind(channel, channelAppId, cid)
