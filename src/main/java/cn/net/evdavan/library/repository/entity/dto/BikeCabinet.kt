/*
 * Serializable description of one bike cabinet, with contact details, coordinates, status flags
 * and a per-battery-type breakdown in BikeCabinetType entries. Two checks read the realConnect and
 * put flags.
 */
package cn.net.evdavan.library.repository.entity.dto

import java.io.Serializable

/**
 * emptyCount, cabinetDetail and img have no defaults, so every construction must pass them.
 * cabinetDetail is the only non-nullable field.
 */
data class BikeCabinet(
    val shopId: Int? = 0,
    val devId: String? = "",
    val cityId: String? = "",
    val name: String? = "",
    val address: String? = "",
    val latitudeManual: Double? = 0.0,
    val longitudeManual: Double? = 0.0,
    val leadingPhone: String? = "",
    val faqPhone: String? = "",
    val servicePhone: String? = "",
    val companyId: String? = "",
    val useNum: Int? = 0,
    val principal: String? = "",
    val workTime: String? = "",
    val isRealConnect: Boolean? = false,
    val show: Boolean? = false,
    val put: Boolean? = false,
    val realConnect: Boolean? = false,
    val emptyCount: Int?,
    val distance: Double? = 0.0,
    val cabinetDetail: List<BikeCabinetType>,
    val img: List<String>?,
    val controlled: Boolean? = false
) : Data, Serializable {
    /**
     * True only when both flags are explicitly true. A null in either gives false here and also
     * false in isUnavailable, so a cabinet can be neither.
     */
    fun available(): Boolean = realConnect == true && put == true

    /** Only an explicit false counts; unknown (null) values are not treated as unavailable. */
    fun isUnavailable(): Boolean = realConnect == false || put == false
}
