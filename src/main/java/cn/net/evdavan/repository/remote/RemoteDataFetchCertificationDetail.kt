/*
 * Takes no arguments, suspends on the matching service call and returns its result.
 */
package cn.net.evdavan.repository.remote

suspend fun RemoteData.fetchCertificationDetail() =
    service.fetchCertificationDetail()
