/*
 * Pairs a message text with its prize within a CouponMessage group.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.Data

data class CouponMessageItem(
    val message: String,
    val prize: String
) : Data
