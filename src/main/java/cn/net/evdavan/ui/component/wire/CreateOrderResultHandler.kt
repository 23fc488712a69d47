/*
 * Handles an order creation result: success schedules a list refresh, failure shows the error
 * dialog with the given title and message.
 */
package cn.net.evdavan.ui.component.wire

import android.os.Handler
import android.os.Looper

internal class CreateOrderResultHandler(val fragment: WireFragment) :
    (Boolean, String?, String) -> Unit {

    override fun invoke(success: Boolean, title: String?, message: String) {
        if (success) {
            // The refresh is posted to the main looper with a 2000 ms delay instead of running at
            // once.
            Handler(Looper.getMainLooper()).postDelayed(CreateOrderRefresh(this), 2000L)
        } else {
            fragment.showErrorDialog(title, message)
        }
    }
}
