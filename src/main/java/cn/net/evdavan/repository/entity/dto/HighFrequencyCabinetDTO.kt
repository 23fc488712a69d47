/*
 * Models a response whose payload is a list of cabinet records, each holding a device id, use
 * count and two status flags.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class HighFrequencyCabinetDTO: BaseDTO<List<HighFrequencyCabinetDTO.HighFrequencyCabinet>>() {

    /**
     * Every field has a default, so a record can be built from any subset of its values.
     */
    data class HighFrequencyCabinet(
        val devId: String? = null,
        val useNum: Int? = 0,
        val cabinetErrorStatus: Boolean? = false,
        val realConnect: Boolean? = false
    ) : Data
}
