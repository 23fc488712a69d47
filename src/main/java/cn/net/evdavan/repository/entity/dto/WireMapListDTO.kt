/*
 * Declares a BaseDTO response whose payload is a list of device entries with name, address,
 * coordinates and distance.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class WireMapListDTO : BaseDTO<List<WireMapListDTO.WireMapListInfo>>() {

    /**
     * Numeric fields default to 0.0, not null.
     */
    data class WireMapListInfo(
        val devId: String? = null,
        val name: String? = null,
        val address: String? = null,
        val latitudeManual: Double? = 0.0,
        val longitudeManual: Double? = 0.0,
        val distance: Double? = 0.0,
        val installPosition: String? = "",
    ) : Data

}
