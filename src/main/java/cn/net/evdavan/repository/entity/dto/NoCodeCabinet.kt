/*
 * Holds one cabinet station record whose fields are all nullable with empty or zero defaults, and
 * implements Data and Serializable. Its helpers read those fields without changing them. A station
 * is usable only when both isRealConnect and put are true. distanceConvert turns the metre
 * distance into a Chinese label.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.Data

import java.io.Serializable

/**
 * @className: NoCodeCabinet
 * @description:无码柜实体类
 * 对应DTO来自于NoCodeCabinetDTO
 */
data class NoCodeCabinet(
    val devId: String? = "",
    val name: String? = "",
    val shopId: Int? = 0,
    val cityId: Int? = 0,
    val address: String? = "",
    val latitudeManual: Double? = 0.0,
    val longitudeManual: Double? = 0.0,
    val principal: String? = "",
    val leadingPhone: String? = "",
    val faqPhone: String? = "",
    val servicePhone: String? = "",
    val workTime: String? = "",
    val companyId: String? = "",
    //用于显示距离（米）
    val distance: Double? = 0.0,
    //是否在线
    val isRealConnect: Boolean? = false,
    val useNum: Int? = 0,
    val put: Boolean? = false,
    val show: Boolean? = false,
    val cabinetDetail: List<NoCodeCabinetType>? = null,
    val controlled: Boolean? = false,
    val errorMsg: String? = "",
    val emptyDoorNum: Int? = 0,
    val cabinetErrorStatus: Boolean? = false,
    val installPosition: String? = "",
):Data,Serializable{
    //是否是可用的站点
    fun available():Boolean{
       // Comparing with true makes a null flag count as unavailable, the same as false.
       return isRealConnect == true && put == true
    }
    //是否是不可用的站点
    fun isUnavailable():Boolean{
        // The exact negation of available(): a null flag counts as unavailable.
        return isRealConnect != true || put != true
    }
    //获取距离转换成文字
    fun distanceConvert():String{
        // A null distance yields the unknown label, and smart cast makes distance non-null in the
        // else branch.
        return if (distance == null){
            "未知"
        }else{
            // Below 1000 m the value is truncated to whole metres, so 850.7 becomes 距您850m.
            if (distance < 1000){
                "距您${distance.toInt()}m"
            }else{
                // From 1000 m up it shows kilometres to two decimals, so 1234.0 gives 距您1.23km.
                // String.format uses the default locale, so the decimal separator can vary.
                val result = String.format("%.2f", distance / 1000)
                "距您${result}km"
            }
        }
    }
}
