/*
 * Decides how quitting a lease proceeds for one order, based on the order state, whether the user
 * holds a battery, and whether the order allows self-return. Return requests go through the order
 * view model or the click proxy and end by refreshing the order list or opening the return screen.
 * Overdue orders go to the proxy's overdue handler instead.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.OrderState
import cn.net.evdavan.repository.entity.dto.OrderListDTO

internal val quitLease: ((OrderListDTO.OrderItem) -> Unit) = {
}

class QuitLeaseAction(private val proxy: HomeFragment.ClickProxy, private val order: OrderListDTO.OrderItem) :
    (OrderState?, Boolean) -> Unit {
    override fun invoke(orderState: OrderState?, hasBattery: Boolean) {
        if (order.selfReturnBattery == true) {
            // A null state, or any state not listed, falls to the empty branch and does nothing.
            when (orderState) {
                OrderState.WAIT_TAKE_BATTERY, OrderState.DEPOSIT -> {
                    if (hasBattery) {
                        // Both branches for waiting or deposit orders refresh the order list in
                        // their completion callback, so the home page shows the new state.
                        proxy.fragment.orderViewModel.fetchNoBatterySelfReturnBattery(order.rentNo) {
                            proxy.fragment.orderViewModel.fetchOrderList()
                        }
                    } else {
                        proxy.fetchReturnBattery(order) {
                            proxy.fragment.orderViewModel.fetchOrderList()
                        }
                    }
                }

                // For self-return orders, renting and overdue are handled alike, with the battery
                // flag passed on.
                OrderState.RENTING, OrderState.OVERDUE -> proxy.overdueOrderQuitLease(hasBattery, order)
                else -> {}
            }
        } else {
            // For orders without self-return, only renting orders open the return screen after the
            // return call; waiting or deposit orders just refresh the list.
            when (orderState) {
                OrderState.WAIT_TAKE_BATTERY, OrderState.DEPOSIT -> {
                    proxy.fetchReturnBattery(order) {
                        proxy.fragment.orderViewModel.fetchOrderList()
                    }
                }

                OrderState.RENTING, -> {
                    proxy.fetchReturnBattery(order) {
                        proxy.startReturnBatteryFragment("personReturnBattery", order)
                    }
                }

                OrderState.OVERDUE -> proxy.overdueOrderQuitLease(hasBattery, order)
                else -> {}
            }
        }
    }
}
