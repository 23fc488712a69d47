/*
 * Passes pageIndex and pageSize unchanged to service.fetchMyFinishList and returns its result.
 */
package cn.net.evdavan.repository.remote

@Suppress("RedundantSuspendModifier")
suspend fun RemoteData.fetchMyFinishListCall(pageIndex:Int, pageSize:Int) = this.service.fetchMyFinishList(pageIndex, pageSize)
