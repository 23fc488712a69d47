package cn.net.evdavan.repository.remote

/**
 * Runs the service's fetchTypeInfo call for type through commonProcessCall.
 */
internal suspend fun RemoteData.fetchTypeInfo(
    type: String
) = this.commonProcessCall {
    service.fetchTypeInfo(type)
}
