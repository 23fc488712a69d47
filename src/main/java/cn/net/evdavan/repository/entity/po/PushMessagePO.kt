/*
 * Immutable push message: title, body and requestId are required; the other fields may be null.
 */
package cn.net.evdavan.repository.entity.po

data class PushMessagePO(
    val title: String,
    val body: String,
    val pushTemplate: String?,
    val requestId: String,
    val notifyId: String?,
    val payload: String?
)
