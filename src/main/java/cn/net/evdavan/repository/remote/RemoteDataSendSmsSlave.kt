/*
 * Passes a phone number to the service's SMS call and returns its result unchanged.
 */
package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.remote.retrofit.EvdavanService

internal suspend fun RemoteData.sendSmsSlaveEmptyProcessCall(
    service: EvdavanService,
    phone: String
) = service.fetchSendSmsSlave(phone)
