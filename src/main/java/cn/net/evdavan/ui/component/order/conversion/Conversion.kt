/*
 * Extension functions turn server DTOs into display lists. Deposit options become DepositShowType
 * entries ordered by weight, and four price DTO shapes become RentType lists. Each price converter
 * maps a rent-mode value to RentModeType and fills in unit, unitPrice and unitTotalPrice. Several
 * of them compute the price as monthRent plus monthChangeService, with null service counted as 0.
 * Every function builds and returns a new list and keeps no state between calls.
 */
package cn.net.evdavan.ui.component.order.conversion

import cn.net.evdavan.repository.entity.ApplyDepositStatus
import cn.net.evdavan.repository.entity.DepositShowType
import cn.net.evdavan.repository.entity.RentMethod
import cn.net.evdavan.repository.entity.RentModeType
import cn.net.evdavan.repository.entity.RentType
import cn.net.evdavan.repository.entity.dto.DepositTypeDTO
import cn.net.evdavan.repository.entity.dto.GoodsPricesTypeDTO
import cn.net.evdavan.repository.entity.dto.OrderPriceListDTO
import cn.net.evdavan.repository.entity.dto.RenewDetailDTO
import cn.net.evdavan.repository.entity.dto.RenewUnFinishAgreeDTO

/**
 * UserAll is always added. Each other option is added only when its flag is set. The final sort
 * decides the display order, not the order of insertion.
 */
fun DepositTypeDTO.DepositType.conversionToDepositShowList(): List<DepositShowType> {
    val backList = mutableListOf<DepositShowType>()
    backList.add(DepositShowType.UserAll())
    if (aliPayScore.support) backList.add(
        DepositShowType.PayScore(
            minScoreSupport = aliPayScore.minScoreSupport,
            maxDeposit = aliPayScore.maxDeposit
        )
    )
    if (companyFree) backList.add(
        DepositShowType.UnifiedDeposit(
            status = if (freeBattery) ApplyDepositStatus.SUCCESS else when (freeApplicationStatus) {
                "wait" -> ApplyDepositStatus.WAIT
                "fail" -> ApplyDepositStatus.FAIL
                "success" -> ApplyDepositStatus.SUCCESS
                null -> ApplyDepositStatus.FAIL
                else -> ApplyDepositStatus.FAIL
            }
        )
    )
    // A guarantee deposit is always created in the WAIT state here.
    if (guaranteeDeposit) backList.add(
        DepositShowType.GuaranteeDeposit(
            status = ApplyDepositStatus.WAIT
        )
    )

    // sortedByDescending is stable, so options with equal weight keep their insertion order.
    return backList.sortedByDescending { it.weight }
}

/**
 * Returns at most one entry: OTHER or MONTH, chosen by rentMode. Any other rentMode yields an
 * empty list. A null reNewPrice is treated as 0 throughout.
 */
fun RenewUnFinishAgreeDTO.DetailInfo.conversionToGoodsPricesShowList(): List<RentType> {
    return mutableListOf<RentType>().apply {
        if (rentMode == RentModeType.OTHER.value) {
            add(
                RentType(
                    rentModeType = RentModeType.OTHER,
                    name = priceName,
                    unitName = "月",
                    unitPrice = (reNewPrice?.toDouble() ?: 0.0).div(rentMonth),
                    unitTotalPrice = reNewPrice ?: 0,
                    securityServices = 0,
                    rentMethodList = listOf(RentMethod.FULL_PAY),
                    unit = rentMonth,
                    monthRent = reNewPrice ?: 0,
                    monthChangeService = 0,
                    costSource = ""
                )
            )
        } else if (this@conversionToGoodsPricesShowList.rentMode == RentModeType.MONTH.value) {
            // A plain monthly renewal is one month, so unitPrice, unitTotalPrice and monthRent all
            // equal reNewPrice.
            add(
                RentType(
                    rentModeType = RentModeType.MONTH,
                    name = "月租",
                    unitName = "月",
                    unitPrice = reNewPrice ?: 0,
                    unitTotalPrice = reNewPrice ?: 0,
                    securityServices = 0,
                    rentMethodList = listOf(RentMethod.FULL_PAY),
                    unit = 1,
                    monthRent = reNewPrice ?: 0,
                    monthChangeService = 0,
                    costSource = ""
                )
            )
        }
    }
}

