/*
 * Serializes the optional map-info body to JSON with Gson and passes it to fetchWireMapList as an
 * application/json request body.
 */
package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.entity.body.WireMapInfoBody
import cn.net.evdavan.repository.remote.retrofit.EvdavanService
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * @description 获取地图地标
 */
suspend fun fetchWireMapListCall(service: EvdavanService, wireMapInfoBody: WireMapInfoBody?) =
    with(Gson().toJson(wireMapInfoBody)){
        // toRequestBody acts on the JSON string receiver of with; a null body becomes the JSON
        // text null.
        service.fetchWireMapList(
            toRequestBody("application/json".toMediaTypeOrNull()))
    }
