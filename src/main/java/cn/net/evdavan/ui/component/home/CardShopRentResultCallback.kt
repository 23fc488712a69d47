/*
 * On a successful shop card rent, shows the scan-cabinet dialog when isHome is false and starts
 * the cabinet scan when it is true.
 */
package cn.net.evdavan.ui.component.home

internal class CardShopRentResultCallback(
    private val proxy: HomeFragment.ClickProxy
) : Function2<Boolean, Boolean, Unit> {
    override fun invoke(isHome: Boolean, isOk: Boolean) {
        if (!isHome && isOk) {
            proxy.fragment.showScanCabinetDialog()
        } else if (isOk) {
            proxy.fragment.scanCabinetRent()
        }
        // This runs whatever the outcome, so the source is SHOP_CARD even after a failure.
        proxy.fragment.homeOrderListShowSourceViewModel.setHomeOrderListShowSource(HomeOrderListShowSource.SHOP_CARD)
    }
}
