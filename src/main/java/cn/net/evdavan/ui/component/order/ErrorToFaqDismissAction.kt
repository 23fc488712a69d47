/*
 * Dismisses the dialog captured at construction when the callback fires, and does nothing else.
 */
package cn.net.evdavan.ui.component.order

import com.afollestad.materialdialogs.MaterialDialog

internal class ErrorToFaqDismissAction(private val dialog: MaterialDialog) :
    (MaterialDialog) -> Unit {
    override fun invoke(p1: MaterialDialog) {
        dialog.dismiss()
    }
}
