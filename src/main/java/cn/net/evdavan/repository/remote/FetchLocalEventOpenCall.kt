/*
 * A parameterless suspend wrapper that returns the result of service.fetchLocalEventOpen directly.
 */
package cn.net.evdavan.repository.remote

@Suppress("RedundantSuspendModifier")
suspend fun RemoteData.fetchLocalEventOpenCall() = this.service.fetchLocalEventOpen()
