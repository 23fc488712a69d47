/*
 * Runs the action button of a lease renewal dialog according to the operation type. Renting starts
 * the deposit flow. Renewing updates the battery voltage type, then refreshes the order and
 * verifies the renewal. Quitting checks the freezing tips, then unbinds or quits. Any other type,
 * or no type, contacts customer service.
 */
package cn.net.evdavan.ui.component.order

import android.app.Dialog
import android.widget.Toast
import cn.net.evdavan.repository.entity.dto.BatteryVoltageConfigDTO
import cn.net.evdavan.repository.entity.dto.OperateType
import cn.net.evdavan.repository.entity.dto.combineStatus
import cn.net.evdavan.util.OrderUtil

internal class LeaseRenewalDialogCallback(
    private val renewal: LeaseRenewalHandler,
    private val onlyOneBtn: Boolean,
    private val operateType: OperateType?,
    private val configObj: BatteryVoltageConfigDTO.BatteryVoltageConfig?
): (Dialog) -> Unit {

    override fun invoke(dialog: Dialog) {
        // With only one button, the dialog's close does nothing further here.
        if (onlyOneBtn) return
        operateType?.let { type ->
            when (type) {
                OperateType.RENTING -> {
                    renewal.proxy.depositBattery()
                }
                OperateType.RENEW -> {
                    // Sends the code of the first replacement entry, or null when the config or
                    // its replacement list is null.
                    renewal.proxy.fragment.orderViewModel.fetchUpdateVoltageBatteryType(renewal.rentNo, configObj?.replaceList?.get(0)?.code) { success, msg, _ ->
                        if (!success) {
                            Toast.makeText(renewal.proxy.fragment.requireActivity(), msg, Toast.LENGTH_LONG).show()
                            return@fetchUpdateVoltageBatteryType
                        }
                        // Only a successful update refreshes the detail and starts renewal
                        // verification; a failure just shows the message.
                        renewal.proxy.fragment.orderDetailViewModel.fetchOrderDetail(renewal.rentNo)
                        renewal.proxy.renewVerify(renewal.rentNo)
                    }
                }
                OperateType.QUIT_LEANS -> {
                    if (!OrderUtil.freezingTips(renewal.proxy.fragment.requireActivity(),renewal.orderDetail?.combineStatus,"还电")) return
                    if (renewal.orderDetail?.isUnBind() == true) {
                        renewal.proxy.showUnBindDialog()
                    } else {
                        renewal.proxy.quitLease(renewal.orderDetail)
                    }
                }
                else -> renewal.proxy.contactCustomerService()
            }
        } ?: renewal.proxy.contactCustomerService()
    }
}
