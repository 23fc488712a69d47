/*
 * Displays deposit types for a renewal, with each row's selection driven only by its item's check
 * flag.
 */
package cn.net.evdavan.ui.component.order.adapter

import cn.net.evdavan.R
import cn.net.evdavan.databinding.RenewDepositTypeLayoutBinding
import cn.net.evdavan.library.view.BindingRecyclerViewAdapter
import cn.net.evdavan.library.view.BindingViewHolder
import cn.net.evdavan.repository.entity.dto.RenewGoodsDTO

class RenewDepositAdapter:
    BindingRecyclerViewAdapter<RenewDepositTypeLayoutBinding, CheckData<RenewGoodsDTO.DepositType>>(
        R.layout.renew_deposit_type_layout, emptyList()
    )
{
    override fun create(holder: BindingViewHolder<RenewDepositTypeLayoutBinding>) {
        super.create(holder)
        holder.binding.content.setOnClickListener {
            clickListener.invoke(list[holder.adapterPosition])
        }

        // setOnClickListener turns clickability back on, so this line must come after it. In this
        // order the cards stay display-only unless something re-enables them.
        holder.binding.content.isClickable = false
    }

    override fun cover(binding: RenewDepositTypeLayoutBinding, position: Int) {
        binding.title.text = list[position].data.name
        binding.content.isSelected = list[position].check
        binding.title.isSelected = list[position].check
    }

    var clickListener:(CheckData<RenewGoodsDTO.DepositType>) -> Unit = {

    }
}
