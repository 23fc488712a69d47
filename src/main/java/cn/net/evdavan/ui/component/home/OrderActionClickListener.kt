/*
 * Routes a tap on an order card's main button to one action. The action is chosen first by the
 * freezing flag, then by combineStatus, and finally by the remaining days and the button's label.
 * The order comes from the fragment's orderList at the holder's current position. Each branch
 * either invokes a fragment callback (renew, take, exchange, detail, unfreeze), navigates with
 * safeNavigate, or asks faqViewModel for the hotline.
 */
package cn.net.evdavan.ui.component.home

import android.view.View

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import cn.net.evdavan.databinding.OrderCardItemLayoutBinding
import cn.net.evdavan.repository.entity.OrderState
import cn.net.evdavan.repository.entity.dto.combineStatus
import cn.net.evdavan.ui.component.EnterFaqType
import cn.net.evdavan.ui.dialog.FaqDialog
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.toast

internal class OrderActionClickListener(

    private val adapter: HomeOrderListFragment.HomeOrderAdapter,

    private val holder: HomeOrderListFragment.HomeOrderViewHolder,

    private val itemBinding: OrderCardItemLayoutBinding,

) : View.OnClickListener {
    override fun onClick(v: View) {
        // 获取当前 item 对象
        val position = holder.adapterPosition
        if (position != RecyclerView.NO_POSITION) {
            val order = adapter.fragment.orderList[position]
            // 冻结中的订单点击后执行解冻
            if (order.freezing == true) {
                adapter.fragment.unFreezeOrder.invoke(order)
                return
            }
            when (order.combineStatus) { OrderState.OVERDUE -> {
                adapter.fragment.renewOrder.invoke(order)
            }
            OrderState.UNBIND -> {
                // An unbound but overdue order is renewed first; otherwise the user is sent to the
                // consumer hotline.
                if (order.overdue) {
                    adapter.fragment.renewOrder.invoke(order)
                } else {
                    adapter.fragment.faqViewModel.fetchConsumerHotLine(enterFaqType = EnterFaqType.ORDER)
                }
            }
            OrderState.RETURN_BATTERY -> {
                when {
                    // Only an explicit false returnPayStatus leads to the wait-pay screen; true or
                    // null falls through to the hotline.
                    order.returnPayStatus == false -> adapter.fragment.findNavController().safeNavigate(HomeFragmentDirections.actionHomeFragmentToExitLeaseWaitPayFragment(order.rentNo))
                    else -> {
                        adapter.fragment.faqViewModel.fetchConsumerHotLine(enterFaqType = EnterFaqType.ORDER)
                    }
                }
            }
            OrderState.RETURN_APPLY -> {
                    // The third argument to the return-battery destination is a fixed literal.
                    adapter.fragment.findNavController().safeNavigate(HomeFragmentDirections.actionHomeFragmentToReturnBatteryFragment(order.rentNo, order.modelType, "personReturnBattery"))
            }
            OrderState.REVIEWED_WAIT_PAY -> {
                adapter.fragment.orderDetail.invoke(order)
            }
            OrderState.WAIT_REVIEW -> {
                // Null or empty leadingPhone shows a toast instead of the hotline dialog.
                if (order.leadingPhone.isNullOrEmpty()) {
                    adapter.fragment.toast("该网点暂无客服电话")
                } else {
                    FaqDialog().showConsumerHotLine(adapter.fragment, "网点电话", order.leadingPhone)
                }
            }
            OrderState.DEPOSIT, OrderState.WAIT_TAKE_BATTERY -> {
                // Deposit and wait-take orders share one rule: overdue ones are renewed, the rest
                // take a battery.
                adapter.fragment.run{ if (order.overdue) renewOrder.invoke(order) else takeBattery.invoke(order) }
            }
            else -> {
                // 普通状态下：若剩余天数<=5 且非无码换电、非自助换电，且按钮文本为"续租电池"，则点击按钮时执行续租操作
                when {
                    // Renewal depends on the label the button currently shows, so changing that
                    // text elsewhere changes this branch. Example: rentRemainDay 5, neither
                    // no-code nor self exchange, label is the renew text, so renewOrder runs. With
                    // rentRemainDay 6, exchangeBattery runs instead.
                    order.rentRemainDay <= 5 && order.isShowNoCodeExchange.not() && order.isSelfExchange.not() && (itemBinding.buttonCustomText.text == "续租电池") -> {
                        adapter.fragment.renewOrder.invoke(order)
                    }

                    else -> {
                        // 默认执行换电操作
                        adapter.fragment.exchangeBattery.invoke(order) // 执行换电操作
                    }
                }
            } }


        }
    }
}
