package cn.net.evdavan.ui.component.order

/**
 * Action with no arguments that opens the fragment's return-battery screen with the
 * "personReturnBattery" argument.
 */
internal class OverdueQuitLeaseAction(
    private val proxy: OrderDetailFragment.EventProxy
) : () -> Unit {
    override fun invoke() {
        proxy.fragment.startReturnBatteryFragment("personReturnBattery")
    }
}
