/*
 * Builds display text and confirmation flows for battery rental orders: deposit storage labels,
 * distance strings, numerals and dialog titles, plus the lease-termination dialogs. quitLease is
 * the entry point for terminating a lease. For self-return or overdue orders it opens the
 * return-mode chooser, which then calls showReturnBatteryDialog with the chosen mode. Otherwise it
 * shows a single confirmation dialog directly. Every path hands the outcome to the caller's
 * returnBatteryCallback as the order state and whether self-return was selected; the callback runs
 * only when a dialog is confirmed or when the self-return flow for renting or overdue orders needs
 * no dialog.
 */
package cn.net.evdavan.util

import android.content.Context
import android.widget.Toast
import cn.net.evdavan.repository.entity.OrderState
import cn.net.evdavan.ui.dialog.BigIconCommonDialog
import cn.net.evdavan.ui.dialog.ChooseReturnBatteryModeDialog

object OrderUtil {

    //归还电池提示
    private const val returnBatteryDialogDesc =
        "电池申请退租后请在<font color='#F0430C'>24小时</font>内将电池归还，超时后退租申请将自动取消，订单服务期将继续计算。"

    //退租审核提示
    private const val returnBatteryVerifyDialogDesc =
        "电池申请退租后请在<font color='#F0430C'>24小时</font>内联系网点审核，超时后退租申请将自动取消，订单服务期将继续计算。"

    //押金的陈述
    fun depositState(
        depositRemainDay: Int?,
        rentRemainDay: Int,
        depositSameDay: Boolean?,
        isShowDeposit: Boolean = false
    ): String {
        // The prefix is only used in the else branch; when isShowDeposit is false the label starts
        // directly with the remaining-days text.
        var tips = if (isShowDeposit) "暂存中，" else ""

        // The day count is shown only when depositRemainDay is above zero and rentRemainDay is not
        // zero. For example, (3, 5) and (3, -1) both give the remaining-days text for 3 days. (3,
        // 0), (0, 5) and (null, 5) give the plain storing label.
        return if (isShowDepositRemainDay(
                depositRemainDay,
                rentRemainDay,
                depositSameDay
            ).not() && (depositRemainDay == null || depositRemainDay <= 0 || rentRemainDay >= 0)
        ) {
            "暂存中"
        } else {
            tips + "免费暂存剩余" + depositRemainDay + "天"
        }
    }

    fun isShowDepositRemainDay(
        depositRemainDay: Int?,
        rentRemainDay: Int,
        depositSameDay: Boolean?
    ): Boolean {
        // True only when both day counts are strictly positive; a null depositRemainDay counts as
        // not showing.
        return (depositRemainDay == null || depositRemainDay <= 0 || rentRemainDay <= 0).not()
    }

    //功能冻结的判断
    fun freezingTips(context: Context, orderState: OrderState?, message: String): Boolean {
        // Returns false to tell the caller to abort the operation, after telling the user that
        // frozen batteries do not support the named operation; any other state, including null,
        // returns true with no toast.
        if (orderState == OrderState.FREEZING) {
            Toast.makeText(
                context, "冻结中的电池不支持${message}操作，请解冻后使用", Toast
                    .LENGTH_SHORT
            ).show()
            return false
        }
        return true
    }

    //距离
    fun distanceConvert(distance: Double?): String {
        var str = "--"
        // Both null and exactly 0.0 show the placeholder rather than "0m".
        if (distance == null || distance == 0.0) return str
        if (distance < 1000) {
            // The distance is in metres and is truncated, not rounded, so 850.7 becomes "850m".
            str = "${distance.toInt()}m"
        } else {
            // Values from 1000 up switch to kilometres with two decimals, so 1234.0 becomes
            // "1.23km".
            str = "${(String.format("%.2f", distance / 1000))}km"
        }
        return str
    }

    fun returnBatteryDialogTitle(withholdType: String?): String {
        // The two deposit withhold types get the title saying swapping stops after termination.
        // Any other value, including null, gets the title promising the deposit back once the
        // battery is returned.
        return when (withholdType) {
            "unified-deposit" -> "电池申请退租后，无法使用换电服务。"
            "guarantee-deposit" -> "电池申请退租后，无法使用换电服务。"
            else -> "归还电池后，可返还押金"
        }
    }

    fun getChineseNumbers(index: Int): String {
        val chineseNumbers = listOf("零", "一", "两", "三", "四", "五", "六", "七", "八", "九", "十", "多")
        // Indexes 0 to 11 map directly; anything larger returns the last entry instead of going
        // out of range. A negative index is expected not to be passed in.
        if (index >= chineseNumbers.size) return chineseNumbers.last()
        return chineseNumbers[index]
    }

