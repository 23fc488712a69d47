/*
 * Unfolds an order card when invoked, by clearing the fragment's folded flag, persisting false and
 * refreshing the holder.
 */
package cn.net.evdavan.ui.component.home

import androidx.recyclerview.widget.RecyclerView

internal class UnfoldCardAction(

    private val adapter: HomeOrderListFragment.HomeOrderAdapter,

    private val holder: HomeOrderListFragment.HomeOrderViewHolder,

) : () -> Unit {
    override fun invoke() {
        // This skips all state changes for an unbound holder, leaving the flag as it was.
        if (holder.adapterPosition != RecyclerView.NO_POSITION) {
            adapter.fragment.isOrderCardFolded = false
            adapter.fragment.saveOrderFoldedState.invoke(false)
            holder.setCardStatus()
        }
    }
}
