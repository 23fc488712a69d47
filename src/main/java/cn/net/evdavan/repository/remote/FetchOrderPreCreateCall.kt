/*
 * Fills device and market fields on a PayInfoBody from Constants, serializes it to JSON with Gson
 * and sends it as the pre-create request body through the RemoteData service.
 */
package cn.net.evdavan.repository.remote

import android.util.Log
import cn.net.evdavan.Constants
import cn.net.evdavan.repository.entity.body.PayInfoBody
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

internal suspend fun RemoteData.fetchOrderPreCreateCall(
    payInfoBody: PayInfoBody
): Response<*> {
    // These writes change the caller's object and replace any values it already set, so the JSON
    // always carries the Constants values.
    payInfoBody.deviceOaid = Constants.deviceOaid
    payInfoBody.deviceImei = Constants.deviceImei
    payInfoBody.marketName = Constants.marketName
    Log.i("----->", "payInfoBody is $payInfoBody")
    val jsonObj = Gson().toJson(payInfoBody)
    Log.i("RequestTest", "=============jsonObj=$jsonObj")
    // The JSON string is sent as the raw body with an application/json media type.
    val body: RequestBody = jsonObj.toRequestBody("application/json".toMediaTypeOrNull())
    return service.fetchOrderPreCreate(
        body
    )

}
