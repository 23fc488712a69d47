/*
 * Models the state of a remote request as one of four subclasses: not started, loading with
 * optional data, success with an optional message, or error with a code, message, error type and
 * optional data. Every subclass shares the base fields, so callers can read data or messages
 * without checking the subclass first.
 */
package cn.net.evdavan.repository.remote

sealed class Resource<T>(
    val data: T? = null,                // 返回数据
    val status: String? = null,         // 错误code
    val message: String? = null,        // 错误描述
    val errorType: ErrorType = ErrorType.NET
) {
    class Init<T> : Resource<T>()

    class Loading<T>(data: T? = null) : Resource<T>(data)

    // 请求成功
    class Success<T>(
        data: T?,
        errorMessage: String? = null
    ) : Resource<T>(
        data = data,
        message = errorMessage
    )

    // 请求异常 接收错误信息
    class DataError<T>(
        errorMessage: String? = null,
        status: String? = null,
        errorType: ErrorType = ErrorType.NET,
        data: T? = null
    ) : Resource<T>(
        data = data,
        status = status,
        message = errorMessage,
        errorType = errorType
    )

    // 返回错误描述
    fun getSafeErrorMessage() = message ?: "网络请求失败"
    /**
     * JvmName keeps this property's getter from clashing on the JVM with the function
     * getSafeErrorMessage, which would otherwise have the same signature.
     */
    val safeErrorMessage: String @JvmName("safeErrorMessage") get() = getSafeErrorMessage()

    // 返回成功描述
    val safeSuccessMessage get() = message ?: ""
}
