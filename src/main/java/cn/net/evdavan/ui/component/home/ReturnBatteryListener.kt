/*
 * Confirm-dialog listener that requests a battery return for its order and sends the last known
 * location with it.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.ui.dialog.ConfirmDialog

class ReturnBatteryListener(private val proxy: HomeFragment.ClickProxy, private val orderItem: OrderListDTO.OrderItem) :
    ConfirmDialog.OnConfirmClickListener {
    override fun onConfirmClick() {
        // If no location has arrived yet, the safe call yields null, and toString() then sends the
        // text "null" for both coordinates.
        proxy.fragment.orderViewModel.fetchReturnBattery(
            orderItem.rentNo, proxy.fragment.locationViewModel.locationLiveData.value?.latitude.toString(),
            proxy.fragment.locationViewModel.locationLiveData.value?.longitudu.toString()
        )
    }
}
