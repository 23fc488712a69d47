/*
 * Holds a traceroute IP, empty by default, and nullable timing strings.
 */
package cn.net.evdavan.repository.entity.body

import com.google.gson.annotations.SerializedName

data class TracerouteDiagnose(
    @SerializedName("ip")
    var ip: String? = "",
    @SerializedName("time")
    var time: List<String>? = null
)
