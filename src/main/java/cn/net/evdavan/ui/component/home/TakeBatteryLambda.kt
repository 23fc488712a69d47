/*
 * Receives the cross-voltage battery types for an order at a cabinet and decides whether a battery
 * take can start at once. If a voltage must first be picked, the choice goes to
 * VoltageBatteryClickListener, which gets this lambda and the list.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.library.utils.SelectDialog
import cn.net.evdavan.repository.entity.dto.CrossVoltageBatteryTypeDTO
import cn.net.evdavan.repository.entity.dto.OrderListDTO

internal class TakeBatteryLambda(
    val proxy: HomeFragment.ClickProxy,
    val orderItem: OrderListDTO.OrderItem,
    val cabinetId: String,
) :
    Function1<List<CrossVoltageBatteryTypeDTO.CrossVoltageBatteryType>?, Unit> {
    override operator fun invoke(crossVoltageBatteries: List<CrossVoltageBatteryTypeDTO.CrossVoltageBatteryType>?) {
        // A null list and an empty list are handled the same way. No dialog is shown and the take
        // is requested straight away.
        if (crossVoltageBatteries == null || crossVoltageBatteries.isEmpty()) {
            proxy.fragment.orderViewModel.fetchUserTakeBattery(orderItem, cabinetId)
        } else {
            val selectDialog = SelectDialog()
            val onVoltageSelected = VoltageBatteryClickListener(this, crossVoltageBatteries)
            // Each option is the type's voltage followed by V, so 48 becomes 48V. The options keep
            // the order of crossVoltageBatteries.
            selectDialog.show(proxy.fragment.requireContext(),
                "请选择电池电压",
                crossVoltageBatteries.map { "${it.voltage}V" },
                0,
                false) { first, second, third -> onVoltageSelected(first, second, third) }
        }
    }
}
