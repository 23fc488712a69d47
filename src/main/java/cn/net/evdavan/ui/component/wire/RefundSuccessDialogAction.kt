package cn.net.evdavan.ui.component.wire

import android.app.Dialog

/**
 * Stateless object, so one shared instance serves every confirm of this dialog.
 */
internal object RefundSuccessDialogAction : (Dialog) -> Unit {

    override fun invoke(dialog: Dialog) {
        // Nothing to do when the dialog is confirmed.
    }
}
