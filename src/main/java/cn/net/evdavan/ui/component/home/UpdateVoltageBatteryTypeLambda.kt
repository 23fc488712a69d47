/*
 * Handles the result of a call made after the user picks a cross-voltage battery type for an order
 * at a cabinet. The order list is refreshed first, whatever the outcome. On success the chosen
 * model type is recorded, then the take is requested. On failure the user is warned by a toast or
 * by a dialog, and confirming the dialog still requests the take.
 */
package cn.net.evdavan.ui.component.home

import android.widget.Toast

import cn.net.evdavan.repository.entity.dto.CrossVoltageBatteryTypeDTO
import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.ui.dialog.CommonTipsDialog

internal class UpdateVoltageBatteryTypeLambda(
    private val proxy: HomeFragment.ClickProxy,
    private val orderItem: OrderListDTO.OrderItem,
    private val cabinetId: String,
    private val selectedVoltageBattery: CrossVoltageBatteryTypeDTO.CrossVoltageBatteryType,
) : Function3<Boolean, String, String?, Unit> {
    override operator fun invoke(success: Boolean, details: String, code: String?) {
        proxy.fragment.orderViewModel.fetchOrderList()
        if (success) {
            // The chosen model type is stored only once the update succeeds, before the take
            // whose result page reads it.
            proxy.fragment.orderViewModel.selectedModelType =
                selectedVoltageBattery.modelType
            proxy.fragment.orderViewModel.fetchUserTakeBattery(orderItem, cabinetId)
        } else {
            // The code status_not_deposit gets only a long toast with the details, and no take
            // follows. Every other failure code, null included, goes to the confirm dialog
            // instead.
            if (code == "status_not_deposit") {
                Toast.makeText(proxy.fragment.requireActivity(),
                    details,
                    Toast.LENGTH_LONG).show()
            } else {
                CommonTipsDialog(proxy.fragment.requireActivity(),
                    details,
                    confirmText = "确定取电",
                    tipsConfirm = {
                        proxy.fragment.orderViewModel.fetchUserTakeBattery(orderItem, cabinetId)
                    }).show()
            }
        }
    }
}
