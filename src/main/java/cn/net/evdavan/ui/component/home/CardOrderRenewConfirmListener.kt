/*
 * Confirm listener for the unbound-battery dialog; pressing confirm triggers no action.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.ui.dialog.ConfirmDialog

class CardOrderRenewConfirmListener: ConfirmDialog.OnConfirmClickListener {

    override fun onConfirmClick() {
        // ignore
    }

}
