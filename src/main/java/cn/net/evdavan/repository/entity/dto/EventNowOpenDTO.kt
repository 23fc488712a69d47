/*
 * Unlike the other DTOs here, the payload is a list, and each element carries an event code, a
 * link and a small icon.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class EventNowOpenDTO : BaseDTO<List<EventNowOpenDTO.EventNowOpenInfo>>() {
    data class EventNowOpenInfo(
        val code: Int,                    //活动code

        val link: String,
        val smallIcon: String,
    ) : Data
}
