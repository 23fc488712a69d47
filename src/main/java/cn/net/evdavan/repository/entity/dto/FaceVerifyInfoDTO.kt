/*
 * Wraps a single token string, nested as DeviceInfo, as BaseDTO's data payload.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class FaceVerifyInfoDTO : BaseDTO<FaceVerifyInfoDTO.DeviceInfo>() {

    data class DeviceInfo(
        val tokenStr: String,
    ) : Data
}
