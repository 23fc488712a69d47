/*
 * Passes the rent number, rmb string, month count and rent mode unchanged, in that order, to the
 * service's renew pre-create request.
 */
package cn.net.evdavan.repository.remote

internal suspend fun RemoteData.fetchPreCreateRenewOrderCall(
    rentNo: String,
    rmb: String,
    month: Int,
    rentMode: String
) = service.fetchPreCreateRenewOrder(
    rentNo,
    rmb,
    month,
    rentMode
)
