/*
 * Models a price-list response as nested data classes: a list of prices, each with its rent terms,
 * level range and deposit options.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class OrderPriceListDTO: BaseDTO<OrderPriceListDTO.PriceList>() {
	data class PriceList(val priceList: List<Price>): Data

	data class Price(val goodsPriceId: Int,
					 val name: String,
					 val unitPrice: Number,
					 val rentMode: String,
					 val unit: Int,
					 val minLevel: Int,
					 val maxLevel: Int,
					 val securityServices: Number,
					 val depositTypeList: List<DepositType>): Data

	data class DepositType(val name: String,
						   val type: String,
						   val deposit: Number,
						   val status: String,
						   val remark: String): Data
}
