/*
 * Declares a BaseDTO subtype whose type argument is the nested RenewPreCreate class, so the
 * generic base is tied to this payload; amounts are held as Number and times as plain String with
 * no parsing here.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class RenewPreCreateDTO : BaseDTO<RenewPreCreateDTO.RenewPreCreate>() {
    /**
     * rentRmbDescribe is the only property with a default, so it is the only one that can be
     * omitted when constructing; every other value, including the Int day count, must be supplied
     * and is non-null.
     */
    data class RenewPreCreate(
        val balanceMoney: Number,
        val overdueFineRmb: Number,
        val today: Boolean,
        val totalMoney: Number,
        val actualEndTime: String,
        val startTime: String,
        val endTime: String,
        val overdueDeductDays: Int,
        val rechargeMoney: Number,
        val rentRmbDescribe: String? = null,
    ) : Data
}
