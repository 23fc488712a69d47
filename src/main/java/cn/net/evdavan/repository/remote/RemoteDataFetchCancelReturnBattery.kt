/*
 * Suspending wrapper that sends rentNo to service.fetchCancelReturnBattery and returns its result.
 */
package cn.net.evdavan.repository.remote

suspend fun RemoteData.fetchCancelReturnBattery(rentNo: String) =
    service.fetchCancelReturnBattery(rentNo)
