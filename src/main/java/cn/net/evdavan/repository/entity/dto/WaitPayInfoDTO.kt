/*
 * Describes a rental order awaiting payment as a typed payload: WaitPayInfoDTO binds BaseDTO to
 * WaitPayInfo, which holds the order's parties, amounts, period, goods list and action list. Only
 * priceName, givePayRmb, overdueFineRmb, securityServicesRmb and renew are nullable, so readers
 * must null-check just these.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.math.BigDecimal

/**
 * Adds no members; all behaviour comes from BaseDTO, specialised to WaitPayInfo.
 */
class WaitPayInfoDTO : BaseDTO<WaitPayInfoDTO.WaitPayInfo>() {
    /**
     * Implements Data so it can be BaseDTO's type argument. waitPayRmb is the only BigDecimal
     * amount; the others are Number, so arithmetic on them needs an explicit conversion. As a data
     * class, equals and copy cover every field, both lists included.
     */
    data class WaitPayInfo(
        val rentNo: String,                 // 租车单号
        val status: String,
        val trueName: String,               // 租车人
        val phone: String,                  // 电话号码
        val shopName: String,               // 门店
        val rentRmd: Number,                // 租金
        val changeServiceRmb: Number,       // 更换服务费
        val depositRmb: Number,             // 押金
        val securityServices: Number,       // 安全服务费
        val remainTime: Number,             // 待支付剩余时间
        val payMethod: String,              // 支付方式
        val depositMethod: String,
        val depositMethodName: String,
        val freeDepositRmb: Number,         // 免押金
        val rentMode: String,               // 租赁模式
        val unit: Number,
        val unitCount: Number,              // 租赁单位数量
        val startTime: String,              // 开始时间
        val endTime: String,                // 结束时间
        val balanceRmb: Number,             // 余额
        val waitPayRmb: BigDecimal,         // 待支付金额
        val priceName: String?,
        val payMethodName: String,
        val rentTotalRmb: Number,           // 租金总额
        val companySelfPay: Boolean,        // 企业自主支付
        val goodsList: List<GoodsItem>,     // 要租的东西
        val actionList: List<OrderActionItem>,  // 操作列表
        val rentDetailNo: String,        // 租车明细单号
        val totalRmb: Number,
        val rentRmb: Number,             // 租金
        val showDeposit: String,
        val givePayRmb: Number?,
        val overdueFineRmb: Number?,
        val aliasCompanyName: String,
        val overdueSolveTip: String,
        val securityServicesRmb: Number?,
        val renew: Boolean?,

    ) : Data

    /**
     * Element type of goodsList; all five fields are non-null strings.
     */
    data class GoodsItem(
        val goodsNo: String,            // 货物编码
        val goodsTypeName: String,      // 货物类型
        val goods: String,              // 货物名
        val category: String,
        val showBatteryType: String,
    )
}
