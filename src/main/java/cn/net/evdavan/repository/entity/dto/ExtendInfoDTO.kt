package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class ExtendInfoDTO : BaseDTO<ExtendInfoDTO.ExtendInfo>() {

    data class ExtendInfo(
        val status: String,
        val signed: Boolean,
        val companyName: String,
        val companyJoinAction: Boolean,
        val promotionNo: String,
        val validPeriod: Int,
        val pendingCount: Int,
        val stationMaster: Boolean,
        val actionOpen: Boolean,
        val masterActionOpen: Boolean,
        val maskTrueName: String
    ) : Data {
        /**
         * True only when status is non-empty, is not "not-certification", and signed is true; for
         * example, status "pending" with signed false gives false.
         */
        fun isShowExtendBalance(): Boolean {
            return status.isNotEmpty() && status != "not-certification" && signed;
        }
    }
}
