/*
 * Passes recharge amount and pay type to the service's recharge call.
 */
package cn.net.evdavan.repository.remote

suspend inline fun RemoteData.fetchRechargeInlined(rechargeMoney: Double, payType: String) =
    service.fetchRecharge(rechargeMoney,payType)
