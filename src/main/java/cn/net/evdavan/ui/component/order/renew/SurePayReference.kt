/*
 * Turns the click proxy's surePay into a () -> Unit callback that can be passed around.
 */
package cn.net.evdavan.ui.component.order.renew

internal class SurePayReference(
    private val proxy: NewRenewOrderFragment.ClickProxy
) : () -> Unit {
    override fun invoke() {
        proxy.surePay()
    }
}