/**
 * Each month combo becomes an OTHER entry. The plain monthly price is then inserted at index 0, so
 * it always comes first. Combo example: monthRent 270, monthChangeService 30, unit 3 gives
 * unitTotalPrice 300.0 and unitPrice 100.0.
 */
fun RenewDetailDTO.BatteryPrice.conversionToGoodsPricesShowList(): List<RentType> {
    return mutableListOf<RentType>().apply {
        this@conversionToGoodsPricesShowList.monthCombinePrices.forEach {
            add(
                RentType(
                    rentModeType = RentModeType.OTHER,
                    name = it.name,
                    unitName = "月",
                    unitPrice = ((it.monthRent.toFloat().plus((it.monthChangeService?:0).toFloat())).div(it.unit.toFloat())),
                    unitTotalPrice = ((it.monthRent.toFloat().plus((it.monthChangeService?:0).toFloat()))),
                    securityServices = 0,
                    rentMethodList = listOf(RentMethod.FULL_PAY),
                    unit = it.unit.toInt(),
                    monthRent = it.monthRent,
                    monthChangeService = it.monthChangeService,
                    costSource = ""
                )
            )
        }
    }.toMutableList().apply {
        // Inserting at index 0 shifts all combo entries down one place. Here
        // monthPrice.monthChangeService is used without a null default.
        this.add(
            0, RentType(
                rentModeType = RentModeType.MONTH,
                name = "月租",
                unitName = "月",
                unitPrice = (this@conversionToGoodsPricesShowList.monthPrice.monthChangeService.toFloat()
                    .plus(this@conversionToGoodsPricesShowList.monthPrice.monthRent.toFloat())),
                unitTotalPrice = (this@conversionToGoodsPricesShowList.monthPrice.monthChangeService.toFloat()
                    .plus(this@conversionToGoodsPricesShowList.monthPrice.monthRent.toFloat())),
                securityServices = 0,
                rentMethodList = listOf(RentMethod.FULL_PAY),
                unit = 1,
                monthRent = (this@conversionToGoodsPricesShowList.monthPrice.monthRent.toFloat()),
                monthChangeService = (this@conversionToGoodsPricesShowList.monthPrice.monthChangeService.toFloat()),
                costSource = ""
            )
        )
    }
}

/**
 * A null or empty prices list returns an empty list. Only "day" and "month" are recognised, and
 * everything else becomes OTHER. So DAY_COMBINE never occurs here, and its branches only make each
 * when exhaustive.
 */
