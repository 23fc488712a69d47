/*
 * Suspending RemoteData extension that takes no arguments and returns whatever
 * service.fetchBalance yields.
 */
package cn.net.evdavan.repository.remote

suspend fun RemoteData.fetchBalanceCall() = service.fetchBalance()
