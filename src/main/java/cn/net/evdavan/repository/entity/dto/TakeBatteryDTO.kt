package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

/**
 * Wraps the take-battery response. All three fields, including sendCommandCode, are non-null
 * strings.
 */
class TakeBatteryDTO : BaseDTO<TakeBatteryDTO.TakeBattery>() {

    /**
     *
     * @property sendCommandCode String
     * @property batteryNo String
     * @property rentNo String
     * @constructor
     */
    data class TakeBattery(
        val sendCommandCode: String,
        val batteryNo: String,
        val rentNo: String,
    ) : Data
}
