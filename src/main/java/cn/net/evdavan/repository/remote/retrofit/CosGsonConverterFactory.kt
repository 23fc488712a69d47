package cn.net.evdavan.repository.remote.retrofit

import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The services' Gson converter: GsonConverterFactory does the work.
 */
object CosGsonConverterFactory {
    fun create(): Converter.Factory = GsonConverterFactory.create()
}
