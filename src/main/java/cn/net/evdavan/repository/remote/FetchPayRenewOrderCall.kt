/*
 * Passes the detail number, pay type and four money amounts unchanged, in the same order, to the
 * service's renew-payment request.
 */
package cn.net.evdavan.repository.remote

internal suspend fun RemoteData.fetchPayRenewOrderCall(
    detailNo: String,
    payType: String,
    rentTotalMoney: Double,
    balancePayMoney: Double,
    givePayMoney: Double,
    waitOtherPayMoney: Double
) = service.fetchPayRenewOrder(
    detailNo,
    payType,
    rentTotalMoney,
    balancePayMoney,
    givePayMoney,
    waitOtherPayMoney
)
