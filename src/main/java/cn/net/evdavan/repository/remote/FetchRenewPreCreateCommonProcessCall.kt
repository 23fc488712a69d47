/*
 * Fixes four renew pre-create arguments at construction, and each suspending invoke passes them to
 * fetchRenewPreCreate and returns its result.
 */
package cn.net.evdavan.repository.remote

class FetchRenewPreCreateCommonProcessCall(private val remoteData: RemoteData,
                                           private val rentNo: String,
                                           private val protocolNo: String,
                                           private val goodsPriceId: Int,
                                           private val overdueSolveType: String) {
    /**
     * The argument order is rent number, protocol number, price id, then overdue solve type.
     */
    suspend operator fun invoke() = remoteData.service.fetchRenewPreCreate(rentNo, protocolNo, goodsPriceId, overdueSolveType)
}
