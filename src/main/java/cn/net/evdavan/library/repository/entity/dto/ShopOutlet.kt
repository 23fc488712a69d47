/*
 * Holds one shop outlet's details (company, location, phones, hours, flags, display size) as a
 * serializable data object whose only behaviour is a company-type check.
 */
package cn.net.evdavan.library.repository.entity.dto

import java.io.Serializable

/**
 * Every property is nullable and defaulted, so a no-argument instance gets empty strings, zeros
 * and false, except returnRemainTime and deviceCompanyName, which start null; name is the only
 * var.
 */
data class ShopOutlet(
    val code: Int? = 0,
    val companyId: Int? = 0,
    val businessId: Int? = 0,
    var name: String? = "",
    val companyName: String? = "",
    val companyType: String? = "",
    val userId: String? = "",
    val cityId: String? = "",
    val address: String? = "",
    val latitude: Double? = 0.0,        // 纬度
    val longitude: Double? = 0.0,       // 经度
    val principal: String? = "",
    val leadingPhone: String? = "",
    val faqPhone: String? = "",
    val servicePhone: String? = "",
    val workStartTime: String? = "",
    val workEndTime: String? = "",
    val workTime: String? = "",
    val shopTypeId: String? = "",
    val createTime: String? = "",
    val updateTime: String? = "",
    val isShow: Boolean? = false,
    val isPut: Boolean? = false,
    val isDel: Boolean? = false,
    val hasRealBike: Boolean? = false,
    val freeDeposit: Boolean? = false,
    val businessName: String? = "",
    val inventoryAdjustmentLimit: String? = "",
    val renewPriceType: String? = "",
    val salesMode: String? = "",
    val devId: String? = "",
    val distance: Double? = 0.0,
    val id: String? = "",
    val iconPath: String? = "",
    val width: Int? = 0,
    val height: Int? = 0,
    val batteryTypes: String? = "",
    val isScanCabinetData: Boolean? = false,
    val alias: String? = "",
    val returnRemainTime: Long? = null,
    val deviceCompanyName: String? = null
) : Data, Serializable {
    /**
     * Kotlin's null-safe == makes a null or empty companyType return false rather than throw; the
     * match is exact and case-sensitive.
     */
    fun isSelfSupport(): Boolean {
        return companyType == "self-support"
    }
}
