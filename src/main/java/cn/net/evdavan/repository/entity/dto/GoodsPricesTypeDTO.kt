package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

// 使用 BaseDTO 包装
class GoodsPricesTypeDTO : BaseDTO<GoodsPricesTypeDTO.GoodsTypePrices>() {

    // 定义 GoodsTypePrices
    data class GoodsTypePrices(
        val prices: List<Price>,
        val rentTimeLevel: RentTimeLevel
    ) : Data

    // 定义 Price
    data class Price(
        val rentMode: String,
        val name: String?,
        val deposit: Number,
        val unifiedDeposit: Number,
        val securityServices: Number,
        val monthRent: Number,
        val monthChangeService: Number?,
        val supportRentMethods: List<String>,
        val unit: Int,
        val costSource: String,
        val goodsId: Int
    )

    // 定义 RentTimeLevel
    data class RentTimeLevel(
        val minDayLevel: Int,
        val minMonthLevel: Int,
        val maxDayLevel: Int
    )
}
