/*
 * Holds one serializable location result: coordinates, city name and code, an error code, and a
 * type that defaults to 0.
 */
package cn.net.evdavan.library.repository.entity.domain

import java.io.Serializable

data class LocationDO(
    var latitude: Double? = null,
    var longitudu: Double? = null,
    var city: String? = null,
    var cityCode: String? = null,
    var errorCode: Int? = null,
    var type: Int = 0
) : Serializable {
    fun getCityName(): String? {
        // Drops one trailing 市 from the city, so "X市" becomes "X". A null city returns null.
        return city?.run { if (this.endsWith("市")) this.substring(0, this.length - 1) else this }
    }
}
