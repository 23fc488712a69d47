/*
 * Passes a rent number straight to the service's order-status query.
 */
package cn.net.evdavan.repository.remote

suspend inline fun RemoteData.fetchQueryOrderStatusInlined(rentNo: String) =
    service.fetchQueryOrderStatus(rentNo)
