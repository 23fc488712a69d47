/*
 * Gives BaseDTO a single NoticeInfo object as its payload, not a list.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

/**
 * 公告信息
 */
class NoticeInfoDTO: BaseDTO<NoticeInfoDTO.NoticeInfo>() {
    /**
     * All four fields are nullable and default to null, so callers must handle a missing count,
     * id, day or content.
     */
    data class NoticeInfo(
        val dayRemindCount: Int ?= null, // 当日弹窗剩余次数
        val noticeId: Int ?= null, // 公告ID
        val currentDay: String ?= null, // 当前天
        val content: String ?= null, //内容
    ):Data
}
