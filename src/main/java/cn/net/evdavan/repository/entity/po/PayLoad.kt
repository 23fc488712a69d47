/*
 * Plain data holder for a single openNotify flag; not a Room entity.
 */
package cn.net.evdavan.repository.entity.po

data class PayLoad(
    val openNotify: Boolean
)
