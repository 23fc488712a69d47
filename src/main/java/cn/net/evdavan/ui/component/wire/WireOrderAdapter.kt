/*
 * Renders a list of wire orders as rows, shows or hides each row's buttons by order state, and
 * passes taps to callback properties that the owner assigns. Click listeners are attached once per
 * holder when it is created and look up the item by adapter position at tap time, so they act on
 * whatever list is current then. Each bind first resets the row to a default layout and then
 * applies the branch for the order's state. Assigning the list does not refresh the view; the
 * caller must notify the adapter itself.
 */
package cn.net.evdavan.ui.component.wire

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.R
import cn.net.evdavan.databinding.WireOrderItemBinding
import cn.net.evdavan.library.utils.toMoney
import cn.net.evdavan.repository.entity.dto.WireOrderListDTO
import cn.net.evdavan.util.ViewBindingClickAdapter
import cn.net.evdavan.util.isNullOrEmptyManage

class WireOrderAdapter : RecyclerView.Adapter<WireOrderAdapter.WireOrderViewHolder>() {

    /**
     * The single source for rows, taps and item count; a null list shows zero rows and makes taps
     * do nothing.
     */
    var wireOrderList: List<WireOrderListDTO.WireOrderInfo>? = null

    /**
     * Each callback defaults to a no-op, so a tap does nothing until the owner assigns a handler.
     */
    var closeWireOrder: (WireOrderListDTO.WireOrderInfo) -> Unit = {}
    var payWireOrder: (WireOrderListDTO.WireOrderInfo) -> Unit = {}
    var callManager: (WireOrderListDTO.WireOrderInfo) -> Unit = {}
    var scanCodeTakeWire: (WireOrderListDTO.WireOrderInfo) -> Unit = {}
    var noCodeTakeWire: (WireOrderListDTO.WireOrderInfo) -> Unit = {}
    var wireOrderRefund: (WireOrderListDTO.WireOrderInfo) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WireOrderViewHolder {
        val binding = WireOrderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = WireOrderViewHolder(binding)
        val context = holder.binding.root.context
        val errorTips = context.resources.getString(R.string.catch_error_tips)
        // The position is read at tap time, not at creation, because one holder serves different
        // items over its life; a negative value means the holder has no current position, and only
        // then is the error toast shown.
        ViewBindingClickAdapter.setOnClick(holder.binding.callManagerLayout) {
            val position = holder.adapterPosition
            if (position < 0) {
                Toast.makeText(context, errorTips, Toast.LENGTH_SHORT).show()
                return@setOnClick
            }
            // The items themselves are non-null, so a null here only happens when no list is set.
            val item = wireOrderList?.get(position)
            if (null == item) {
                return@setOnClick
            }
            callManager(item)
        }
        // This one layout does two jobs, matching the label set in onBindViewHolder: close for an
        // unpaid order, refund for one waiting to be taken, and nothing in any other state.
        ViewBindingClickAdapter.setOnClick(holder.binding.cancelOrderLayout) {
            val position = holder.adapterPosition
            if (position < 0) {
                Toast.makeText(context, errorTips, Toast.LENGTH_SHORT).show()
                return@setOnClick
            }
            val item = wireOrderList?.get(position)
            if (null == item) {
                return@setOnClick
            }
            when {
                // The checks run in order, so an item that is both waiting for payment and waiting
                // to be taken is closed, not refunded.
                item.isWaitPay() -> {
                    closeWireOrder(item)
                }
                item.isWireWaitTake() -> {
                    wireOrderRefund(item)
                }

            }
        }
        // Pays an unpaid order or starts taking a wire without a code; in other states the tap is
        // ignored.
        ViewBindingClickAdapter.setOnClick(holder.binding.wireBtn1) {
            val position = holder.adapterPosition
            if (position < 0) {
                Toast.makeText(context, errorTips, Toast.LENGTH_SHORT).show()
                return@setOnClick
            }
            val item = wireOrderList?.get(position)
            if (null == item) {
                return@setOnClick
            }

            when {
                item.isWaitPay() -> {
                    payWireOrder(item)
                }
                item.isWireWaitTake() -> {
                    noCodeTakeWire(item)
                }
            }
        }
        // Unlike the other buttons, this one does not check the state; onBindViewHolder hides it
        // for unpaid, closed and refunding orders.
        ViewBindingClickAdapter.setOnClick(holder.binding.wireBtn2) {
            val position = holder.adapterPosition
            if (position < 0) {
                Toast.makeText(context, errorTips, Toast.LENGTH_SHORT).show()
                return@setOnClick
            }
            val item = wireOrderList?.get(position)
            if (null == item) {
                return@setOnClick
            }
            scanCodeTakeWire(item)
        }
        return holder
    }

