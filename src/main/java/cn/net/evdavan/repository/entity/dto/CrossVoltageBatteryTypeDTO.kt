/*
 * Wraps a list of battery types in a BaseDTO; each entry has an integer code, while model type,
 * voltage and capacity are strings.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class CrossVoltageBatteryTypeDTO : BaseDTO<List<CrossVoltageBatteryTypeDTO.CrossVoltageBatteryType>>() {

    data class CrossVoltageBatteryType(
            val code: Int,
            val modelType: String,
            val voltage: String,
            val capacity: String
    ) : Data

}
