package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

/**
 * Every field is nullable with a null default, so any of them may be missing and an empty
 * TypeInfo() is valid.
 */
class TypeInfoDTO : BaseDTO<TypeInfoDTO.TypeInfo>() {
    /**
     * 事项代办数量
     * @property dayRemindCount    日常提醒数量
     * @property currentDay    当前时间
     * @property title    标题
     * @property content    内容
     */
    data class TypeInfo(
        val dayRemindCount: Int? = null,
        val currentDay: String? = null,
        val title: String? = null,
        val noticeId: Int? = null,
        val content: String? = null
    ) : Data
}
