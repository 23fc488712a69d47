/*
 * Forwards a tap to the fragment's freezeOrder callback with the order at the holder's current
 * adapter position.
 */
package cn.net.evdavan.ui.component.home

import android.view.View

import androidx.recyclerview.widget.RecyclerView

internal class FreezeClickListener(

    private val adapter: HomeOrderListFragment.HomeOrderAdapter,

    private val holder: HomeOrderListFragment.HomeOrderViewHolder,

) : View.OnClickListener {
    override fun onClick(v: View) {
        // 获取当前 item 对象
        if (holder.adapterPosition == RecyclerView.NO_POSITION) {
            return
        }
        val order = adapter.fragment.orderList[holder.adapterPosition]
        adapter.fragment.freezeOrder.invoke(order)
    }
}