    fun quitLease(
        context: Context,
        selfReturnBattery: Boolean,
        orderState: OrderState,
        withholdType: String,
        specialTip: String,
        returnBatteryCallback: (orderState: OrderState?, isSelectedSelfReturnBattery: Boolean) -> Unit
    ) {
        // An overdue order always goes through the mode chooser, even when selfReturnBattery is
        // false.
        if ((selfReturnBattery) || orderState == OrderState.OVERDUE) {
            showReturnBatteryModeDialog(context, specialTip, withholdType, orderState) {
                    selectedOrderState, isSelectedSelfReturnBattery ->
                returnBatteryCallback(selectedOrderState, isSelectedSelfReturnBattery)
            }
        } else {
            when (orderState) {
                // Orders waiting for pickup or in deposit use the branch-review notice, and the
                // callback reports no self-return.
                OrderState.WAIT_TAKE_BATTERY, OrderState.DEPOSIT -> {
                    BigIconCommonDialog(
                        context = context,
                        title = "电池申请退租后，无法使用换电服务。",
                        confirmText = "申请退租",
                        cancelText = "再想想",
                        describe = returnBatteryVerifyDialogDesc,
                        confirm = {
                            returnBatteryCallback(orderState, false)
                        }).show()
                }

                OrderState.RENTING -> {
                    BigIconCommonDialog(
                        context = context,
                        title = returnBatteryDialogTitle(withholdType),
                        confirmText = "申请退租",
                        cancelText = "再想想",
                        describe = returnBatteryDialogDesc,
                        confirm = {
                            returnBatteryCallback(orderState, false)
                        }).show()
                }
                else -> {
                    // A frozen or other unhandled state only shows a toast, and the callback is
                    // never called.
                    Toast.makeText(context, "请确认订单状态", Toast.LENGTH_SHORT).show()
                }
            }

        }
    }

    /**
     * 选择还电池方式
     */
    private fun showReturnBatteryModeDialog(
        context: Context,
        specialTip: String,
        withholdType: String,
        orderState: OrderState? = null,
        returnBatteryCallback: (orderState: OrderState?, isSelectedSelfReturnBattery: Boolean) -> Unit
    ) {
        // Each button in the chooser passes the same arguments on to showReturnBatteryDialog. They
        // differ only in the self-return flag: true for the self-return button and false for the
        // staff-return button.
        ChooseReturnBatteryModeDialog().show(
            context, object : ChooseReturnBatteryModeDialog
            .OnSelfReturnBatteryClickListener {
                override fun selfReturnBatteryClick() {
                    showReturnBatteryDialog(
                        context,
                        specialTip,
                        withholdType,
                        orderState,
                        true, returnBatteryCallback
                    )
                }
            }, object : ChooseReturnBatteryModeDialog
            .OnArtificialReturnBatteryClickListener {
                override fun artificialReturnBattery() {
                    showReturnBatteryDialog(
                        context,
                        specialTip,
                        withholdType,
                        orderState,
                        false, returnBatteryCallback
                    )
                }
            }
        )
    }

    /**
     * 退租提示
     */
    fun showReturnBatteryDialog(
        context: Context,
        specialTip: String,
        withholdType: String,
        orderState: OrderState? = null,
        isSelectedSelfReturnBattery: Boolean,
        returnBatteryCallback: (
            orderState: OrderState?,
            isSelectedSelfReturnBattery: Boolean
        ) -> Unit
    ) {
        // A null orderState falls to the toast branch, which is the default when the argument is
        // omitted.
        when (orderState) {
            OrderState.WAIT_TAKE_BATTERY, OrderState.DEPOSIT -> {
                // For self-return, the caller-supplied specialTip replaces the built-in
                // branch-review notice.
                if (isSelectedSelfReturnBattery) {
                    BigIconCommonDialog(
                        context = context,
                        title = "电池申请退租后，无法使用换电服务。",
                        confirmText = "申请退租",
                        cancelText = "再想想",
                        describe = specialTip,
                        confirm = {
                            returnBatteryCallback(
                                orderState, isSelectedSelfReturnBattery
                            )
                        }).show()
                } else {
                    BigIconCommonDialog(
                        context = context,
                        title = "电池申请退租后，无法使用换电服务。",
                        confirmText = "申请退租",
                        cancelText = "再想想",
                        describe = returnBatteryVerifyDialogDesc,
                        confirm = {
                            returnBatteryCallback(
                                orderState, isSelectedSelfReturnBattery
                            )
                        }).show()
                }
            }
            OrderState.RENTING, OrderState.OVERDUE -> {
                if (isSelectedSelfReturnBattery) {
                    // Self-return on a renting or overdue order skips any confirmation and calls
                    // back immediately.
                    returnBatteryCallback(orderState, isSelectedSelfReturnBattery)
                } else {
                    BigIconCommonDialog(
                        context = context,
                        title = returnBatteryDialogTitle(withholdType),
                        confirmText = "申请退租",
                        cancelText = "再想想",
                        describe = returnBatteryDialogDesc,
                        confirm = {
                            returnBatteryCallback(
                                orderState, isSelectedSelfReturnBattery
                            )
                        }).show()
                }
            }
            else -> {
                Toast.makeText(context, "请确认订单状态", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
