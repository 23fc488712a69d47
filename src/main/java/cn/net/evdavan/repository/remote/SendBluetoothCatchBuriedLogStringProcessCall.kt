/*
 * Wraps the JSON string, unparsed, in an application/json request body and posts it through
 * service.postBluetoothCatchBuriedLog.
 */
package cn.net.evdavan.repository.remote

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun RemoteData.sendBluetoothCatchBuriedLogStringProcessCall(json: String) = service.postBluetoothCatchBuriedLog(json.toRequestBody("application/json".toMediaTypeOrNull()))
