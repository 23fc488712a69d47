/*
 * Handles a two-flag scan result for the bike lease flow by choosing one of two fragment actions.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.ui.component.home.HomeFragment.ClickProxy

class BikeLeaseScanResult(private val proxy: ClickProxy): Function2<Boolean, Boolean, Unit> {

    override fun invoke(
        isFront: Boolean,
        isPrequeal: Boolean
    ) {
        // Cases are checked in order: isPrequeal true with isFront false shows the scan-cabinet
        // dialog, isPrequeal true with isFront true calls scanCabinetRent, and isPrequeal false
        // does nothing whatever isFront is.
        when{
            (!isFront && isPrequeal) -> {
                proxy.fragment.showScanCabinetDialog()
            }
            isPrequeal -> {
                proxy.fragment.scanCabinetRent()
            }
        }
    }

}
