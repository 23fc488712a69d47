/*
 * Carries payment data that Gson maps under the listed JSON keys: shop, rental terms, deposit, pay
 * method, rented goods, coupons and device identifiers. Fields without defaults must be given by
 * the caller. The rest default to null, except payType.
 */
package cn.net.evdavan.repository.entity.body

import com.google.gson.annotations.SerializedName

data class PayInfoBody(

    @SerializedName("shopId")
    val shopId: String,

    @SerializedName("rentMode")
    val rentMode: String? = null,

    @SerializedName("unit")
    val unit: Number? = null,

    @SerializedName("unitCount")
    val unitCount: Number,

    @SerializedName("depositMethod")
    val depositMethod: String,

    @SerializedName("depositMethodExt")
    val depositMethodExt: DepositMethodExt? = null,

    @SerializedName("payMethod")
    var payMethod: String,

    @SerializedName("rentGoodsList")
    val rentGoodsList: List<RentGoods>,

    @SerializedName("balance")
    var balance: Number? = null,

    @SerializedName("thirdRmb")
    var thirdRmb: Number? = null,

    @SerializedName("payType")
    var payType: String? = "aliApp",

    @SerializedName("wxPayScoreNo") //钱包 微信代扣签约
    var wxPayScoreNo: String? = null,

    @SerializedName("aliPayScoreNo") //钱包 支付宝代扣签约
    var aliPayScoreNo: String? = null,

    @SerializedName("actionCodeList") //优惠券列表
    var actionCodeList: List<Int>? = null,

    @SerializedName("devId") //设备编号
    var devId: String? = null,

    @SerializedName("goodsPriceId")
    var goodsPriceId: Int? = null,

    @SerializedName("protocolNo")
    var protocolNo: String? = null,

    @SerializedName("rechargeMoney")
    var rechargeMoney: Number? = null,

    @SerializedName("balanceMoney")
    var balanceMoney: Number? = null,

    /** oaid */
    @SerializedName("deviceOaid")
    var deviceOaid: String? = null,

    /** imei */
    @SerializedName("deviceImei")
    var deviceImei: String? = null,

    /** 渠道来源 **/
    @SerializedName("marketName")
    var marketName: String? = null,
)
