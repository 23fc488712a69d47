/*
 * Passes type and key by name to the service's read-and-remove request and returns its result.
 */
package cn.net.evdavan.repository.remote

suspend fun fetchUserReadAndRemoveCall(remoteData: RemoteData, type: String, key: String) =
    remoteData.service.fetchUserReadAndRemove(
        type = type,
        key = key
    )
