/*
 * Holds a URL string and forwards it to fetchScanQr on each suspending invoke.
 */
package cn.net.evdavan.repository.remote

class FetchScanQrCommonProcessCall(private val remoteData: RemoteData, private val url: String) {
    suspend operator fun invoke() = remoteData.service.fetchScanQr(url)
}
