/*
 * Lists ways to settle an overdue order, showing each option's name and remark and marking the
 * checked one as selected. Taps report the item and its adapter position to clickListener. Nothing
 * here changes check flags, so the caller has to update them and refresh the list.
 */
package cn.net.evdavan.ui.component.order.adapter

import cn.net.evdavan.R
import cn.net.evdavan.databinding.OverdueSolveTypeLayoutBinding
import cn.net.evdavan.library.view.BindingRecyclerViewAdapter
import cn.net.evdavan.library.view.BindingViewHolder
import cn.net.evdavan.repository.entity.dto.RenewGoodsDTO

class OverdueSolveTypeAdapter:
    BindingRecyclerViewAdapter<OverdueSolveTypeLayoutBinding, CheckData<RenewGoodsDTO.OverdueSolveX>>(
        R.layout.overdue_solve_type_layout, emptyList())
{
    override fun create(holder: BindingViewHolder<OverdueSolveTypeLayoutBinding>) {
        super.create(holder)
        holder.binding.parent.setOnClickListener {
            // getOrNull drops taps whose position is stale or NO_POSITION (-1), which plain
            // indexing would throw on.
            list.getOrNull(holder.adapterPosition)?.let { clickListener.invoke(it, holder.adapterPosition) }
        }
    }

    override fun cover(binding: OverdueSolveTypeLayoutBinding, position: Int) {
        val deposit = list[position].data
        binding.title.text = deposit.name
        binding.unit.text = deposit.remark
        binding.parent.isSelected = list[position].check
        binding.title.isSelected = list[position].check
    }

    /**
     * Does nothing until a screen assigns its own handler.
     */
    var clickListener:(CheckData<RenewGoodsDTO.OverdueSolveX>,Int) -> Unit = {_,_->

    }
}
