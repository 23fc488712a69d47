/*
 * Opens an order's detail when invoked, by passing the order at the holder's position to the
 * fragment's orderDetail callback.
 */
package cn.net.evdavan.ui.component.home

import androidx.recyclerview.widget.RecyclerView

internal class OpenOrderDetailAction(

    private val adapter: HomeOrderListFragment.HomeOrderAdapter,

    private val holder: HomeOrderListFragment.HomeOrderViewHolder,

) : () -> Unit {
    operator override fun invoke() {
        val position = holder.adapterPosition
        // When the holder is unbound, the call is ignored.
        if (position != RecyclerView.NO_POSITION) {
            adapter.fragment.orderDetail.invoke(adapter.fragment.orderList[position])
        }
    }
}
