package cn.net.evdavan.library.repository.entity.dto

/**
 * Envelope of every backend answer, filled by Gson: the success flag, the message, the error code
 * and the payload.
 */
open class BaseDTO<T> {
    val success: Boolean = false
    val message: String? = null
    val error: String? = null
    val data: T? = null
}
