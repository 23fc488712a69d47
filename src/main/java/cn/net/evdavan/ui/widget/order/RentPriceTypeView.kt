/*
 * Shows the rental-price options for an order renewal as a horizontal list, with a title, a tips
 * line and a discount line around it. A RentPriceTypeAdapter holds CheckData-wrapped price items.
 * Its click listener also reports the tapped position, which callers can pass back to
 * scrollToPosition. The text setters write straight into the bound views, and only
 * setRentTypeTips(Int) and setDiscountTips also change visibility.
 */
package cn.net.evdavan.ui.widget.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import cn.net.evdavan.R
import cn.net.evdavan.databinding.WidgetOrderRentTypeBinding
import cn.net.evdavan.library.view.LinearSpacingItemDecoration
import cn.net.evdavan.repository.entity.dto.RenewGoodsDTO
import cn.net.evdavan.ui.component.order.adapter.CheckData
import cn.net.evdavan.ui.component.order.adapter.RentPriceTypeAdapter
import cn.net.evdavan.util.OrderUtil

class RentPriceTypeView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    LinearLayout(context, attributeSet) {
    var binding: WidgetOrderRentTypeBinding = WidgetOrderRentTypeBinding.inflate(
        LayoutInflater.from(context)
    )

    private val rentPriceTypeAdapter: RentPriceTypeAdapter = RentPriceTypeAdapter()

    init {
        addView(binding.root)
        binding.rentList.apply { // 每个item高度固定 设为true可提供性能
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            addItemDecoration(LinearSpacingItemDecoration())
            adapter = rentPriceTypeAdapter
        }
    }

    /**
     * The position is passed along with the item, so the caller can scroll to or update that row.
     */
    fun setRentTypeListener(clickListener: (data: CheckData<RenewGoodsDTO.Price>, position: Int) -> Unit) {
        rentPriceTypeAdapter.clickListener = clickListener
    }

    fun setRentList(list: List<CheckData<RenewGoodsDTO.Price>>) {
        rentPriceTypeAdapter.list = list
        rentPriceTypeAdapter.notifyDataSetChanged()
    }

    fun setRentListShowState(visibility: Int) {
        binding.rentList.visibility = visibility
    }

    fun scrollToPosition(position: Int) {
        binding.rentList.scrollToPosition(position)
    }

    fun getRentList(): List<CheckData<RenewGoodsDTO.Price>> {
        return rentPriceTypeAdapter.list
    }

    fun notifyDataSetChanged() {
        rentPriceTypeAdapter.notifyDataSetChanged()
    }

    fun setRentTypeTitle(title: String) {
        binding.rentTypeTitle.text = title
    }

    fun setRentTypeTips(tips: String) {
        binding.rentTypeTips.text = tips
    }

    /**
     * This only acts when there are at least two options. For size 3, the tips become visible and
     * are filled from the order_rent_type_tips string with OrderUtil.getChineseNumbers(3). For
     * size 0 or 1, neither the text nor the visibility changes, so earlier tips stay as they were.
     */
    fun setRentTypeTips(size: Int) {
        if (size > 1) {
            binding.rentTypeTips.visibility = View.VISIBLE
            binding.rentTypeTips.text =
                context.getString(
                    R.string.order_rent_type_tips,
                    OrderUtil.getChineseNumbers(size)
                )
        }
    }

    /**
     * A null or empty value clears the text and removes the line from layout. Any other value
     * shows it.
     */
    fun setDiscountTips(tips: String? = null) {
        if (tips.isNullOrEmpty()) {
            binding.discountTips.text = ""
            binding.discountTips.visibility = View.GONE
            return
        }
        binding.discountTips.text = tips
        binding.discountTips.visibility = View.VISIBLE
    }

    /**
     * This writes to the same rentTypeTitle view as setRentTypeTitle.
     */
    fun setRentTitle(title: String) {
        binding.rentTypeTitle.text = title
    }
}
