/*
 * Carries a required latitude string, while longitude and companyIdList default to null when
 * omitted.
 */
package cn.net.evdavan.repository.entity.body

import com.google.gson.annotations.SerializedName

data class WireMapInfoBody(
    @SerializedName("latitude")
    val latitude: String,
    @SerializedName("longitude")
    val longitude: String? = null,
    @SerializedName("companyIdList")
    val companyIdList: List<Int>? = null
)
