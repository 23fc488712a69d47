/*
 * Takes a battery-voltage config and a flag, and either opens a tips dialog or goes straight to
 * renewVerify. In the dialog path, showBtnType supplies the operate type and a second text for the
 * dialog, and CardOrderRenewButtonAction, holding this object, handles the button press.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.BatteryVoltageConfigDTO
import cn.net.evdavan.repository.entity.dto.OperateType
import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.ui.component.home.HomeFragment.ClickProxy
import cn.net.evdavan.ui.dialog.CommonTipsDialog

class CardOrderRenewConfigAction(
    val proxy: ClickProxy,
    val orderItem: OrderListDTO.OrderItem
): Function2<BatteryVoltageConfigDTO.BatteryVoltageConfig?, Boolean, Unit> {

    override fun invoke(
        configObj: BatteryVoltageConfigDTO.BatteryVoltageConfig?,
        isShowTipsDialog: Boolean
    ) {
        if(isShowTipsDialog) {
            // A null configObj or showBtnType leaves operateType null and that text empty, so
            // onlyOneBtn is false and a press routes to customer service.
            val pair = configObj?.showBtnType
            val operateType: OperateType? = pair?.first
            val noticeMsg = pair?.second ?: ""
            val onlyOneBtn = operateType == OperateType.ONLY_CANCEL
            CommonTipsDialog(
                proxy.fragment.requireActivity(),
                "提示",
                configObj?.noticeMsg ?: "",
                noticeMsg,
                "取消",
                false,
                false,
                false,
                false,
                CardOrderRenewButtonAction(this, onlyOneBtn, operateType, configObj),
                null,
                onlyOneBtn
            ).show()
        } else {
            // Without the dialog, renewal verification starts at once for this order.
            proxy.renewVerify(orderItem)
        }
    }

}
