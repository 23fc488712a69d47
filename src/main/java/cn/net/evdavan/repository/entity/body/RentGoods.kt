/*
 * Holds a rental goods body whose properties Gson writes under matching JSON keys; the price,
 * deposit and security service fields accept any Number.
 */
package cn.net.evdavan.repository.entity.body

import com.google.gson.annotations.SerializedName

/**
 * Kotlin callers that omit goods or category get "battery" and "exchange" as their values.
 */
data class RentGoods(
    @SerializedName("typeCode")
    val typeCode: String,
    @SerializedName("rentPrice")
    val rentPrice: Number,
    @SerializedName("changeServicePrice")
    val changeServicePrice: Number,
    @SerializedName("deposit")
    val deposit: Number,
    @SerializedName("securityServices")
    val securityServices: Number,
    @SerializedName("costSource")
    val costSource: String,
    @SerializedName("goodsId")
    val goodsId: Int,
    @SerializedName("goods")
    val goods: String = "battery",
    @SerializedName("category")
    val category: String = "exchange"
)
