/*
 * Suspending RemoteData extension that forwards the recharge number and refund amount to
 * service.fetchApplyRefund.
 */
package cn.net.evdavan.repository.remote

suspend fun RemoteData.fetchApplyRefundCall(rechargeNo: String, refundRmb: Double)
 = service.fetchApplyRefund(rechargeNo, refundRmb)
