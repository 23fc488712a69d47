/*
 * Holds a rent number; each suspending invoke forwards it to fetchRenewGoods.
 */
package cn.net.evdavan.repository.remote

class FetchRenewGoodsCommonProcessCall(private val remoteData: RemoteData, private val rentNo: String) {
    suspend operator fun invoke() = remoteData.service.fetchRenewGoods(rentNo)
}
