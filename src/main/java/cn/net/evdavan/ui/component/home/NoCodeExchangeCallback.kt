/*
 * Permission callback that starts a no-code battery exchange for one order. Only when every
 * requested permission is granted does it log an event, mark the order's cabinet as selected and
 * load nearby cabinets.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.util.buriedPoint
import com.permissionx.guolindev.callback.RequestCallback

class NoCodeExchangeCallback(
    private val proxy: HomeFragment.ClickProxy,
    private val orderItem: OrderListDTO.OrderItem
) : RequestCallback {
    override fun onResult(allGranted: Boolean, grantedList: MutableList<String>, deniedList: MutableList<String>) {
        // If any permission is denied, none of the three steps run and nothing is shown here.
        if (allGranted) {
            proxy.fragment.buriedPoint()?.gotoChangeBattery4NoCodeCard()
            proxy.fragment.orderViewModel.setSelectedCabinet(orderItem)
            proxy.fragment.homeViewModel.fetchNearCabinetList(orderItem)
        }
    }
}
