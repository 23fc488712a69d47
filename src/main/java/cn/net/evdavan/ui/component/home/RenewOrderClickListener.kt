/*
 * Handles a row click by taking the order at the holder's current position and passing it to the
 * fragment's renewOrder.
 */
package cn.net.evdavan.ui.component.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class RenewOrderClickListener(
    private val adapter: HomeOrderListFragment.HomeOrderAdapter,
    private val holder: HomeOrderListFragment.HomeOrderViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Ignores clicks while the holder is unbound or being removed, because NO_POSITION (-1)
        // would fail as a list index.
        if (holder.adapterPosition == RecyclerView.NO_POSITION) return

        val order = adapter.fragment.orderList[holder.adapterPosition]
        adapter.fragment.renewOrder(order)
    }
}
