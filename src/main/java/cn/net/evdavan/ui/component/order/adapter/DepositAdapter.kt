/*
 * Shows deposit options as cards whose selected state mirrors each item's check flag, and passes
 * taps to a replaceable callback. Background colour and clickability are applied in create, so
 * setColorId and setClicked only reach holders whose create runs after the setter is called.
 */
package cn.net.evdavan.ui.component.order.adapter

import cn.net.evdavan.R
import cn.net.evdavan.databinding.DepositTypeLayoutBinding
import cn.net.evdavan.library.view.BindingRecyclerViewAdapter
import cn.net.evdavan.library.view.BindingViewHolder
import cn.net.evdavan.repository.entity.DepositShowType

class DepositAdapter
    :BindingRecyclerViewAdapter<DepositTypeLayoutBinding, CheckData<DepositShowType>>(
        R.layout.deposit_type_layout, emptyList()
){

    override fun create(holder: BindingViewHolder<DepositTypeLayoutBinding>) {
        super.create(holder)
        holder.binding.content.setOnClickListener {
            // The position is read when the tap happens, not when the holder is created, so it
            // follows later moves of the row.
            clickListener.invoke(list[holder.adapterPosition])
        }

        // Zero means no colour was set, so the card keeps its layout background.
        if(bgColorId != 0){
            holder.binding.content.setCardBackgroundColor(bgColorId)
        }

        holder.binding.content.isClickable = isClickable
    }

    override fun cover(binding: DepositTypeLayoutBinding, position: Int) {
        binding.title.text = list[position].data.title
        // Both the card and its title get the flag, so selector states on either view follow the
        // check flag.
        binding.content.isSelected = list[position].check
        binding.title.isSelected = list[position].check
    }

    private var bgColorId = 0
    var clickListener:(CheckData<DepositShowType>) -> Unit = {

    }

    private var isClickable = true

    fun setColorId(colorId: Int) {
        bgColorId = colorId
    }

    fun setClicked(clicked: Boolean = true) {
        isClickable = clicked
    }
}
