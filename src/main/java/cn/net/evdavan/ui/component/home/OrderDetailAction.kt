/*
 * Callback that takes an agreement config and opens the wait-pay order screen for the order item
 * it was built with, using the fragment's nav controller and safeNavigate.
 */
package cn.net.evdavan.ui.component.home

import androidx.navigation.fragment.findNavController

import cn.net.evdavan.repository.entity.dto.AgreementConfigDTO
import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.util.safeNavigate

internal val orderDetail: ((OrderListDTO.OrderItem) -> Unit) = {
}

class OrderDetailAction(private val proxy: HomeFragment.ClickProxy, private val orderItem: OrderListDTO.OrderItem) :
    (AgreementConfigDTO.AgreementConfig?) -> Unit {
    /**
     * The config argument is not read, and the renew flag is always false, so this path opens the
     * page as a plain payment for the order's rent number.
     */
    override fun invoke(config: AgreementConfigDTO.AgreementConfig?) {
        proxy.fragment.findNavController()
            .safeNavigate(
                HomeFragmentDirections.actionHomeFragmentToOrderWaitPayFragment(
                    orderItem.rentNo, false
                )
            )
    }
}
