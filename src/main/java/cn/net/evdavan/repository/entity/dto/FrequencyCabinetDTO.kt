/*
 * Describes swap cabinets as a BaseDTO payload. FrequencyCabinet holds a list of per-cabinet
 * entries plus company, battery and device id lists. Each entry stores location, door counts and
 * status flags, and derives availability from realConnect and put together. Fields such as
 * realConnect, useNum and bestNear are var, so holders can update them in place.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

import java.io.Serializable

class FrequencyCabinetDTO : BaseDTO<FrequencyCabinetDTO.FrequencyCabinet>() {

    /**
     * Only code has no default, so it must always be given when an entry is built.
     */
    data class CacheLowFrequencyList(
        val devId: String? = null,
        // 电池数量
        var useNum: Int? = 0,
        val longitudeManual: Double? = 0.0,
        val latitudeManual: Double? = 0.0,
        // 异常状态
        var cabinetErrorStatus: Boolean? = false,
        // 空仓数
        val emptyDoorNum: Int? = 0,
        // 前端显不显示
        val show: Boolean? = false,
        // 换电柜可不可用
        val put: Boolean? = false,
        // 客户端是否连接上换电柜
        var realConnect: Boolean? = false,
        // 换电柜公司id
        val companyId: String? = null,
        var bestNear: Boolean? = false,

        val code: String,
        val distance: Double? = 0.0,
        val lastConnectStatusTime: String? = "",
        val name: String? = "",
        val address: String? = "",
        val busy: Boolean? = false,

        // 安装位置
        val installPosition: String? = "",
    ) : Data, Serializable {

        /** true 可用, false 不可用 */
        fun available(): Boolean {
            // Both flags must be exactly true; realConnect true with put null yields false.
            return realConnect == true && put == true
        }

        /** true 不可用, false 可用 */
        fun isUnavailable(): Boolean {
            // The exact negation of available(): a null flag counts as unavailable.
            return realConnect != true || put != true
        }
    }

    /**
     * Every list defaults to null rather than empty, so readers must handle null.
     */
    data class FrequencyCabinet(
        var cacheLowFrequencyList: List<CacheLowFrequencyList>? = null,

        /** 换电柜分配公司 */
        val companyIds: List<Int>? = null,

        val rentBatteryNos: List<String>? = null,

        val supportDevIds: List<String>? = null,
    ) : Data
}
