/*
 * Parameterless suspending RemoteData extension that returns service.fetchExtendInfo's result
 * directly.
 */
package cn.net.evdavan.repository.remote

suspend fun RemoteData.fetchExtendInfo() = service.fetchExtendInfo()
