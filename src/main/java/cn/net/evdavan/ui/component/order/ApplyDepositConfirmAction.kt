/*
 * When the deposit-apply dialog is confirmed, starts the view model's unified apply request,
 * closes the dialog, then clears the fragment's selected deposit type.
 */
package cn.net.evdavan.ui.component.order

import com.afollestad.materialdialogs.MaterialDialog

internal class ApplyDepositConfirmAction(
    private val dialog: MaterialDialog,
    private val fragment: NewPlaceOrderFragment
) : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        fragment.placeOrderViewModel.fetchUnifiedApply()
        dialog.dismiss()
        fragment.resetDepositSelectType()
    }
}
