/*
 * Stamps device and market fields from Constants onto the pay body, serializes the whole body with
 * Gson, and sends that JSON as an application/json request body to service.fetchOrderCreate.
 */
package cn.net.evdavan.repository.remote

import android.util.Log

import cn.net.evdavan.Constants
import cn.net.evdavan.repository.entity.body.PayInfoBody

import com.google.gson.Gson

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend inline fun RemoteData.fetchOrderCreateCall(payInfoBody: PayInfoBody) = run {
    // Writes into the caller's own object, overwriting any values it already held.
    payInfoBody.deviceOaid = Constants.deviceOaid
    payInfoBody.deviceImei = Constants.deviceImei
    payInfoBody.marketName = Constants.marketName
    val jsonObj: String = Gson().toJson(payInfoBody)
    Log.i("RequestTest", "=============jsonObj=$jsonObj")

    val body: RequestBody = jsonObj.toRequestBody("application/json".toMediaTypeOrNull())
    service.fetchOrderCreate(body)
}
