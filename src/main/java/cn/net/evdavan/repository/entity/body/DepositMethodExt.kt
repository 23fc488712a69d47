/*
 * Maps a QR code URL and two optional pay-score numbers to JSON keys through Gson, and only
 * qrCodeUrl must be passed when constructing.
 */
package cn.net.evdavan.repository.entity.body

import com.google.gson.annotations.SerializedName

data class DepositMethodExt(
    @SerializedName("qrCodeUrl")
    val qrCodeUrl: String?,
    @SerializedName("wxPayScoreNo")
    var wxPayScoreNo: String? = null,
    @SerializedName("aliPayScoreNo")
    var aliPayScoreNo: String? = null
)
