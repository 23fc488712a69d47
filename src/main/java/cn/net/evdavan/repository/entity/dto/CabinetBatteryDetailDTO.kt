/*
 * Models a battery-swap cabinet's contents as a response payload. CabinetBatteryDetail lists one
 * BatteryDetail per door, and its helpers classify door status and socket type by exact string
 * match. SelectBatteryDoor bundles a rentNo and devId with one chosen BatteryDetail.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

import com.google.gson.annotations.SerializedName

class CabinetBatteryDetailDTO : BaseDTO<CabinetBatteryDetailDTO.CabinetBatteryDetail>() {
    /**
     * 换电柜电池信息
     */
    data class CabinetBatteryDetail(
        @SerializedName("devId") val devId: String,  // 电柜devId
        @SerializedName("details")  val details: List<BatteryDetail>, // 仓内电池详情
        @SerializedName("rentBatteryNo") val rentBatteryNo: String,
        @SerializedName("doorNumber") val doorNumber: Int
    ) : Data

    /**
     * 单电池详情
     */
    data class BatteryDetail(
        @SerializedName("soc") val soc: Int?,  // 电池电量
        @SerializedName("door") val door: String,  // 格口
        @SerializedName("batteryPid") val batteryPid: String,  // 电池编号
        @SerializedName("showBatteryType") val showBatteryType: String?,  // 电池类型
        @SerializedName("canExchangeStatus") val canExchangeStatus: String,  // 格口状态
        @SerializedName("batterySocket") val batterySocket: String // 电池接口类型
    ) : Data {

        /**
         * Only the exact, case-sensitive value "ok" counts as available, so any other status,
         * including different casing, yields false.
         */
        fun isDoorAvailable(): Boolean {
            return canExchangeStatus == "ok"
        }

        /**
         * The three socket checks are mutually exclusive exact matches, so a "plugInPinhead"
         * socket makes isPlugInType and isPinheadType both false.
         */
        fun isPlugInType(): Boolean {
            return batterySocket == "plugIn"
        }

        fun isPinheadType(): Boolean {
            return batterySocket == "pinhead"
        }

        fun isPlugInPinheadType(): Boolean {
            return batterySocket == "plugInPinhead"
        }
    }

    /**
     * Carries the whole chosen BatteryDetail rather than just its door, so soc, batteryPid and
     * socket type travel with the selection.
     */
    data class SelectBatteryDoor(
        @SerializedName("rentNo") val rentNo: String,
        @SerializedName("devId") val devId: String,
        @SerializedName("selectDoor") val selectDoor: BatteryDetail
    ) : Data
}
