/*
 * Sends the home fragment to login for the home change-battery entry, and is skipped when
 * buriedPoint() returns null.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.util.buriedPoint

internal class HomeExchangeBatteryLoginAction(
    private val proxy: HomeFragment.ClickProxy
) : Function0<Unit> {
    override fun invoke() {
        proxy.fragment.buriedPoint()?.gotoLogin4HomeChangeBattery()
    }
}
