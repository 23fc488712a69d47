/*
 * Handles an unfreeze result. Only a successful call shows the message through showFreezeToast,
 * and a failure is silently ignored.
 */
package cn.net.evdavan.ui.component.home

internal class UnFreezeOrderLambda(private val proxy: HomeFragment.ClickProxy) :
    Function2<Boolean, String, Unit> {
    override operator fun invoke(success: Boolean, message: String) {
        if (success) {
            proxy.showFreezeToast(message)
        }
    }
}
