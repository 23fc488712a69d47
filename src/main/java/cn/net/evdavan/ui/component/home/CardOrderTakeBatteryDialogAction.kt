/*
 * Dialog callback that asks the view model to update the voltage battery type for a
 * CardOrderTakeBatteryCallback's order, then hands the answer to CardOrderTakeBatteryResult.
 */
package cn.net.evdavan.ui.component.home

import android.app.Dialog

import cn.net.evdavan.repository.entity.dto.BatteryVoltageConfigDTO

import kotlin.jvm.internal.Ref

class CardOrderTakeBatteryDialogAction(
    val configAction: CardOrderTakeBatteryCallback,
    val configObj: BatteryVoltageConfigDTO.BatteryVoltageConfig?,
    val isShowContactService: Ref.BooleanRef
): Function1<Dialog, Unit> {

    /**
     * isShowContactService is a shared Ref.BooleanRef, so the result reads its value when the
     * answer arrives, not when this object is built.
     */
    override fun invoke(dialog: Dialog) {
        // A missing code is sent as 0.
        configAction.proxy.fragment.orderViewModel.fetchUpdateVoltageBatteryType(
            configAction.orderItem.rentNo,
            configObj?.replaceList?.firstOrNull()?.code ?: 0,
            CardOrderTakeBatteryResult(this)
        )
    }

}
