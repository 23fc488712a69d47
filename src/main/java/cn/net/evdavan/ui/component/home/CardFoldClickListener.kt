/*
 * Folds an order card when tapped: it sets the fragment's folded flag, persists it through
 * saveOrderFoldedState, refreshes the holder, then fills the folded view with the tapped order.
 */
package cn.net.evdavan.ui.component.home

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import cn.net.evdavan.databinding.OrderCardItemLayoutBinding

internal class CardFoldClickListener(

    private val adapter: HomeOrderListFragment.HomeOrderAdapter,

    private val holder: HomeOrderListFragment.HomeOrderViewHolder,

    private val itemBinding: OrderCardItemLayoutBinding,

) : View.OnClickListener {
    override fun onClick(v: View) {
        val position = holder.adapterPosition
        // NO_POSITION means the item is being removed or rebound, so there is no order to show.
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        adapter.fragment.isOrderCardFolded = true
        adapter.fragment.saveOrderFoldedState.invoke(true)
        holder.setCardStatus()
        itemBinding.cardFolded.setOrderState(adapter.fragment.orderList[position])
    }
}
