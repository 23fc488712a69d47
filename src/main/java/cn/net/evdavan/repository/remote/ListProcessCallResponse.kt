package cn.net.evdavan.repository.remote

/**
 * @description 执行请求调用
 */
suspend fun<T : Any> listProcessCallResponse(responseCall : suspend ()-> T) = responseCall.invoke()
