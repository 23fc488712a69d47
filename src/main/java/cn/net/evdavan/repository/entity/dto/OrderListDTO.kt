/*
 * Models the order-list response as a BaseDTO holding a list of OrderItem records, each one order
 * read by Gson, which also accepts batteryNo under the key "batterNo". Besides the raw fields,
 * each item derives UI flags and HTML-styled labels from its status strings and from combineStatus
 * and freezingBatteryStatus. The countdown flows one way: a timer writes showCountDownTime through
 * setCountDownTime, and waitPayRemainTime splits that string on colons to build the
 * pending-payment label. Fields such as remainCapacity, onlineStatus and the countdown strings are
 * var, so they can change after parsing on the same item instance that the display reads.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import cn.net.evdavan.repository.entity.OrderState
import com.google.gson.annotations.SerializedName

/**
 *  订单列表对象
 */
class OrderListDTO : BaseDTO<List<OrderListDTO.OrderItem>>() {
    //订单model
    data class OrderItem(

        val rentNo: String,   //订单号
        @SerializedName(value = "batteryNo", alternate = ["batterNo"])
        val batteryNo: String, //电池编号
        var modelType: String,

        val rentRmb: Double,//租金
        val depositRmb: Double, //押金
        val rentMonths: Int, //租赁月数
        val status: String,//订单状态，如 renting
        val startTime: String,
        val endTime: String,
        val myself: Boolean,
        val remainTime: Long,
        val rentRemainDay: Int,
        val overdue: Boolean,//是否逾期
        //收车扫码剩余电量//用于电量动态显示
        var remainCapacity: Int? = null,
        //押金退款剩余天数
        val depositRemainDay: Int? = null,
        //押金退款是否当天
        val depositSameDay: Boolean? = null,
        val shopName: String,  // 所属门店
        val batteryStatus: String, //电池状态，normal 为正常

        val strStatus: String?,
        val needPayRmb: Number?,  //待支付金额
        val sendCommandCode: String?,

        val cabinetId: String?,  //柜机唯一id
        val cabinetStatus: String?, //柜机在线状态
        val leadingPhone: String?,

        /**倒计时时间 */

        var showCountDownTime: String = "--",
        val payMethod: String,//支付方式
        var onlineStatus: String, // 柜机是否在线，online 在线

        val isTakeBattery: Boolean,//骑手是否已取电池 ，true 已取出

        val cabinetNoCodeExchangeStatus: Int,//是否免扫码免插卡 //  0:不支持，1：支持

        val goodsTypeId: Int,
        val companyId: Int,
        val shopId: Int,

        val freezeRemainDay: Int,
        val userToken:String?,

        val rentFreezingBatteryStatus: String? = null,      //冻结时，电池状态
        val returnPayStatus:Boolean? = null ,        //还车费预支付状态
        var  returnRemainTime:Long? = 0,   //退车剩余时间
        var showReturnRemainTime:String? = "",  //退车剩余时间显示

        val withholdType: String? = "",  //代扣方式
        val selfExchange: Boolean? = null, // true时表示是自行还车后的自主换电订单，false时是正常订单
        val specialTip: String? = "",       // 特殊用户提示
        val selfReturnBattery: Boolean? = false,
        val canFreeze: Boolean? = null,    //手动冻结开关
        val freezeRemark: String? = "",    //手动冻结文案提示
        val cannotFreezeReason: String? = "" , //无法冻结提示
        val freezeDay: Int?,
        val companyFreeze: Boolean?,
        val freezeMsg: String? = "",
        val freezing: Boolean? = false,
        val wire:Boolean? = false

    ) : Data {
        // Both exact string matches are required, so status "renting" with batteryStatus "fault"
        // gives false, and so does any difference in letter case.
        val isCanExChangeBattery: Boolean get() {
            return ((status == "renting") && (batteryStatus == "normal"))
        }

        // waitPayRemainTime reads this value, so the timer must keep it in "mm:ss" or
        // "HH:mm:ss" form.
        fun setCountDownTime(time: String) {
            // The string is stored as given, with no format check; a value that does not split
            // into two or three colon parts makes waitPayRemainTime fall back to "--".
            showCountDownTime = time
        }

        // This is a case-sensitive comparison with "online", so any other value, including an
        // empty string, counts as offline.
        fun inOnline(): Boolean {
            return onlineStatus == "online"
        }

        /**
         * 是否展示手动冻结入口
         *
         */
        val isShowFreezeView: Boolean get() =
            companyFreeze == true
                    && freezing == false
                    && ((combineStatus == OrderState.WAIT_TAKE_BATTERY)
                    || combineStatus == OrderState.DEPOSIT
                    || combineStatus == OrderState.UNBIND
                    || combineStatus == OrderState.RENTING
                    || combineStatus == OrderState.OVERDUE)

        /**
         * 获取待支付文案
         *
         * @return
         */
        val waitPayAmountInfo: String get() {
            // The amount is formatted by its own toString, so 12.5 shows as ￥12.5 and an Int 12 as
            // ￥12; the font tag only colours the text in an HTML-aware view.
            return "订单待支付：<font color='#F1521F'>￥$needPayRmb</font>"
        }


        /**
         * 获取待支付剩余时间文案
         *
         * @return
         */
        val waitPayRemainTime: String get() {
            showCountDownTime?.let { time ->
                var showTime: String;
                val list: List<String> = time.split(":")
                // Two parts are read as minutes:seconds, so "00:45" drops the minute and shows
                // only 45 seconds, while "03:45" shows 03 minutes and 45 seconds.
                if (list.size == 2) {
                    if (list[0] == "00") {
                        showTime =
                            "剩余<font color='#F1521F'>${list[1]}</font>秒 自动取消订单"
                    } else {
                        showTime =
                            "剩余<font color='#F1521F'>${list[0]}</font>分<font color='#F1521F'>${list[1]}</font>秒 自动取消订单"
                    }
                    return showTime
                } else if (list.size == 3) {
                    // Three parts are read as hours:minutes:seconds, so "00:02:03" still shows a
                    // zero hour; this label ends with a trailing space.
                    val showTime =
                        "剩余<font color='#F1521F'>${list[0]}</font>时<font color='#F1521F'>${list[1]}</font>分<font color='#F1521F'>${list[2]}</font>秒 自动取消订单 "
                    return showTime
                }
            }
            // This is reached for the default "--", which splits into one part, and for any other
            // part count.
            return "--"
        }


        // True in stages where the rider holds no battery. While frozen, WAIT_TAKE_BATTERY and
        // UNBIND count whatever combineStatus is, but DEPOSIT counts only when combineStatus is
        // FREEZING.
        val isNoBatteryState: Boolean get() =
                combineStatus == OrderState.RETURN_APPLY//申请退车
                || combineStatus == OrderState.DEPOSIT//申请押金
                || combineStatus == OrderState.WAIT_TAKE_BATTERY //等待取电
                || combineStatus == OrderState.RETURN_BATTERY//退车中
                || combineStatus == OrderState.WAIT_REVIEW//待审核
                || combineStatus == OrderState.UNBIND//解绑中
                || combineStatus == OrderState.REVIEWED_WAIT_PAY//已审核待支付
                //冻结中细分 状态
                || freezingBatteryStatus == OrderState.WAIT_TAKE_BATTERY //等待取电
                || freezingBatteryStatus == OrderState.UNBIND//解绑中
                ||
                (combineStatus == OrderState.FREEZING && (freezingBatteryStatus == OrderState.DEPOSIT))//退押金


        /**
         *  该柜机是否展示免扫码按钮
         *  1展示， 0不展示
         * @return
         */
        val isShowNoCodeExchange: Boolean get() {
            // Any value other than 1, including an unexpected code such as 2, hides the button.
            return cabinetNoCodeExchangeStatus == 1
        }

        // A null selfExchange is treated the same as false, that is, as a normal order.
        val isSelfExchange: Boolean get() {
            return selfExchange == true
        }
    }
}
