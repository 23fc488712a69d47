/*
 * Payment error callback that shows the fragment's error dialog; the title may be null, the
 * message may not.
 */
package cn.net.evdavan.ui.component.wire

internal class PayWireOrderErrorHandler(private val proxy: WireFragment.EventProxy) :
    (String?, String) -> Unit{

    override fun invoke(title: String?, message: String) {
        proxy.fragment.showErrorDialog(title, message)
    }
}
