/*
 * Serializable per-battery-type counts held in BikeCabinet's cabinetDetail. Each field is nullable
 * and defaults to zero or empty.
 */
package cn.net.evdavan.library.repository.entity.dto

import java.io.Serializable

data class BikeCabinetType(
    val batteryTypeId: Int? = 0,
    val batteryTypeName: String? = "",
    val useCount: Int? = 0,
    val chargeCount: Int? = 0
) : Data, Serializable
