/*
 * Holds a rent number; each suspending invoke forwards it unchanged to fetchRenewUnFinishAgree.
 */
package cn.net.evdavan.repository.remote

class FetchRenewUnFinishAgreeCommonProcessCall(private val remoteData: RemoteData, private val rentNo: String) {
    suspend operator fun invoke() = remoteData.service.fetchRenewUnFinishAgree(rentNo)
}
