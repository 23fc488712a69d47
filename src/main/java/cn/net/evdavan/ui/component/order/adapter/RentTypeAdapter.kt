/*
 * Binds CheckData<RentType> items into rows that show a title, a price line and a selected state,
 * and passes row taps to a replaceable listener. setShowUnitPrice picks one of two price formats.
 * The flag is read only inside cover and the setter does not rebind anything, so rows that are
 * already bound keep their old text until they are bound again.
 */
package cn.net.evdavan.ui.component.order.adapter

import cn.net.evdavan.R
import cn.net.evdavan.databinding.RentTypeLayoutBinding
import cn.net.evdavan.library.utils.toMoney
import cn.net.evdavan.library.view.BindingRecyclerViewAdapter
import cn.net.evdavan.library.view.BindingViewHolder
import cn.net.evdavan.repository.entity.RentModeType
import cn.net.evdavan.repository.entity.RentType

class RentTypeAdapter : BindingRecyclerViewAdapter<RentTypeLayoutBinding, CheckData<RentType>>(R.layout.rent_type_layout, emptyList()) {
    /**
     * When true, cover shows only a unit-price string. When false, it shows the name (with the
     * total appended for OTHER) and a "price/unitName" line.
     */
    private var isOnlyShowUnitPrice = false
    /**
     * The default does nothing, so taps before assignment are ignored. The listener receives the
     * tapped item and its adapter position.
     */
    var clickListener: (CheckData<RentType>, Int) -> Unit =
        { _: CheckData<RentType>, _: Int -> }

    fun setShowUnitPrice(isOnlyShowUnitPrice: Boolean) {
        this.isOnlyShowUnitPrice = isOnlyShowUnitPrice
    }

    override fun create(holder: BindingViewHolder<RentTypeLayoutBinding>) {
        super.create(holder)
        // The listener is attached once per holder, so the position is read at click time.
        // getOrNull drops taps whose position is outside the list, such as -1 while a row is being
        // removed.
        holder.binding.parent.setOnClickListener {
            list.getOrNull(holder.adapterPosition)?.let { clickListener.invoke(it, holder.adapterPosition) }
        }
    }

    override fun cover(binding: RentTypeLayoutBinding, position: Int) {
        val item = list[position].data
        with(binding) {
            title.text = item.name
            if (isOnlyShowUnitPrice) {
                // Example with unitPrice 10: DAY_COMBINE with unit 3 gives toMoney(10) + "元/3天",
                // DAY appends "/天", and every other mode shows only the amount with "元".
                var unitN = "${item.unitPrice.toMoney()}元"
                if (item.rentModeType == RentModeType.DAY_COMBINE) {
                    unitN += "/${item.unit}天"
                } else if (item.rentModeType == RentModeType.DAY) {
                    unitN += "/天"
                }
                binding.unitPrice.text = unitN
            } else {
                if (item.rentModeType == RentModeType.OTHER) {
                    title.text = "${item.name}${item.unitTotalPrice.toMoney()}元"
                } else {
                    title.text = item.name
                }
                unitPrice.text = "${item.unitPrice.toMoney()}元/${item.unitName}"
            }
            // Both views are set on every bind because holders are reused, so a recycled row must
            // not keep an earlier check state.
            parent.isSelected = list[position].check
            title.isSelected = list[position].check
        }
    }
}
