/*
 * Forwards imageUrl unchanged to service and returns that call's result directly.
 */
package cn.net.evdavan.repository.remote

suspend fun RemoteData.fetchCertificationOcr(imageUrl: String) =
    service.fetchCertificationOcr(imageUrl)
