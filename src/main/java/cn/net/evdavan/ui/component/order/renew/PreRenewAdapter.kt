/*
 * Builds and drives the renewal payment flow for a screen supplied by `provider`. A
 * `RenewPayDialog` shows the amount due, and its pay and cancel buttons go to the order view
 * model. Each result is reported by a toast, the optional caller callbacks and, after a successful
 * payment, a page refresh. Navigation calls are passed straight through to the provider.
 */
package cn.net.evdavan.ui.component.order.renew

import cn.net.evdavan.library.utils.toMoney
import cn.net.evdavan.util.hideGlobalLoading
import cn.net.evdavan.util.showCustomDialog
import cn.net.evdavan.util.toast

/**
 * `pay` and `cancel` are optional listeners; each gets the success flag after the view model
 * answers and before the dialog is dismissed.
 */
class PreRenewAdapter(
    val provider: IPreRenewProvider,
    val pay: ((isSuccess: Boolean) -> Unit)? = null,
    val cancel: ((isSuccess: Boolean) -> Unit)? = null
) : IPreRenewAdapter {

    override fun showDialogRenewOrderPay(
        rentNo: String,
        rentDetailNo: String,
        rentTotalMoney: Double,
        balancePayMoney: Double,
        givePayMoney: Double,
        waitOtherPayMoney: Double,
        time: Number,
        reNewTime: String,
        overdueSolveTip: String?
    ) {
        // The shown amount is the balance part plus the part left to pay by other means, while
        // `givePayMoney` is only passed on to payment; for example, 10.0 and 5.5 give
        // `15.5.toMoney()`.
        val dialog = RenewPayDialog(
            provider.fragment.requireContext(),
            date = reNewTime,
            money = (waitOtherPayMoney + balancePayMoney).toMoney(),
            time = time,
            tips = overdueSolveTip
        )
        dialog.pay = pay@{
            provider.orderViewModel.payRenewOrderCallBack(
                activity = provider.fragment.requireActivity(),
                rentNo = rentNo,
                rentDetailNo = rentDetailNo,
                rentTotalMoney = rentTotalMoney,
                balancePayMoney = balancePayMoney,
                givePayMoney = givePayMoney,
                waitOtherPayMoney = waitOtherPayMoney
            ) { isSuccess, msg ->
                provider.fragment.hideGlobalLoading()
                // The page is refreshed only on success, and a null `msg` falls back to the
                // built-in text in either branch.
                if (isSuccess) {
                    provider.refreshPage()
                    provider.fragment.toast(msg ?: "续租电池成功")
                } else {
                    provider.fragment.toast(msg ?: "支付失败")
                }
                pay?.let { it(isSuccess) }
                // Dismissal happens only inside the result callback, so the dialog stays open
                // until the view model responds; dismissing also stops its countdown.
                dialog.dismiss()
            }
        }
        dialog.cancel = cancel@{
            // Cancelling closes the renewal order identified by `rentNo` and reports the outcome
            // through the same toast-then-callback-then-dismiss order as paying.
            provider.orderViewModel.closeRenewCallBack(rentNo) { isSuccess ->
                provider.fragment.hideGlobalLoading()
                provider.fragment.toast(if (isSuccess) "取消订单成功" else "取消订单失败")
                cancel?.let { it(isSuccess) }
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    override fun gotoRenewOrderFragment(rentNo: String) = provider.gotoRenewOrderFragment(rentNo)

    override fun gotoWaitOrderFragment(rentNo: String, isRenew: Boolean) =
        provider.gotoWaitOrderFragment(rentNo, isRenew)

    override fun showHasUnPayOrderDialog(rentNo: String, rentType: String) {
        // Only a `rentType` of exactly "renew" opens the waiting-order page in renew mode; any
        // other value opens it as a non-renew order, and the second button's handler is empty.
        provider.fragment.showCustomDialog(
            "您有一笔支付中的订单，请先处理",
            Pair("前往订单") { gotoWaitOrderFragment(rentNo, rentType == "renew") },
            Pair("返回") {},
        )
    }

}
