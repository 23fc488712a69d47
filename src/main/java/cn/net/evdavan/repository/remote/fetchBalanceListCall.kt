/*
 * Suspending RemoteData extension that forwards the page index and page size to
 * service.fetchBalanceList.
 */
package cn.net.evdavan.repository.remote

suspend fun RemoteData.fetchBalanceListCall(pageIndex: Int, pageSize: Int)
= service.fetchBalanceList(pageIndex, pageSize)
