/*
 * Holds a city lookup response whose fields map to JSON keys through Gson annotations, with
 * infocode feeding provinceCode. It also computes the spherical midpoint of the rectangle's two
 * corners.
 */
package cn.net.evdavan.repository.entity.dto

import com.google.gson.annotations.SerializedName
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

class CityCenterLocationDTO {
    @SerializedName("adcode")
    var adcode: String? = null

    @SerializedName("city")
    var city: String? = null

    @SerializedName("info")
    var info: String? = null

    @SerializedName("province")
    var province: String? = null

    @SerializedName("infocode")
    var provinceCode: String? = null

    @SerializedName("rectangle")
    var rectangle: String? = null

    @SerializedName("status")
    var status: String? = null

    // Midpoint of the two rectangle corners on the sphere
    fun getCityCenterLocation(): Pair<Double, Double> {
        // Expects two "a,b" pairs split by ";". A null rectangle ends in a NullPointerException at
        // the !! below, a single pair in IndexOutOfBoundsException, and non-numeric text in
        // NumberFormatException.
        val rectangleArray = rectangle?.split(";")
        val groundPoint = rectangleArray?.get(0)?.split(",")
        val skyPoint = rectangleArray?.get(1)?.split(",")
        val λ1 = skyPoint?.get(0)?.toDouble()?.times(PI)!! / 180
        val φ1 = skyPoint!![1].toDouble() * PI / 180
        val λ2 = groundPoint?.get(0)?.toDouble()?.times(PI)!! / 180
        val φ2 = groundPoint!![1].toDouble() * PI / 180
        val Δλ = λ2 - λ1
        val x = cos(φ2) * cos(Δλ)
        val y = cos(φ2) * sin(Δλ)
        val z = sin(φ1) + sin(φ2)
        val m = sqrt((cos(φ1)+x) * (cos(φ1)+x) + y * y)
        // Worked case: "0,0;90,0" gives λ1=π/2, Δλ=-π/2, x=0, y=-1, z=0, so λ3=π/4 and φ3=0,
        // returning (45.0, 0.0).
        val λ3 = λ1 + atan2(y, cos(φ1)+x)
        val φ3 = atan2(z, m)
        val lat = λ3 * 180 / PI
        val lng = φ3 * 180 / PI
        return Pair(lat, lng)
    }
}
