/*
 * Handles the take-battery update result: failure toasts message, while success either calls
 * customer service or prepares the QR take-battery scan.
 */
package cn.net.evdavan.ui.component.home

import android.widget.Toast

class CardOrderTakeBatteryResult(private val action: CardOrderTakeBatteryDialogAction): Function3<Boolean, String, String?, Unit> {

    override fun invoke(success: Boolean, message: String, extra: String?) {
        if(success){
            if (action.isShowContactService.element) {
                action.configAction.proxy.callCustomerService()
            } else {
                action.configAction.proxy.fragment.orderViewModel.fetchOrderList()
                // modelType is set from the first replacement before the scan starts, so
                // startScanQrTakeBattery receives the updated order; a null config or list stores
                // an empty string.
                action.configAction.orderItem.modelType = action.configObj?.replaceList?.get(0)?.modelType ?: ""
                action.configAction.proxy.startScanQrTakeBattery(action.configAction.orderItem)
            }
        } else {
            Toast.makeText(action.configAction.proxy.fragment.requireActivity(), message, Toast.LENGTH_LONG).show()
        }
    }

}
