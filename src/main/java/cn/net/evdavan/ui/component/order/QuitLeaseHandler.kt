/*
 * Chooses how to end a lease from the order's state and whether a renewal exists. Orders with
 * selfReturnBattery set follow one state table and other orders follow a second. In both tables,
 * states other than WAIT_TAKE_BATTERY, DEPOSIT, RENTING and OVERDUE do nothing.
 */
package cn.net.evdavan.ui.component.order

import cn.net.evdavan.repository.entity.OrderState
import cn.net.evdavan.repository.entity.dto.OrderDetailDTO
import cn.net.evdavan.util.safePopBackStack

internal class QuitLeaseHandler(
    private val proxy: OrderDetailFragment.EventProxy,
    private val order: OrderDetailDTO.OrderDetail
) : (OrderState, Boolean) -> Unit {
    override fun invoke(orderState: OrderState, isHaveRenew: Boolean) {
        if (order.selfReturnBattery) {
            when (orderState) {
                // For a self-return order in WAIT_TAKE_BATTERY or DEPOSIT, a renewal triggers the
                // no-battery self-return request, whose callback pops the back stack. Without a
                // renewal, the plain return request runs.
                OrderState.WAIT_TAKE_BATTERY, OrderState.DEPOSIT -> if (isHaveRenew) {
                    proxy.fragment.orderViewModel.fetchNoBatterySelfReturnBattery(proxy.fragment.args.rentNo) {
                        proxy.fragment.safePopBackStack()
                    }
                } else {
                    proxy.fetchReturnBattery()
                }

                // Renting and overdue self-return orders both hand the renewal flag to the overdue
                // quit-lease flow.
                OrderState.RENTING, OrderState.OVERDUE -> proxy.overdueOrderQuitLease(isHaveRenew)
                else -> Unit
            }
        } else {
            when (orderState) {
                OrderState.WAIT_TAKE_BATTERY, OrderState.DEPOSIT -> proxy.fetchReturnBattery()
                // A renting order without self-return runs the return request, then opens the
                // return-battery screen from its callback.
                OrderState.RENTING -> proxy.fetchReturnBattery {
                    proxy.fragment.startReturnBatteryFragment("personReturnBattery")
                }

                // Overdue orders use the overdue quit-lease flow in both branches.
                OrderState.OVERDUE -> proxy.overdueOrderQuitLease(isHaveRenew)
                else -> Unit
            }
        }
    }
}
