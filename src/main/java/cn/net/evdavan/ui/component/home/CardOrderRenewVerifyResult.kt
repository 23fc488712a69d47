/*
 * Handles the renew branch's update result: success goes on to renewVerify for the same order,
 * failure shows message as a long toast, and extra is ignored.
 */
package cn.net.evdavan.ui.component.home

import android.widget.Toast

class CardOrderRenewVerifyResult(private val action: CardOrderRenewButtonAction): Function3<Boolean, String, String?, Unit> {

    override fun invoke(success: Boolean, message: String, extra: String?) {
        if(success) {
            action.configAction.proxy.renewVerify(action.configAction.orderItem)
        } else {
            Toast.makeText(action.configAction.proxy.fragment.requireActivity(), message, Toast.LENGTH_LONG).show()
        }
    }

}
