/*
 * Handles the result of a battery-voltage check before taking a battery for an order. When fast
 * swap is possible, a tips dialog either offers to contact customer service or lets the user
 * proceed; otherwise scanning starts at once. The confirm lambda reads hasContact, which is set
 * while the button text is chosen, so the action always matches the label shown.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.BatteryVoltageConfigDTO
import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.ui.dialog.CommonTipsDialog

class CardOrderTakeBatteryCallback(
    val proxy: HomeFragment.ClickProxy,
    val orderItem: OrderListDTO.OrderItem
) : Function2<BatteryVoltageConfigDTO.BatteryVoltageConfig?, Boolean, Unit> {
    override fun invoke(
        config: BatteryVoltageConfigDTO.BatteryVoltageConfig?,
        canFastSwap: Boolean
    ) {
        if (canFastSwap) {
            var hasContact = false
            val noticeChoose = config?.noticeChoose
            // The contact option is chosen only when config is non-null and noticeChoose contains
            // the contact_customer_service token. A null config falls back to an empty dialog
            // message.
            val rightText = if (config != null && !noticeChoose.isNullOrEmpty()
                && noticeChoose.contains("contact_customer_service")
            ) {
                hasContact = true
                "联系客服"
            } else {
                "更换并取电"
            }
            CommonTipsDialog(
                proxy.fragment.requireActivity(),
                "提示",
                config?.noticeMsg ?: "",
                rightText,
                tipsConfirm = { dialog ->
                    if (!hasContact) {
                        proxy.startScanQrTakeBattery(orderItem)
                    } else {
                        proxy.callCustomerService()
                    }
                }
            ).show()
        } else {
            proxy.startScanQrTakeBattery(orderItem)
        }
    }
}
