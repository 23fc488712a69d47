package cn.net.evdavan.repository.remote

/**
 * Classifies a failed remote call so transport failures and business errors are handled
 * separately.
 */
enum class ErrorType {
    //网络错误
    //业务错误
    NET, BUSINESS,
}
