/*
 * Handles the freeze request result. Success shows msg as a freeze toast; failure shows msg in a
 * single-button tips dialog whose confirm reloads the order list. The proxy is reached through the
 * action that created this callback.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.ui.dialog.CommonTipsDialog

internal class FreezeOrderResultCallback(
    val action: FreezeOrderDialogAction
) : Function2<Boolean, String, Unit> {
    override fun invoke(isOk: Boolean, msg: String) {
        if (isOk) {
            action.proxy.showFreezeToast(msg)
        } else {
            CommonTipsDialog(
                action.proxy.fragment.requireActivity(),
                msg,
                confirmText = "我知道了",
                tipsConfirm = FreezeOrderTipsDismissCallback(this),
                hideCancel = true
            ).show()
        }
    }
}
