/*
 * Wraps a response whose payload holds one Long, returnRemainTime, reached through the BaseDTO
 * type argument.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class ReturnBatteryDTO : BaseDTO<ReturnBatteryDTO.ReturnBattery>() {

    /**
     *
     * @property returnRemainTime Long
     * @constructor
     */
    data class ReturnBattery(
        val returnRemainTime: Long
    ) : Data
}
