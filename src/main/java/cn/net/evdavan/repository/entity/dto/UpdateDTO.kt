package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

/**
 * Unlike TypeInfo, all four fields are non-nullable; appVersion is kept as a String rather than a
 * number.
 */
class UpdateDTO : BaseDTO<UpdateDTO.Update>() {
    /**
     * 更新
     * @property url    下载路径
     * @property appVersion    版本号
     * @property forceUpdate    是否强制升级  true 强制升级 false 默认升级
     * @property content    更新日志
     */
    data class Update(
        val url: String,
        val appVersion: String,
        val forceUpdate: Boolean,
        val content: String
    ) : Data
}
