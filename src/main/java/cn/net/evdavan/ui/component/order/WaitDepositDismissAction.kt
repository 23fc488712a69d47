/*
 * Closes the captured dialog and then clears the fragment's selected deposit type, the same steps
 * the deposit-apply dismiss action takes.
 */
package cn.net.evdavan.ui.component.order

import com.afollestad.materialdialogs.MaterialDialog

internal class WaitDepositDismissAction(
    private val dialog: MaterialDialog,
    private val fragment: NewPlaceOrderFragment,
    private val title: String
) : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        dialog.dismiss()
        fragment.resetDepositSelectType()
    }
}
