/*
 * Wraps a dialog so any invoking dialog callback dismisses that stored dialog, not its argument.
 */
package cn.net.evdavan.ui.component

import com.afollestad.materialdialogs.MaterialDialog

internal class OrderProhibitedDismiss(
    val dialog: MaterialDialog
) : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        dialog.dismiss()
    }
}
