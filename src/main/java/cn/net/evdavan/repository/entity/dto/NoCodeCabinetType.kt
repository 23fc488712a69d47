/*
 * Per-battery-type counts for one cabinet, held in NoCodeCabinet.cabinetDetail, with nullable
 * fields defaulting to zero or empty.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.Data

import java.io.Serializable

data class NoCodeCabinetType(
    val batteryTypeId: Int? = 0,
    val batteryTypeName: String? = "",
    val useCount: Int? = 0,//该电池类型可用电池数量
    val chargeCount: Int? = 0//该电池类型在充电中电池数量
):Data,Serializable