fun GoodsPricesTypeDTO.GoodsTypePrices.conversionToGoodsPricesShowList(): List<RentType> {
    val temp = prices ?: return listOf()
    if (temp.isEmpty()) return listOf()
    return mutableListOf<RentType>().apply {
        temp.forEach {
            val rentModeType = when (it.rentMode) {
                "day" -> RentModeType.DAY
                "month" -> RentModeType.MONTH
                else -> RentModeType.OTHER
            }
            val rentName = when (rentModeType) {
                RentModeType.OTHER -> it.name ?: ""
                RentModeType.DAY -> "日租"
                RentModeType.MONTH -> "月租"
                RentModeType.DAY_COMBINE -> it.name ?: ""
            }
            val unitName = when (rentModeType) {
                RentModeType.OTHER -> "月"
                RentModeType.DAY -> "日"
                RentModeType.MONTH -> "月"
                RentModeType.DAY_COMBINE -> "日"
            }
            val unitPrice = when (rentModeType) {
                // Only OTHER divides the sum by unit. Example: 270 + 30 over unit 3 gives 100.0.
                // The other modes use the undivided sum.
                RentModeType.OTHER -> (it.monthRent.toFloat().plus((it.monthChangeService ?: 0).toFloat())) / it.unit.toFloat()
                RentModeType.DAY -> (it.monthRent.toFloat().plus((it.monthChangeService ?: 0).toFloat()))
                RentModeType.MONTH -> (it.monthRent.toFloat().plus((it.monthChangeService ?: 0).toFloat()))
                RentModeType.DAY_COMBINE -> (it.monthRent.toFloat().plus((it.monthChangeService ?: 0).toFloat()))
            }
            // Every mode gets the undivided sum as its total, so for DAY and MONTH the total
            // equals unitPrice.
            val unitTotalPrice = (it.monthRent.toFloat().plus((it.monthChangeService ?: 0).toFloat()))
            val rentMethod = when (rentModeType) {
                RentModeType.OTHER -> listOf(RentMethod.FULL_PAY)
                RentModeType.DAY -> listOf(RentMethod.FULL_PAY)
                // MONTH is the only mode that offers MONTH_PAY alongside FULL_PAY.
                RentModeType.MONTH -> listOf(RentMethod.FULL_PAY, RentMethod.MONTH_PAY)
                RentModeType.DAY_COMBINE -> listOf(RentMethod.FULL_PAY)
            }
            // DAY and MONTH always count as a single unit. OTHER keeps the server's unit count.
            val unit = when (rentModeType) {
                RentModeType.OTHER -> it.unit
                RentModeType.DAY -> 1
                RentModeType.MONTH -> 1
                RentModeType.DAY_COMBINE -> it.unit
            }

            add(
                RentType(
                    rentModeType = rentModeType,
                    name = rentName,
                    unitName = unitName,
                    unitPrice = unitPrice,
                    unitTotalPrice = unitTotalPrice,
                    securityServices = it.securityServices,
                    monthChangeService = it.monthChangeService ?: 0,
                    rentMethodList = rentMethod,
                    unit = unit,
                    monthRent = it.monthRent,
                    costSource = it.costSource,
                    goodsId = it.goodsId
                )
            )
        }
    }
}

/**
 * Unlike the GoodsTypePrices converter, this one also recognises "day-combine" as DAY_COMBINE. It
 * copies the server's unitPrice and unit as given instead of adding rent and service together. A
 * null or empty priceList returns an empty list.
 */
fun OrderPriceListDTO.PriceList.conversionToGoodsPricesShowList(): List<RentType> {
    val temp = this.priceList ?: return listOf()
    if (temp.isEmpty()) return listOf()
    return mutableListOf<RentType>().apply {
        temp.forEach {
            val rentModeType = when (it.rentMode) {
                "day" -> RentModeType.DAY
                "month" -> RentModeType.MONTH
                "day-combine" -> RentModeType.DAY_COMBINE
                else -> RentModeType.OTHER
            }
            // The name is used for both the title and unitName. The DTO unitPrice is also passed
            // in as unitTotalPrice, and RentType.monthRent is set to 0.
            val rentName = it.name
            val unitN = it.name
            val unitPrice = it.unitPrice
            val monthPrice = it.unitPrice
            val rentMethod = listOf(RentMethod.FULL_PAY)
            val unit = it.unit
            val costSource = ""
            val monthService = 0
            // goodsPriceId is stored in the RentType goodsId field.
            val relationId = it.goodsPriceId
            add(
                RentType(
                    rentModeType = rentModeType,
                    name = rentName,
                    unitName = unitN,
                    unitPrice = unitPrice,
                    unitTotalPrice = monthPrice,
                    securityServices = it.securityServices,
                    monthChangeService = monthService,
                    rentMethodList = rentMethod,
                    unit = unit,
                    monthRent = 0,
                    costSource = costSource,
                    goodsId = relationId,
                )
            )
        }
    }
}
