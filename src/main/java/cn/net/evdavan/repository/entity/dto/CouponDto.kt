/*
 * Carries one coupon's display fields as strings; isSelected alone is mutable and starts false, so
 * selection can change after construction.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.Data

data class CouponDto(
    val title: String,
    val date: String,
    val status: String,
    val money: String,
    val expire: String,
    val firstRent: Boolean,
    val isAvailable: Boolean,
    var isSelected: Boolean = false
) : Data
