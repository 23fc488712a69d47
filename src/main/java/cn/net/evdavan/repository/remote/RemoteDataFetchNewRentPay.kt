/*
 * Forwards a rent payment request to service.fetchNewRentPay and returns its result as Any,
 * without converting it.
 */
package cn.net.evdavan.repository.remote

/**
 * The money amounts are typed as Number, so callers may pass Int, Double or another numeric type
 * unchanged.
 */
suspend fun RemoteData.fetchNewRentPayRaw(
    rentNo: String,
    detailNo: String,
    rentTotalMoney: Number,
    balancePayMoney: Number,
    givePayMoney: Number,
    waitOtherPayMoney: Number,
    renew: Boolean,
    payType: String
): Any = service.fetchNewRentPay(
    rentNo,
    detailNo,
    rentTotalMoney,
    balancePayMoney,
    givePayMoney,
    renew,
    waitOtherPayMoney,
    payType
)
