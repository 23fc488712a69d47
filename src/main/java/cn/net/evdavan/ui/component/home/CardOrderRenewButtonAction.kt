/*
 * Button callback for the renewal tips dialog built by CardOrderRenewConfigAction, whose proxy and
 * orderItem it reuses. It branches on operateType into quit-lease, renting, renew and everything
 * else, including null, which calls customer service. The renew branch passes itself to
 * CardOrderRenewVerifyResult so the view model's answer can reach the same order.
 */
package cn.net.evdavan.ui.component.home

import android.app.Dialog

import cn.net.evdavan.repository.entity.OrderState
import cn.net.evdavan.repository.entity.dto.BatteryVoltageConfigDTO
import cn.net.evdavan.repository.entity.dto.OperateType
import cn.net.evdavan.repository.entity.dto.combineStatus
import cn.net.evdavan.ui.dialog.ConfirmDialog

class CardOrderRenewButtonAction(
    val configAction: CardOrderRenewConfigAction,
    val onlyOneBtn: Boolean,
    val operateType: OperateType?,
    val configObj: BatteryVoltageConfigDTO.BatteryVoltageConfig?
): Function1<Dialog, Unit> {

    override fun invoke(dialog: Dialog) {
        // onlyOneBtn is true only for ONLY_CANCEL, so that type returns before the when is
        // reached.
        if(onlyOneBtn) {
            return
        }
        when(operateType) {
            OperateType.QUIT_LEANS -> {
                // An UNBIND order skips quitLease and instead gets a confirm dialog saying the
                // battery is unbound; its listener does nothing.
                if(configAction.orderItem.combineStatus == OrderState.UNBIND){
                    val confirmDialog = ConfirmDialog()
                    confirmDialog.show(
                        configAction.proxy.fragment.requireActivity(),
                        null,
                        "电池已解绑，请联系网点或客服处理",
                        null,
                        "确定",
                        "取消",
                        0,
                        false,
                        CardOrderRenewConfirmListener()
                    )
                    return
                }
                configAction.proxy.quitLease(configAction.orderItem)
            }
            OperateType.RENTING -> {
                configAction.proxy.checkDepositDays(configAction.orderItem)
            }
            // Sends the first replacement's code; operateType comes from configObj, so it is set.
            OperateType.RENEW -> {
                configAction.proxy.fragment.orderViewModel.fetchUpdateVoltageBatteryType(
                    configAction.orderItem.rentNo,
                    configObj?.replaceList?.get(0)?.code!!,
                    CardOrderRenewVerifyResult(this)
                )
            }
            else -> {
                configAction.proxy.callCustomerService()
            }
        }
    }

}
