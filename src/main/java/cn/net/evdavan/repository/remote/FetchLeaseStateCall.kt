/*
 * Takes no arguments and returns whatever service.fetchLeaseState returns for this RemoteData.
 */
package cn.net.evdavan.repository.remote

@Suppress("RedundantSuspendModifier")
suspend fun RemoteData.fetchLeaseStateCall() = this.service.fetchLeaseState()
