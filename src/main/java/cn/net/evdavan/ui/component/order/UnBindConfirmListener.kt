/*
 * Confirm-dialog listener with an empty click handler, so confirming takes no action.
 */
package cn.net.evdavan.ui.component.order

import cn.net.evdavan.ui.dialog.ConfirmDialog

class UnBindConfirmListener : ConfirmDialog.OnConfirmClickListener {
    override fun onConfirmClick() {
    }
}
