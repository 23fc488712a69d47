/*
 * Scan-result callback for card cabinet rent; unlike BikeLeaseScanResult it ignores both flags and
 * always calls scanCabinetRent.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.ui.component.home.HomeFragment.ClickProxy

class CardCabinetRentScanResult(private val proxy: ClickProxy): Function2<Boolean, Boolean, Unit> {

    override fun invoke(
        isFront: Boolean,
        isPrequeal: Boolean
    ) {
        proxy.fragment.scanCabinetRent()
    }

}
