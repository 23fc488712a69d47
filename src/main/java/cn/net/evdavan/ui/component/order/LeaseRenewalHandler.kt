/*
 * Callback that takes a battery voltage config and a renewal flag, then either shows a tips dialog
 * or goes straight to renewal verification. When a renewal exists, the config's showBtnType pair
 * supplies the operation type (first) and the button text (second). LeaseRenewalDialogCallback
 * then gets this handler, that type and the config, so it can act when the dialog is confirmed.
 */
package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.entity.dto.BatteryVoltageConfigDTO.BatteryVoltageConfig
import cn.net.evdavan.repository.entity.dto.OperateType
import cn.net.evdavan.repository.entity.dto.OrderDetailDTO
import cn.net.evdavan.ui.dialog.CommonTipsDialog

internal class LeaseRenewalHandler(
    val proxy: OrderDetailFragment.EventProxy,
    val orderDetail: OrderDetailDTO.OrderDetail,
    val rentNo: String
) : (BatteryVoltageConfig?, Boolean) -> Unit {
    override fun invoke(config: BatteryVoltageConfig?, isHaveRenew: Boolean) {
        if (isHaveRenew) {
            val operate = config?.showBtnType
            val operateType = operate?.first
            // An ONLY_CANCEL type also hides the dialog's cancel button. A null config gives a
            // null type, so the cancel button stays, and the message and button text are empty.
            val isOnlyCancel = operateType == OperateType.ONLY_CANCEL
            CommonTipsDialog(
                proxy.fragment.requireActivity(),
                "提示",
                config?.noticeMsg ?: "",
                operate?.second ?: "",
                tipsConfirm = LeaseRenewalDialogCallback(this, isOnlyCancel, operateType, config),
                hideCancel = isOnlyCancel
            ).show()
        } else {
            // With no renewal, no dialog is shown and verification starts at once for this rent
            // number.
            proxy.renewVerify(rentNo)
        }
    }
}
