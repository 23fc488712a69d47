/*
 * Models a rental order detail response and turns its raw fields into display text. OrderDetailDTO
 * binds its BaseDTO payload to OrderDetail, which holds scalar order fields plus three lists:
 * DetailBeans for rent periods, DepositBeans for storage periods and FreezeBeans for freezes. Most
 * state checks compare combineStatus or freezingBatteryStatus against OrderState constants. Every
 * text getter recomputes on each access. remainCapacity and onlineStatus are var, so changing them
 * changes later results of isLowPower and showRemainCapacity. getBatteryUsageList merges the three
 * lists into BatteryUsageDetail rows whose type is 1 to 4.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import cn.net.evdavan.library.utils.toMoney
import cn.net.evdavan.repository.entity.OrderState
import cn.net.evdavan.util.OrderUtil
import cn.net.evdavan.util.toMoneyKeepTwoDecimal
import kotlin.math.abs

/**
 * The generic argument makes the payload carried through BaseDTO an OrderDetail.
 */
class OrderDetailDTO : BaseDTO<OrderDetailDTO.OrderDetail>() {

    /**
     * The trailing fields have defaults, so a constructor call that omits them gets null. An
     * omitted rentRemainDay gets 0, which orderState treats as needing no due-date suffix.
     */
    data class OrderDetail(
        val rentNo: String,//租赁信息(订单编号)
        val status: String,//租赁状态(pending_start/wait_review/wait_shop_review/success/return_battery/return_apply)
        val batteryStatus: String,//电池状态：deposit-电池押金，wait_take_battery-电池待取电，battery_unbind-已解绑
        val cabinetStatus: String?,//取电柜状态：in_stock/out_stock
        val rentDays: Int,//到期天数
        val startTime: String,//订单生效时间
        val endTime: String,//到期时间
        val payMethod: String?,//支付方式(wechat:微信 alipay:支付宝 offline:线下实名认证 now:APP刷脸认证)
        val agreeDays: Int,
        val isTryout: Boolean, //是否体验卡用户 true是 false否
        val remainTime: Long,//剩余时间
        val overdue: Boolean, //是否逾期车
        val rentRemainDay: Int=0,//距离到期剩余天数, 逾期使用这个字段
        val batteryNo: String,//电池编号，字符串可能为空
        var remainCapacity: Int,//电池剩余电量
        val modelType: String,//套餐类型, 例如：电池租赁/48V12AH电池
        val depositRmb: Float,//套餐主体租金押金，单位：元(可能退)
        val rentRmb: Float,//套餐主体租金
        val changeServiceRmb: Float,//换电服务费
        val securityServices: Float,//安保服务费
        val shopPhone: String?,//门店电话，字符串，可能为空
        val shopName: String,//门店名称
        val hasRealBike: Boolean, //是否绑若干r车 true绑了r车 false未绑
        val strStatus: String?,//租赁状态（中文），字符串可能为空
        val cerNumber: String?,//证件号，字符串可能为空
        val mobilePhone: String?,//手机号
        val trueName: String?,//真实姓名
        val waitReNewPay: Boolean, //true订单待续费 false订单未续费
        val returnApplyStatus: String?,//退租申请状态（wait_return_battery:待还明 unify_review:待总部审核）
        val withholdType: String?,//保证金类型，例如：‘user-all’
        val withholdSuccess: Boolean,//true免押，false非免押成功
        val freeDepositStatus: Int,//是否押金转生活费 0否，1是
        val rmbTotal: Float,//总租金
        val depositRmbTotal: Float,//总押金
        val rentRmbTotal: Float,//总套餐租金
        val securityServicesTotal: Float,//总安保服务费
        val rentAgree: Boolean,//是否已签署合同, true已签 false未签
        val rentAgreeEndTime: String?,//合同到期时间
        var onlineStatus: String,//远程在线状态, online,offline
        val detailBeans: List<DetailBeans>,//使用单车列表
        val depositBeans: List<DepositBeans>,//暂存列表
        val freezeBeans: List<FreezeBeans>,//冻结列表
        val realPayRmbTotal: Float,//实际支付金额
        val userDepositRmb: Float,//实际支付押金，免押押金：0
        val selfReturnBattery: Boolean,//是否支持自主退租还电 true支持, false不支持
        val companyType: String?,//公司类型：self-support(自营)
        val rentFreezingBatteryStatus: String? = null,//冻结电池状态 feezing freezing:冻结中 deposit:电池押金 wait_take_battery:电池待领取,用于冻结时改造订单展示页面
        val returnPayStatus: Boolean? = null,//支付退租费用状态 false:未支付 true:已支付
        val returnRemainTime: Long? = null,//退租剩余时间，0过期，如果大于0，是还电倒计时时间 ，没倒计时给-1
        val specialTip: String? = null,//是否显示订单起始时间 yes:显示
        val lost: Boolean? = null,//是否丢失
        val canRenew: Boolean? = null,//是否可续租， true:可续租, false:不可续租
        val renewMsg: String? = null,//续租失败提示
        val lastProtocol: String? = null//上一版本的协议url, empty或null代表没有
    ) : Data {

        // Formats realPayRmbTotal, the amount actually paid, not rmbTotal.
        val rmbTotalStr: String
            get() = realPayRmbTotal.toMoneyKeepTwoDecimal()

        // Yields an amount ending in 元 only for the user-all withhold type, and 免押 otherwise.
        val depositRmbStr: String
            get() = depositTypeAmount()

        val securityServicesTotalStr: String
            get() = "${securityServicesTotal.toMoney()}元"

        // Offline orders get a higher threshold. At 25% an online order is not low (25 > 20), but
        // an offline one is (25 <= 30).
        fun isLowPower(): Boolean {
            return (isOnLine() && remainCapacity <= 20) || (!isOnLine() && remainCapacity <= 30)
        }

        val orderStateText: String
            get() = orderState()

        val orderLeaseTermStr: String
            get() = orderLeaseTerm()

        val depositTypeDescStr: String
            get() = depositTypeDesc()

        // Exact, case-sensitive match, so any value other than "online", including "offline",
        // counts as offline.
        private fun isOnLine(): Boolean {
            return onlineStatus == "online"
        }

        // Traces: online at 50 gives "50%", offline at 25 gives "电量低", offline at 50 gives "--"
        // because the outer condition fails. An abnormal state or a rentFreezingBatteryStatus of
        // "deposit" also gives "--".
        fun showRemainCapacity(): String {
            return if (isAbnormalState().not() &&
                (isOnLine() || remainCapacity <= 30) &&
                rentFreezingBatteryStatus != "deposit"
            ) {
                // Inside the outer branch an offline order must already have capacity of 30 or
                // less, so every offline case that gets this far returns this text.
                if (isOnLine().not() && remainCapacity <= 30){
                    return "电量低"
                }
                "${remainCapacity}%"
            } else "--"
        }

        fun isUnBind(): Boolean {
            return combineStatus == OrderState.UNBIND
        }

        /**
         * 是否异常状态
         */
        fun isAbnormalState(): Boolean {
            // Checks combineStatus and freezingBatteryStatus separately, so a freezing battery in
            // deposit, wait-take or unbind state counts as abnormal whatever combineStatus is.
            // showRemainCapacity depends on this to hide the capacity.
            return combineStatus == OrderState.RETURN_APPLY
                    || combineStatus == OrderState.DEPOSIT
                    || combineStatus == OrderState.WAIT_TAKE_BATTERY
                    || combineStatus == OrderState.RETURN_BATTERY
                    || combineStatus == OrderState.WAIT_REVIEW
                    || combineStatus == OrderState.UNBIND
                    || freezingBatteryStatus == OrderState.DEPOSIT
                    || freezingBatteryStatus == OrderState.WAIT_TAKE_BATTERY
                    || freezingBatteryStatus == OrderState.UNBIND

        }

        fun isWaitReview(): Boolean {
            // True for either kind of review, platform or shop.
            return isWaitPlatformReview(status) || isWaitShopReview(status)
        }

        fun isWaitShopReview(): Boolean {
            return isWaitShopReview(status)
        }

        fun isShowDeposit(): Boolean {
            // The deposit is shown only while combineStatus is RENTING.
            return (combineStatus == OrderState.RENTING)
        }


        fun isOverdue(): Boolean {
            return overdue
        }

        private fun isFreezing(): Boolean {
            return combineStatus == OrderState.FREEZING
        }

        fun batteryTypeText(): String {
            // Platform review is checked first and wins over everything else. lost being false or
            // null both give "电池已归还".
            return if (isWaitPlatformReview(status)) {
                if (lost == true) "电池已丢失" else "电池已归还"
            } else if (isWaitShopReview(status)) {
                // Under shop review, the battery status checks come before the finish check, so a
                // finished order whose battery is in deposit still shows "暂存中".
                if (isBatteryDeposit(batteryStatus)) "暂存中"
                else if (isWaitTakeBattery(batteryStatus)) "电池待取电"
                else if (isBatteryUnbind(batteryStatus)) "已解绑"
                else if (isStatusFinish(status)) "订单已完成"
                else modelType
            } else {
                if (isStatusFinish(status)) "订单已完成"
                else modelType
            }
        }

        fun batteryStateMsg(): String {
            // The freezing check comes before the unbind check, so a freezing order with a deposit
            // or wait-take battery shows "电池待取电" first.
            return if (isFreezing() && (freezingBatteryStatus == OrderState.DEPOSIT || freezingBatteryStatus == OrderState.WAIT_TAKE_BATTERY)) {
                "电池待取电"
            } else if (combineStatus == OrderState.UNBIND) {
                "暂无电池，请联系客服"
            } else if (isWaitShopReview(status)) {
                if (isBatteryNormal(batteryStatus)) {
                    // Under shop review, the battery number is shown only when isBatteryNormal
                    // holds; otherwise the package type is shown.
                    batteryNo
                } else modelType
            } else if (isWaitPlatformReview(status)) {
                modelType
            } else if (isBatteryDeposit(batteryStatus) || isWaitTakeBattery(batteryStatus)) {
                "电池待取电"
            } else if (isStatusFinish(status)) {
                modelType
            } else {
                batteryNo
            }
        }

        fun isShowBatteryLocationIcon(): Boolean {
            // && binds tighter than ||, so "shop review and not in deposit" is one alternative
            // beside RENTING and OVERDUE. All three alternatives also need a non-empty batteryNo.
            return (combineStatus == OrderState.RENTING
                    || combineStatus == OrderState.OVERDUE
                    || isWaitShopReview() && isBatteryDeposit().not())
                    && batteryNo.isNotEmpty()
        }

        private fun orderState(): String {
            // Only the last deposit bean is consulted; it is taken as the current storage period.
            val isSameDay = if (depositBeans.isNotEmpty()) {
                val depositBean = depositBeans[depositBeans.size - 1]
                OrderUtil.isShowDepositRemainDay(
                    depositBean.depositRemainDay,
                    rentRemainDay, depositBean.depositSameDay
                )
            } else false
            var statusText = strStatus ?: "--"
            // A freezing order, or one where OrderUtil reports the same-day deposit case, shows
            // strStatus alone with no due-date suffix.
            if (isFreezing() || isSameDay) {
                return statusText
            }
            // 0 means no suffix. Positive values count days left, and negative values count days
            // overdue.
            if (rentRemainDay != 0) {
                if (rentRemainDay > 0) {
                    val isBatteryTypeShow = combineStatus == OrderState.RETURN_BATTERY
                    // The values 1, 2 and 3 add "today", "tomorrow" and "day after tomorrow"
                    // expiry notes; 4 or more adds nothing. The note is skipped while
                    // combineStatus is RETURN_BATTERY.
                    if (isBatteryTypeShow.not()) when (rentRemainDay) {
                        1 -> statusText += " | <font color='#F0430C'>今天到期</font>"
                        2 -> statusText += " | <font color='#F0430C'>明天到期</font>"
                        3 -> statusText += " | <font color='#F0430C'>后天到期</font>"
                    }
                } else {
                    // The overdue day count is printed as an absolute value, so -5 becomes "逾期5天"
                    // inside the same font markup.
                    statusText += " | <font color='#F0430C'>逾期${abs(rentRemainDay)}天</font>"
                }
            }
            return statusText
        }

        fun returnBatteryTxt(): String {
            return if (isWaitPlatformReview(status)) {
                // Only an explicit false asks for payment. A null returnPayStatus falls through to
                // "等待还电审核".
                if (returnPayStatus == false) {
                    "请支付电池退租费用"
                } else {
                    "等待还电审核"
                }
            } else if (isWaitShopReview(status)) {
                "取消退租"
            } else "退租还电"
        }

        // Rows are added in list order: detail rows first, then deposit rows, then freeze rows.
        // They are not sorted by date.
        fun getBatteryUsageList(): List<BatteryUsageDetail> {
            val batteryUsageDetailList = mutableListOf<BatteryUsageDetail>()
            for (detailBean in detailBeans) {
                // substring(0, 10) needs at least 10 characters and throws on a shorter string. A
                // null startTime is skipped by ?. and shows as "--" in the template.
                val dateTip = "${detailBean.startTime?.substring(0, 10) ?: "--"} - ${
                    detailBean.endTime.substring(
                        0,
                        10
                    )
                }"
                detailBean.overdueFineRmb?.toFloat()
                // Shows "--" in place of the amount when realRentRmb is null.
                val fee = "服务费 ${detailBean.realRentRmb?.toMoney() ?: "--"}元"

                var overdueSolveTip: String? = null
                // rent maps to 1 and renew to 2, and any other or null rentType maps to 0. Only
                // renew rows carry an overdueSolveTip.
                val type = when {
                    detailBean.rentType == "rent" -> 1
                    detailBean.rentType == "renew" -> {
                        overdueSolveTip = detailBean.overdueSolveTip
                        2
                    }
                    else -> 0
                }

                // Only details whose status is "success" become rows. A type-0 detail is still
                // added if its status is success.
                if (detailBean.status == "success") {
                    val batteryUsageDetail = BatteryUsageDetail(
                        type, detailBean.startTime, detailBean.endTime, dateTip, fee,overdueSolveTip
                    )
                    batteryUsageDetailList.add(batteryUsageDetail)
                }
            }
            for (i in depositBeans.indices) {
                val depositBean = depositBeans[i]
                // Finished deposits show a start-to-end range, and unfinished ones show only the
                // start date. Both take the first 10 characters, so they need strings at least
                // that long.
                val dateTip = if (depositBean.status == "finish") {
                    "${depositBean.startTime.substring(0, 10)} - ${
                        depositBean.endTime?.substring(
                            0,
                            10
                        )
                    }"
                } else {
                    depositBean.startTime.substring(0, 10)
                }
                // The last deposit bean is the current one, and only it gets the postponement note
                // or the OrderUtil remaining-day text.
                val isNewDate = i == depositBeans.size - 1

                val day = if (isNewDate) {
                    // While the battery is in deposit, the day text comes from
                    // OrderUtil.depositState, using the same inputs orderState passes to
                    // isShowDepositRemainDay.
                    if (isBatteryDeposit()) OrderUtil.depositState(
                        depositBean.depositRemainDay,
                        rentRemainDay,
                        depositBean.depositSameDay
                    ) else {
                        // A day count of 0 is shown as "less than 1 day" (不足1天). Either way, the
                        // note says the service period is postponed by the storage.
                        if (depositBean.day == 0) "不足1天\n服务期受暂存影响日期顺延"
                        else "${depositBean.day}天\n服务期受暂存影响日期顺延"
                    }
                } else {
                    if (depositBean.day == 0) "不足1天" else "${depositBean.day}天"
                }

                batteryUsageDetailList.add(
                    BatteryUsageDetail(
                        3,
                        depositBean.startTime,
                        depositBean.endTime,
                        dateTip,
                        day
                    )
                )

            }
            // Every freeze bean becomes a type-4 row whatever its status. While its status is
            // "freezing", its text reads 冻结中 in place of a day count.
            for (i in freezeBeans) {
                val day = if (i.freezeStatus == "freezing") {
                    "冻结中"
                } else {
                    "${i.freezeDay}天"
                }
                // Example: a freeze from 06-01 to 06-03 that has finished shows "06-01 - 06-03".
                // The same freeze shows only "06-01" while still freezing, and a finished freeze
                // of 0 days shows only its end day.
                var dateTip = i.startDay + " - " + i.endDay
                if (i.freezeStatus == "freezing") {
                    dateTip = i.startDay
                } else if (i.freezeStatus == "finish" && i.freezeDay == 0) {
                    dateTip = i.endDay
                }
                val batteryUsageDetail =
                    BatteryUsageDetail(
                        4,
                        i.startDay,
                        i.endDay,
                        dateTip,
                        day
                    )
                batteryUsageDetailList.add(batteryUsageDetail)
            }
            return batteryUsageDetailList
        }

        //保证金类型描述
        private fun depositTypeDesc(): String {
            // Maps withholdType to a deposit label. dealer-deposit and dealer-all share a label,
            // and null or unknown types give the plain "押金".
            return when (withholdType) {
                "aliPayScore" -> "押金（芝麻信用免押）"
                "guarantee-deposit" -> "押金（担保免押）"
                "unified-deposit" -> "押金（审核免押）"
                "dealer-deposit" -> "押金（代付）"
                "dealer-all" -> "押金（代付）"
                "wxPayScore" -> "押金（微信支付分免押）"
                else -> "押金"
            }
        }

        private fun depositTypeAmount(): String {
            // Only user-all shows an amount. Any other value, including null, shows "免押".
            return if (withholdType == "user-all") {
                "${depositRmb.toMoney()}元"
            } else "免押"
        }


        private fun orderLeaseTerm(): String {
            // Takes the first 10 characters of startTime and endTime, so both must be at least
            // that long or substring throws.
            return "${startTime.substring(0, 10)} - ${endTime.substring(0, 10)}"
        }

        fun isSelfSupport(): Boolean {
            // Exact string match, so null or any other companyType gives false.
            return companyType == "self-support"
        }
    }

    /**
     * orderState and getBatteryUsageList both treat the last element of depositBeans as the
     * current storage period.
     */
    data class DepositBeans(
        val code: Int,
        val depositNo: String,//暂存编号(对外订单编号)
        val rentNo: String?,//租赁信息(订单编号)
        val userId: String?,//用户ID
        val batteryNo: String?,//电池编号
        val startTime: String,//开始时间
        val endTime: String?,//结束时间，可能为空
        val operateUserId: String?,//操作人ID
        val shopId: String?,//门店ID
        val status: String?,//暂存状态
        val takeBatteryNo: String,//取电编号
        val takeTime: String?,//取电时间
        val createTime: String?,//创建时间
        val updateTime: String?,//修改时间
        val ip: String?,
        val day: Int,//暂存天数
        val depositRemainDay: Int? = null, //暂存剩余天数
        val depositSameDay: Boolean? = null //true代表同一天
    ) : Data

    /**
     * getBatteryUsageList reads rentType, status, startTime, endTime, realRentRmb and
     * overdueSolveTip from each element.
     */
    data class DetailBeans(
        val code: Int,
        val rentDetailNo: String,//租赁流水号
        val rentType: String?,//rent,pending_start,renew,return_rent
        val rentMode: String?,//租借类型(ordinary 只有普通)
        val rentNo: String?,//租赁编号
        val rentDays: Int,//租赁天数
        val plusDays: Int,
        val withholdType: String,
        val priceName: String?,//租赁名称，例如：优享单车，M+单车
        val rentRmb: Float,//套餐主体租金
        val changeServiceRmb: Float,//换电服务费
        val depositRmb: Float,//套餐主体租金押金
        val securityServicesRmb: Float,//安保服务费
        val bikeRentRmb: Float,//单车租金
        val bikeDepositRmb: Float,//单车押金
        val bikeSecurityServicesRmb: Float,//单车安保服务费
        val discountedMoney: Float,//服务费减免
        val dealerDepositRmb: Float,//代付保证金额度
        val rechargeMoney: Float,//充值金额(充值)
        val balanceMoney: Float,//租金余额
        val giveBalanceMoney: Float,//赠送金额(保值赠送)
        val status: String,//success 当前  finish 完成
        val rechargeNo: String?,
        val paymentType: String?,//标签(微信，支付宝)
        val startTime: String?,//开始时间
        val endTime: String,//结束时间
        val createTime: String?,
        val updateTime: String?,
        val balanceSuccessTime: String?,//租金余额成功时间
        val rechargeSuccessTime: String,//充值成功时间
        val premiumChangeServiceRmb: Float,//溢价换电服务费
        val agree: Boolean,
        val protocol: String,//契约协议
        val overdueFineRmb: Float?,//逾期费
        val overdueSolveTip: String?,//解决逾期费提示
        val realRentRmb: Float?//实际租金
    ) : Data


    //电池使用明细
    data class BatteryUsageDetail(
        val type: Int,//1租车，2续租，3暂存，4冻结
        val startTime: String?,//开始时间
        val endTime: String?,//结束时间
        val showTime: String,//显示开始时间到结束时间
        val rentTxt: String,//租借描述，例如：服务费 30元
        val overdueSolveTip: String? = null//解决逾期费提示
    ) : Data

    //冻结列表
    data class FreezeBeans(
        val freezeRemainDay: Int,//冻结的剩余天数
        val startDay: String,//冻结开始日期
        val endDay: String,//冻结结束日期
        val freezeStatus: String,//冻结状态 freezing:冻结中 finish:冻结完成
        val freezeDay: Int,//冻结的天数
    ) : Data

}
