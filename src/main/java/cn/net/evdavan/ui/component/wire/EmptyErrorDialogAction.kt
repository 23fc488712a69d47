/*
 * A no-op dialog callback: invoking it leaves the dialog untouched.
 */
package cn.net.evdavan.ui.component.wire

import android.app.Dialog

/**
 * 错误弹框的空回调
 */
internal object EmptyErrorDialogAction : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
    }
}
