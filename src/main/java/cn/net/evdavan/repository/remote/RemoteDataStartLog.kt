/*
 * Posts the token and login type to the service's start-log call and returns its result unchanged.
 */
package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.remote.retrofit.EvdavanService

internal suspend fun RemoteData.startLogStringProcessCall(
    service: EvdavanService,
    token: String,
    loginType: String
) = service.postStartLog(token, loginType)
