/*
 * Another stateless no-op () -> Unit object; invoking it has no effect.
 */
package cn.net.evdavan.ui.component.order.renew

internal object SurePayEmpty2 : () -> Unit {
    override fun invoke() {
    }
}
