package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

/**
 * 租借柜机电池详情
 *
 */

data class BikeCabinetType(
        /** 电池类型编号*/
         val batteryTypeId: Int? = 0,
        /** 电池类型名称*/
         val batteryTypeName: String? = "",
         val useCount: Int? = 0,
         val chargeCount: Int? = 0
) : Data, Serializable
