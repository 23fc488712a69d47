/*
 * Types a BaseDTO response carrying temporary Tencent COS credentials, with region, bucket and key
 * validity window.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

/**
 * TxCosSign is the payload, while the nested Credentials does not implement Data.
 */
class TxCosSignDTO : BaseDTO<TxCosSignDTO.TxCosSign>() {

    /**
     * 腾讯 cos 签名
     * cosRegion: cos的region地域, 如 ap-guangzhou
     * cosBucket: 生成的cos存储桶的名称
     * startTime: 密钥有效期的开始时间（类型为Long）
     * expiredTime: 密钥有效期的结束时间（类型为Long）
     */
    data class TxCosSign(
        val credentials: Credentials,
        val requestId: String,
        val expiration: String,
        val cosRegion: String,
        val cosBucket: String,
        val startTime: Long,
        val expiredTime: Long
    ) : Data

    /**
     * Temporary key pair plus session token, reachable only through TxCosSign.credentials.
     */
    data class Credentials(
        val tmpSecretId: String,
        val tmpSecretKey: String,
        val sessionToken: String
    )
}
