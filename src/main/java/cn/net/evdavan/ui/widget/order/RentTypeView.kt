/*
 * Shows a title, tips, an optional discount note and a horizontal RecyclerView of rent-type
 * options backed by a RentTypeAdapter. The init block configures the list with a horizontal layout
 * manager, spacing decoration and the adapter, and tells the adapter to show unit prices. Callers
 * push items through setRentList, which replaces the adapter's list and refreshes every row.
 * Option clicks go to the callback given to setRentTypeListener, which is stored on the adapter.
 * notifyDataSetChanged lets callers redraw after changing items they read back through
 * getRentList.
 */
package cn.net.evdavan.ui.widget.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import cn.net.evdavan.R
import cn.net.evdavan.databinding.WidgetOrderRentTypeBinding
import cn.net.evdavan.library.view.LinearSpacingItemDecoration
import cn.net.evdavan.repository.entity.RentType
import cn.net.evdavan.ui.component.order.adapter.CheckData
import cn.net.evdavan.ui.component.order.adapter.RentTypeAdapter
import cn.net.evdavan.util.OrderUtil

class RentTypeView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {
    var binding: WidgetOrderRentTypeBinding
    /**
     * This adapter holds the option list and the click callback; the view keeps no copy of either.
     */
    private val goodsPricesTypeTypeAdapter: RentTypeAdapter = RentTypeAdapter()

    /**
     * This flag is only read once, in init, so changing it later has no effect on the adapter.
     */
    private var isOnlyShowUnitPrice = true

    init {
        binding = WidgetOrderRentTypeBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
        // This tells the RecyclerView that its size does not depend on adapter contents, so data
        // changes do not trigger a relayout of the list's bounds.
        binding.rentList.setHasFixedSize(true)
        binding.rentList.layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        binding.rentList.addItemDecoration(
            LinearSpacingItemDecoration()
        )
        binding.rentList.adapter = goodsPricesTypeTypeAdapter

        goodsPricesTypeTypeAdapter.setShowUnitPrice(isOnlyShowUnitPrice)
    }

    fun setRentTypeListener(clickListener: (CheckData<RentType>, Int) -> Unit) {
        goodsPricesTypeTypeAdapter.clickListener = clickListener
    }

    fun setRentList(list: List<CheckData<RentType>>) {
        goodsPricesTypeTypeAdapter.list = list
        goodsPricesTypeTypeAdapter.notifyDataSetChanged()
    }

    fun setRentListShowState(visibility: Int) {
        binding.rentList.visibility = visibility
    }

    fun scrollToPosition(position: Int) {
        binding.rentList.scrollToPosition(position)
    }

    fun getRentList(): List<CheckData<RentType>> {
        return goodsPricesTypeTypeAdapter.list
    }

    fun notifyDataSetChanged() {
        goodsPricesTypeTypeAdapter.notifyDataSetChanged()
    }

    fun setRentTypeTitle(title: String) {
        binding.rentTypeTitle.text = title
    }

    fun setRentTypeTips(tips: String) {
        binding.rentTypeTips.text = tips
    }

    /**
     * Null clears and hides the label; any non-null value, even an empty string, makes it visible.
     */
    fun setDiscountTips(tips: String? = null) {
        if (tips == null) {
            binding.discountTips.text = ""
            binding.discountTips.visibility = GONE
        } else {
            binding.discountTips.text = tips
            binding.discountTips.visibility = VISIBLE
        }
    }

    /**
     * Only a size above 1 shows and fills the tips with the count turned into Chinese numerals. A
     * size of 0 or 1 leaves the label's earlier text and visibility unchanged.
     */
    fun setRentTypeTips(size: Int) {
        if (size > 1) {
            binding.rentTypeTips.visibility = VISIBLE
            binding.rentTypeTips.text = context.getString(
                R.string.order_rent_type_tips,
                OrderUtil.getChineseNumbers(
                    size
                )
            )
        }
    }

    /**
     * This writes the same title view as setRentTypeTitle.
     */
    fun setRentTitle(title: String) {
        binding.rentTypeTitle.text = title
    }
}
