/*
 * Renders rental price plans with a name and a formatted price, adding a per-period suffix only in
 * day-combine mode. Taps pass the item and its position to clickListener, and stale positions are
 * ignored.
 */
package cn.net.evdavan.ui.component.order.adapter

import cn.net.evdavan.R
import cn.net.evdavan.databinding.RentTypeLayoutBinding
import cn.net.evdavan.library.utils.toMoney
import cn.net.evdavan.library.view.BindingRecyclerViewAdapter
import cn.net.evdavan.library.view.BindingViewHolder
import cn.net.evdavan.repository.entity.dto.RenewGoodsDTO

class RentPriceTypeAdapter:
    BindingRecyclerViewAdapter<RentTypeLayoutBinding,CheckData<RenewGoodsDTO.Price>>(R.layout.rent_type_layout, emptyList()){
    override fun create(holder: BindingViewHolder<RentTypeLayoutBinding>) {
        super.create(holder)
        holder.binding.parent.setOnClickListener {
            list.getOrNull(holder.adapterPosition)?.let { clickListener.invoke(it, holder.adapterPosition) }
        }
    }

    /**
     * Of these four mode strings, only dayCombine is compared in cover.
     */
    private val monthCombine = "month-combine"
    private val dayCombine = "day-combine"
    private val month = "month"
    private val day = "day"

    override fun cover(binding: RentTypeLayoutBinding, position: Int) {
        val data = list[position].data
        binding.title.text = data.name
        // Because of the safe call, a null unitPrice renders as the text null followed by the
        // currency sign.
        var price = "${data.unitPrice?.toMoney()}元"
        // For example, if toMoney gives 120.00 and unit is 7 in day-combine mode, the text is
        // 120.00元/7天. Any other mode, including month-combine, shows only 120.00元.
        price = if(data.rentMode == dayCombine){
            "$price/${data.unit}天"
        }else{
            price
        }

        binding.unitPrice.text = price
        binding.parent.isSelected = list[position].check
        binding.title.isSelected = list[position].check
    }

    var clickListener:(CheckData<RenewGoodsDTO.Price>,Int) -> Unit = {_,_->

    }
}
