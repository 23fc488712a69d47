/*
 * fetchFaqInfoSlave delegates to service.fetchConsumerHotLineSlave, the Slave counterpart of
 * fetchFaqInfo's call.
 */
package cn.net.evdavan.repository.remote

suspend fun RemoteData.fetchFaqInfoSlave() = service.fetchConsumerHotLineSlave()
