package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

/**
 * 租借柜机
 *
 */
data class BikeCabinet(
        /** 柜机编号*/
         val shopId: Int? = 0,
        /** 设备号*/
         val devId: String? = "",
        /** 城市编码*/
         val cityId: String? = "",
        /** 柜机名称*/
         val name: String? = "",
        /** 柜机地址*/
         val address: String? = "",
        /** 柜机纬度*/
         val latitudeManual: Double? = 0.0,
        /** 柜机经度*/
         val longitudeManual: Double? = 0.0,
        /** 负责人电话*/
         val leadingPhone: String? = "",
         val faqPhone: String? = "",
         val servicePhone: String? = "",
        /** 所属运维商*/
         val companyId: String? = "",
         val useNum: Int? = 0,
        /** 所属负责人*/
         val principal: String? = "",
         val workTime: String? = "",
         val isRealConnect: Boolean? = false,
        /** 可用柜机*/
         val show: Boolean? = false,
        /** 是否有可归还电池*/
         val put: Boolean? = false,
        /** 连接状态*/
         val realConnect: Boolean? = false,
        /** 仓门可放空个数*/
         val emptyCount: Int? = 0,
        /** 距离*/
         val distance: Double? = 0.0,
         val cabinetDetail: List<BikeCabinetType>? = null,

         /**
          * 柜机图片
          */
         val img: List<String>? = emptyList(),
         val controlled: Boolean? = false,
         val errorMsg: String? = "",
         val emptyDoorNum: Int? = 0,
         val cabinetErrorStatus: Boolean? = false,
         val bestNear: Boolean? = false,
         val busy: Boolean? = false,
         val installPosition: String? = "",
) : Data, Serializable {

        /**
         * 是否可用柜机
         */
        fun available(): Boolean {
                // 可用柜机必须已连接且可归还电池
                return realConnect == true && put == true
        }

        /**
         * 是否不可用柜机
         */
        fun isUnavailable(): Boolean {
                // 未连接或不可归还电池即为不可用
                return realConnect != true || put != true
        }
}
