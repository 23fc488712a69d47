package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

/**
 * The BaseDTO payload here is a single BatteryDetail, unlike BatteryElectricityDTO, whose payload
 * is a list.
 */
class BatteryDetailDTO : BaseDTO<BatteryDetailDTO.BatteryDetail>() {
    /**
     * Status codes are kept as strings, so compare them with "101" or "20", not numbers. Capacity,
     * mileage, weight and size are strings too and must be parsed before any arithmetic. Only
     * rentStatus, voltage, name and category are nullable.
     */
    data class BatteryDetail(
        // 电池No
        val batteryNo: String,
        // 剩余容量
        val remainCapacity: Int,
        // 车型
        val modelType: String,
        // 电池产品型号
        val batteryPid: String,
        // 电池额定容量
        val capacity: String,
        // 电池状态
        val batteryStatus: String,
        // 门店 id
        val shopId: Int,
        // 网点 id
        val businessId: Int,
        // 车类型 id
        val batteryTypeId: Int,
        // 公司
        val companyCode: Int,
        // 当前借用状态
        // 空：未借用
        // 101：已借用
        val rentStatus: String?,
        // 当前电池标识
        // 0：空仓
        // 20：电池在仓
        // 100：骑行中
        val roadStatus: String,
        // 在线状态
        // 0：离线
        // 1：在线
        // 2：自动充电中
        val onlineStatus: String,
        // 电池锁状态
        val lockStatus: Boolean,
        // 电池总里程 单位是 km
        val totalMileage: String,
        // 电池端口电压,
        val voltage: String?,
        // 电池重量
        val weight: String,
        // 电池型号尺寸 单位是 毫米 mm
        val deviceSize: String,
        // 门店名称
        val name: String?,
        // 门店名称
        val shopName: String,
        // 门店联系电话
        val shopPhone: String,
        // 仓位经度
        val longitude: Double,
        // 仓位纬度
        val latitude: Double,
        // 电池型号
        val category: String?,
        // 二维码
        val qrContent: String,
        // 是否有维修记录
        val isHaveRepair: Boolean
    ) : Data
}
