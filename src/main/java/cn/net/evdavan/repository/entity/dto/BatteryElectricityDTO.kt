/*
 * Carries a list of per-battery charge readings inside the shared BaseDTO response wrapper.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

/**
 * 电量信息
 */
class BatteryElectricityDTO : BaseDTO<List<BatteryElectricityDTO.BatteryElectricity>>() {
    /**
     * One entry per battery, keyed by batteryNo.
     */
    data class BatteryElectricity(
        // 电量
        val soc: Int,
        val batteryNo: String,
        // 在线状态
        val onlineStatus: String
    ) : Data
}
