/*
 * Zero-argument callback that calls gotoLogin4HomeRent on the fragment's buriedPoint() result; a
 * null result makes it a no-op.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.ui.component.home.HomeFragment.ClickProxy
import cn.net.evdavan.util.buriedPoint

class BikeLeaseGotoLogin(val proxy: ClickProxy): Function0<Unit> {

    override fun invoke() {
        proxy.fragment.buriedPoint()?.gotoLogin4HomeRent()
    }

}
