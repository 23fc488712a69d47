/*
 * Zero-argument callback that calls gotoLogin4CabinetCardScan on the fragment's buriedPoint()
 * result, or does nothing when that result is null.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.ui.component.home.HomeFragment.ClickProxy
import cn.net.evdavan.util.buriedPoint

class CardExchangeBatteryGotoLogin(val proxy: ClickProxy): Function0<Unit> {

    override fun invoke() {
        proxy.fragment.buriedPoint()?.gotoLogin4CabinetCardScan()
    }

}
