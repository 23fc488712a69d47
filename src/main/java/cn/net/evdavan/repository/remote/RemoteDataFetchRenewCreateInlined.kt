/*
 * Forwards seven renewal arguments in order to the service; unlike the recharge call, money
 * amounts here are strings.
 */
package cn.net.evdavan.repository.remote

suspend inline fun RemoteData.fetchRenewCreateInlined(
    rentNo: String,
    protocolNo: String,
    goodsPriceId: Int,
    overdueSolveType: String,
    rechargeMoney: String,
    balanceMoney: String,
    payType: String
) = service.fetchRenewCreate(rentNo,protocolNo,goodsPriceId,overdueSolveType,rechargeMoney,balanceMoney,payType)
