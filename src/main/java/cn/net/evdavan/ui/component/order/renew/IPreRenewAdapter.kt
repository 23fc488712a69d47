/*
 * Declares the callbacks a renew-order adapter calls on its host for navigation and payment
 * dialogs.
 */
package cn.net.evdavan.ui.component.order.renew

interface IPreRenewAdapter {

    fun gotoRenewOrderFragment(rentNo: String)
    fun gotoWaitOrderFragment(rentNo: String, isRenew: Boolean)

    /**
     * Receives amounts already split by payer; overdueSolveTip may be null.
     */
    fun showDialogRenewOrderPay(
        rentNo: String,
        rentDetailNo: String,
        rentTotalMoney: Double,
        balancePayMoney: Double,
        givePayMoney: Double,
        waitOtherPayMoney: Double,
        time: Number,
        reNewTime: String,
        overdueSolveTip: String?
    )

    fun showHasUnPayOrderDialog(rentNo: String, rentType: String)
}
