/*
 * Describes one server entry, its host, ip, a list of diagnosis cost times as strings, status and
 * domainType, mapped to JSON keys through Gson.
 */
package cn.net.evdavan.repository.entity.body

import com.google.gson.annotations.SerializedName

/**
 * Status starts as "error" and domainType as 1 until they are reassigned.
 */
data class ManualServer(
    @SerializedName("host")
    val host: String = "",
    @SerializedName("ip")
    var ip: String = "",
    @SerializedName("networkDiagnoseCostTime")
    var networkDiagnoseCostTime: List<String>?=null,
    @SerializedName("status")
    var status: String = "error",
    @SerializedName("domainType")
    var domainType: Int = 1,
)
