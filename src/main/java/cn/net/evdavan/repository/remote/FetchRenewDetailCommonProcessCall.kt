/*
 * Holds a rent number; each suspending invoke forwards it to fetchRenewDetail.
 */
package cn.net.evdavan.repository.remote

class FetchRenewDetailCommonProcessCall(private val remoteData: RemoteData, private val rentNo: String) {
    suspend operator fun invoke() = remoteData.service.fetchRenewDetail(rentNo)
}
