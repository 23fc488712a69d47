/*
 * Fetches the recharge-amount list through the service, with no arguments.
 */
package cn.net.evdavan.repository.remote

suspend inline fun RemoteData.fetchRechargeAmountListInlined() =
    service.fetchRechargeAmountList()
