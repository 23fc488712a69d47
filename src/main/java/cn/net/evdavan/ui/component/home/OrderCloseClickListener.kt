/*
 * Handles the close or secondary button on an order card by choosing an action from the order's
 * combineStatus. Orders waiting for review or payment are closed, and overdue ones quit the lease.
 * A pending return asks for confirmation before cancelling. Unbound orders either show a notice or
 * renew, and all other states log a tracking event, then quit if overdue or renew.
 */
package cn.net.evdavan.ui.component.home

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import cn.net.evdavan.repository.entity.OrderState
import cn.net.evdavan.repository.entity.dto.combineStatus
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.ui.dialog.ConfirmDialog
import cn.net.evdavan.util.DeviceUtil

internal class OrderCloseClickListener(

    private val adapter: HomeOrderListFragment.HomeOrderAdapter,

    private val holder: HomeOrderListFragment.HomeOrderViewHolder,

) : View.OnClickListener {
    override fun onClick(v: View) {
        // 获取当前 item 对象
        val position = holder.adapterPosition
        if (position != RecyclerView.NO_POSITION) {
            val orderItem = adapter.fragment.orderList[position]
            // Both pre-payment states close the order outright without any dialog.
            when (orderItem.combineStatus) { OrderState.WAIT_REVIEW, OrderState.REVIEWED_WAIT_PAY -> {
                adapter.fragment.closeOrder.invoke(orderItem)
            }
            OrderState.OVERDUE -> {
                adapter.fragment.quitLease.invoke(orderItem)
            }
            OrderState.RETURN_APPLY -> {
                // cancelReturnBattery runs only from the dialog's confirm callback, not when it is
                // dismissed.
                CommonTipsDialog(adapter.fragment.requireActivity(), "是否取消退租？", "取消退租后，您的订单服务期将继续，逾期部分将收取逾期费用。", "确定", "取消", tipsConfirm = {
                        adapter.fragment.cancelReturnBattery.invoke(orderItem)
                    }).show()
            }
            OrderState.UNBIND -> {
                if (orderItem.overdue) {
                    // For an overdue unbound order, the only response is a message with an empty
                    // confirm handler, so no fragment callback runs.
                    ConfirmDialog().show(adapter.fragment.requireActivity(), content = "电池已解绑，请联系网点或客服处理", confirmTxt = "确定", cancelShow = false, confirmClick = object : ConfirmDialog.OnConfirmClickListener {
                        override fun onConfirmClick() {
                        }
                    })
                } else {
                    adapter.fragment.renewOrder.invoke(orderItem)
                }
            }
            else -> {
                // The event is recorded only for orders reaching this default branch, before
                // deciding between quitting and renewing.
                DeviceUtil.trackingSetEvent("event_12")
                when {
                    // Example: an overdue order in a default state quits the lease, while a
                    // non-overdue one renews.
                    orderItem.overdue -> {
                        adapter.fragment.quitLease.invoke(orderItem)
                    }

                    else -> {
                        adapter.fragment.renewOrder.invoke(orderItem)
                    }
                }

            } }
        }
    }
}
