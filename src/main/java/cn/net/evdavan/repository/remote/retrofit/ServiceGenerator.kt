/*
 * Builds one Retrofit instance when constructed and hands out service implementations from it. The
 * Retrofit instance uses an OkHttp client with an interceptor and 5-second connect and read
 * timeouts. Because the class is scoped as a singleton by the injector, every caller shares that
 * instance.
 */
package cn.net.evdavan.repository.remote.retrofit

import cn.net.evdavan.Constants
import cn.net.evdavan.repository.remote.interceptor.EvdavanInterceptor
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Both timeouts are in seconds; they are converted to Long where the builder takes them below.
 */
private const val timeoutConnect = 5
private const val timeoutRead = 5

@Singleton
class ServiceGenerator @Inject constructor() {
    private val retrofit: Retrofit
    init {
        val builder = OkHttpClient.Builder()
        // Every service made from this Retrofit shares this one client, so EvdavanInterceptor runs
        // on each request.
        builder.addInterceptor(EvdavanInterceptor())
        builder.connectTimeout(timeoutConnect.toLong(), TimeUnit.SECONDS)
        builder.readTimeout(timeoutRead.toLong(), TimeUnit.SECONDS)

        // The base URL and converter are fixed here, so each service resolves relative paths
        // against Constants.baseUrl and parses bodies with CosGsonConverterFactory.
        retrofit = Retrofit.Builder()
            .baseUrl(Constants.baseUrl)
            .client(builder.build())
            .addConverterFactory(CosGsonConverterFactory.create())
            .build()
    }

    /**
     * Retrofit generates a proxy for the given interface; every proxy shares the client and
     * settings above.
     */
    fun <S> createService(serviceClass: Class<S>): S {
        return retrofit.create(serviceClass)
    }
}
