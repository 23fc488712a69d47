/*
 * A single shared dialog callback that ignores the dialog it receives.
 */
package cn.net.evdavan.ui.component.home

import android.app.Dialog

internal object HomeFragmentObserveIllegalChargeTip1 : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        // do nothing
    }
}
