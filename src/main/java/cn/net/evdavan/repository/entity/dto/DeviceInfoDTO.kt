/*
 * Wraps a single device code string as the Data payload of a BaseDTO response.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class DeviceInfoDTO : BaseDTO<DeviceInfoDTO.DeviceInfo>() {
    data class DeviceInfo(
        val code: String,
    ) : Data
}
