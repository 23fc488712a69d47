/*
 * Holds a URL string and forwards it to fetchScanQrSlave on each suspending invoke.
 */
package cn.net.evdavan.repository.remote

class FetchScanQrSlaveCommonProcessCall(private val remoteData: RemoteData, private val url: String) {
    suspend operator fun invoke() = remoteData.service.fetchScanQrSlave(url)
}
