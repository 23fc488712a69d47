/*
 * Adds a fixed set of device and app fields to every outgoing request and attaches a token header.
 * Form-encoded bodies get the fields inside the body, and all other requests get them as URL query
 * parameters. The interceptor then sends the request and logs the request with its token removed,
 * a preview of the response body and the elapsed time.
 */
package cn.net.evdavan.repository.remote.interceptor

import android.util.Log

import cn.net.evdavan.Constants
import cn.net.evdavan.repository.DataRepository

import java.io.IOException

import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 请求拦截器
 * 1、主要用于请求头更新，如Token
 */
class EvdavanInterceptor : Interceptor {

    // 请求拦截附加通用处理
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builderRequest = chain.request()
        val requestBody = builderRequest.body
        val formBody: FormBody?
        var httpRequest = if (requestBody is FormBody) {
            // A FormBody cannot be edited in place, so it is rebuilt field by field; the original
            // fields keep their order and the device fields follow them.
            val b = FormBody.Builder()
            requestBody.apply {
                repeat(size) {
                    b.add(name(it), value(it))
                }
            }
            b.add("equipmentId", Constants.deviceId)
                .add("appVersion", Constants.appVersionName)
                .add("appType", "android-app-user")
                .add("osType", "android")
                .add("systemVersion", Constants.osVersion)
                .add("deviceModel", Constants.deviceModel)
                .add("deviceBrand", Constants.deviceBrand)
                .add("deviceOaid", Constants.deviceOaid)
                .add("deviceImei", Constants.deviceImei)
                .add("marketName", Constants.marketName)

            formBody = b.build()
            val requestBuilder = builderRequest
                .newBuilder()
                .method(builderRequest.method, formBody)
            requestBuilder.build()

        } else {
            formBody = null
            // Any other body, such as JSON or no body at all, is kept as it is, and the same
            // fields go into the query string instead.
            val authorizedUrlBuilder = builderRequest
                .url
                .newBuilder()
                .addQueryParameter("equipmentId", Constants.deviceId)
                .addQueryParameter("appVersion", Constants.appVersionName)
                .addQueryParameter("appType", "android-app-user")
                .addQueryParameter("osType", "android")
                .addQueryParameter("systemVersion", Constants.osVersion)
                .addQueryParameter("deviceModel", Constants.deviceModel)
                .addQueryParameter("deviceBrand", Constants.deviceBrand)
                .addQueryParameter("deviceOaid", Constants.deviceOaid)
                .addQueryParameter("deviceImei", Constants.deviceImei)
                .addQueryParameter("marketName", Constants.marketName)
            builderRequest
                .newBuilder()
                .url(authorizedUrlBuilder.build())
                .build()
        }


        // The token is added after both branches have run, so every request carries it; addHeader
        // appends, so a token header the caller already set stays next to this one.
        val request = httpRequest
            .newBuilder()
            .addHeader("token", DataRepository.userToken)
            .build()
        // 日志中不输出 token 请求头
        Log.i("----->", "网络请求：${request.newBuilder().removeHeader("token").build()}")
        // The elapsed time is logged in milliseconds, for example 250,000,000 ns prints as 250.0.
        val st = System.nanoTime()
        val response = chain.proceed(request)
        val et = System.nanoTime()
        // peekBody copies at most 1 MiB (1,048,576 bytes) without consuming the stream, so the
        // caller can still read the returned response in full.
        val responseBody = response.peekBody(1024L * 1024)
        Log.i(
            "----->", """
                ----
                接收响应：${response.request.url}
                接收返回：${responseBody.string()}
                请求间隔：${(et - st) / 1000000.0}
                """.trimIndent()
        )
        return response
    }
}
