/*
 * Holds one rental plan: its billing mode, unit and monthly prices, allowed payment methods, and
 * an optional name and goods id.
 */
package cn.net.evdavan.repository.entity

data class RentType(
    val rentModeType: RentModeType,
    val name: String?=null,
    val unitName:String,
    val unitPrice:Number,
    val unitTotalPrice:Number,
    val securityServices: Number,
    val rentMethodList:List<RentMethod>,
    val unit: Int,
    val monthRent: Number,
    val monthChangeService: Number?,
    val costSource: String,
    val goodsId: Int? = null,
)
