/*
 * When the deposit-apply dialog is dismissed, closes it and clears the fragment's selected deposit
 * type without sending any request.
 */
package cn.net.evdavan.ui.component.order

import com.afollestad.materialdialogs.MaterialDialog

internal class ApplyDepositDismissAction(
    private val dialog: MaterialDialog,
    private val fragment: NewPlaceOrderFragment
) : (MaterialDialog) -> Unit {
    override fun invoke(p1: MaterialDialog) {
        dialog.dismiss()
        fragment.resetDepositSelectType()
    }
}