    override fun onBindViewHolder(holder: WireOrderViewHolder, position: Int) {
        wireOrderList?.get(position)?.apply {
            // A row whose orderNo is null gets no updates, so its views keep whatever inflation or
            // an earlier bind left in them.
            if (this.orderNo != null) {
                // The holder is excluded from the recycled view pool, so RecyclerView does not
                // hand it to another item from there.
                holder.setIsRecyclable(false)
                holder.binding.name.text = this.goodsName.isNullOrEmptyManage()
                holder.binding.orderId.text = this.orderNo.isNullOrEmptyManage()
                holder.binding.orderState.text = this.statusName.isNullOrEmptyManage()
                // The theme color is the default; only the closed and refunding branches replace
                // it with red.
                holder.binding.orderState.setTextColor(
                    ContextCompat.getColor(
                        holder.binding.name.context,
                        R.color.theme_color
                    )
                )
                // 先初始化：显示
                holder.binding.viewVerticalLine.visibility = View.VISIBLE
                // The unpaid branch writes a countdown into this button, so the inflated text is
                // restored first; otherwise a rebind after a state change would keep the old
                // payment label.
                holder.binding.wireBtn1.visibility = View.VISIBLE
                holder.binding.wireBtn1.text = holder.wireBtn1DefaultText
                holder.binding.wireBtn2.visibility = View.VISIBLE
                holder.binding.cancelOrderLayout.visibility = View.VISIBLE
                holder.binding.bottomBtnLayout.visibility = View.VISIBLE
                holder.binding.orderTimeTitle.visibility = View.GONE
                holder.binding.orderTime.visibility = View.GONE
                holder.binding.cancelOrder.text = "申请退款"
                // Only the first matching state applies; a state matching none keeps the default
                // layout with both buttons and the refund label.
                when {
                    this.isWaitPay() -> {
                        // The countdown is read once per bind, so the label only changes when the
                        // row is bound again.
                        holder.binding.wireBtn1.text = "去支付 ${this.showCountDownTime}"
                        holder.binding.wireBtn2.visibility = View.GONE
                        holder.binding.cancelOrder.text = "取消订单"
                    }
                    this.isWireOrderClosed() -> {
                        holder.binding.viewVerticalLine.visibility = View.GONE
                        holder.binding.wireBtn1.visibility = View.GONE
                        holder.binding.wireBtn2.visibility = View.GONE
                        holder.binding.cancelOrderLayout.visibility = View.GONE
                        holder.binding.bottomBtnLayout.visibility = View.GONE
                        holder.binding.orderState.text = "已关闭"
                        holder.binding.orderState.setTextColor(
                            ContextCompat.getColor(
                                holder.binding.name.context,
                                R.color.stroke_red19
                            )
                        )
                    }
                    this.isWireWaitTake() -> {
                        holder.binding.orderTimeTitle.visibility = View.VISIBLE
                        holder.binding.orderTime.visibility = View.VISIBLE
                        holder.binding.orderTimeTitle.text = "交易时间："
                        holder.binding.orderTime.text = this.createTime
                        // A null flag leaves the no-code button visible; only an explicit false
                        // hides it.
                        if (this.cabinetNoCodeExchange == false) {
                            holder.binding.wireBtn1.visibility = View.GONE
                        }
                    }
                    this.isWireOrderRefunding() -> {
                        // A null amount shows "--"; otherwise the formatted amount gets the
                        // currency suffix.
                        val text = rmb?.let { "${it.toMoney()}元" } ?: "--"
                        holder.binding.orderTimeTitle.visibility = View.VISIBLE
                        holder.binding.orderTimeTitle.text = "交易金额："
                        holder.binding.orderTime.visibility = View.VISIBLE
                        holder.binding.orderTime.text = text
                        holder.binding.viewVerticalLine.visibility = View.GONE
                        holder.binding.wireBtn1.visibility = View.GONE
                        holder.binding.wireBtn2.visibility = View.GONE
                        holder.binding.cancelOrderLayout.visibility = View.GONE
                        holder.binding.bottomBtnLayout.visibility = View.GONE
                        holder.binding.orderState.setTextColor(
                            ContextCompat.getColor(
                                holder.binding.name.context,
                                R.color.stroke_red19
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Must agree with the list read in onBindViewHolder; a null list counts as zero.
     */
    override fun getItemCount(): Int = wireOrderList?.size ?: 0

    /**
     * The holder only keeps the binding and the button's inflated text; binding logic lives in the
     * adapter.
     */
    inner class WireOrderViewHolder(val binding: WireOrderItemBinding) : RecyclerView.ViewHolder(binding.root) {
        // The first button's text as inflated from the layout, restored on every bind.
        val wireBtn1DefaultText: CharSequence = binding.wireBtn1.text
    }
}
