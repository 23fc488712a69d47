/*
 * Types a BaseDTO with FreezeDayInfo, whose single freeze-day count stays null when not passed.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

/**
 * 冻结时长
 */
class FreezeDayDTO : BaseDTO<FreezeDayDTO.FreezeDayInfo>() {
    data class FreezeDayInfo(val usingFreezeDay: Int? = null) : Data
}
