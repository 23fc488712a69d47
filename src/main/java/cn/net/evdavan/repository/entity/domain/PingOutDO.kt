/*
 * Mutable result of one ping round; only index is required.
 */
package cn.net.evdavan.repository.entity.domain

class PingOutDO (
    var index: Int,   // 第几个循环
    var ip: String? = null,
    var time: List<String?>?= null, // ping 包往返时间
    var isSameHostIp:Boolean = false
) {

}
