/*
 * Carries a device and network snapshot to and from JSON through Gson, with each property bound to
 * the exact key in its @SerializedName, so keys such as AID and OSVersion keep their capitals. The
 * var fields, such as DNSServerIP, city and the coordinates, can be set after construction, while
 * the rest stay fixed.
 */
package cn.net.evdavan.repository.entity.body

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and any key
 * missing from the JSON keeps its empty string, false, "android", null city or 0.0 coordinate.
 */
data class BasicInfo(
    @SerializedName("proxySetting")
    val proxySetting: Boolean = false,
    @SerializedName("networkPermission")
    val networkPermission: Boolean = false,
    @SerializedName("AID")
    val AID: String = "",
    @SerializedName("LID")
    val LID: String = "",
    @SerializedName("time")
    val time: String = "",
    @SerializedName("networkType")
    val networkType: String = "",
    @SerializedName("carrierName")
    val carrierName: String = "",
    @SerializedName("manufacturer")
    val manufacturer: String = "",
    @SerializedName("systemName")
    val systemName: String = "android",
    @SerializedName("OSVersion")
    val OSVersion: String = "",
    @SerializedName("ssid")
    val ssid: String = "",
    @SerializedName("DNSServerIP")
    var DNSServerIP: String = "",
    @SerializedName("appVersion")
    val appVersion: String = "",
    @SerializedName("model")
    var model: String = "",
    @SerializedName("GatewayIpAddress")
    var GatewayIpAddress: String = "",
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("IPNetworksOutside")
    var IPNetworksOutside: String = "",
    @SerializedName("latitude")
    var latitude: Double? = 0.0,
    @SerializedName("longitude")
    var longitude: Double? = 0.0
)
