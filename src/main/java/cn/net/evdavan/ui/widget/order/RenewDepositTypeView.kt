/*
 * Shows a horizontally scrolling list of deposit-type options for an order renewal, plus an icon,
 * tips and description for the chosen option. The row data is wrapped in CheckData items that are
 * held by the RenewDepositAdapter. Callers pass the list in with setDepositList, register a click
 * listener, and move the selection with setDepositTypeSelected, which flips the check flags and
 * redraws. The visibility helpers toggle either the whole block or just the selected-option
 * details, so they overlap on the icon, tips and description.
 */
package cn.net.evdavan.ui.widget.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import cn.net.evdavan.databinding.WidgetOrderDepositTypeBinding
import cn.net.evdavan.library.view.LinearSpacingItemDecoration
import cn.net.evdavan.repository.entity.dto.RenewGoodsDTO
import cn.net.evdavan.ui.component.order.adapter.CheckData
import cn.net.evdavan.ui.component.order.adapter.RenewDepositAdapter

class RenewDepositTypeView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    LinearLayout(context, attributeSet) {
    /**
     * This is inflated without a parent, so addView in init attaches the root with this
     * LinearLayout's default layout params.
     */
    var binding: WidgetOrderDepositTypeBinding = WidgetOrderDepositTypeBinding.inflate(
        LayoutInflater.from(context)
    )
    private val depositTypeAdapter: RenewDepositAdapter = RenewDepositAdapter()

    init {
        addView(binding.root)
        binding.depositList.apply { // 每个item高度固定 设为true可提供性能
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = depositTypeAdapter
            addItemDecoration(LinearSpacingItemDecoration())
        }
    }

    /**
     * The default empty lambda lets a caller reset the listener to a no-op by calling this with no
     * argument.
     */
    fun setDepositTypeListener(depositTypeClickListener: (data: CheckData<RenewGoodsDTO.DepositType>) -> Unit = {}) {
        depositTypeAdapter.clickListener = depositTypeClickListener
    }

    /**
     * This toggles all five child views, including the title and the list.
     */
    fun showDepositType(isShow: Boolean) {
        if (isShow) {
            binding.depositTypeTitle.visibility = View.VISIBLE
            binding.depositList.visibility = View.VISIBLE
            binding.depositIcon.visibility = View.VISIBLE
            binding.depositTips.visibility = View.VISIBLE
            binding.depositDesc.visibility = View.VISIBLE
        } else {
            binding.depositTypeTitle.visibility = View.GONE
            binding.depositList.visibility = View.GONE
            binding.depositIcon.visibility = View.GONE
            binding.depositTips.visibility = View.GONE
            binding.depositDesc.visibility = View.GONE
        }
    }

    /**
     * Unlike showDepositType, this leaves the title and list alone and only toggles the three
     * detail views.
     */
    fun showSelectedDepositTypeInfo(isShow: Boolean) {
        if (isShow) {
            binding.depositIcon.visibility = View.VISIBLE
            binding.depositTips.visibility = View.VISIBLE
            binding.depositDesc.visibility = View.VISIBLE
        } else {
            binding.depositIcon.visibility = View.GONE
            binding.depositTips.visibility = View.GONE
            binding.depositDesc.visibility = View.GONE
        }
    }

    fun setDepositIcon(resId: Int) {
        binding.depositIcon.setImageResource(resId)
    }

    fun setDepositTips(tips: String = "") {
        binding.depositTips.text = tips
    }

    fun setDepositDescVisibility(visibility: Int) {
        binding.depositDesc.visibility = visibility
    }

    /**
     * This hides the description and shows the icon but never touches the visibility of
     * depositTips, so hidden tips stay hidden.
     */
    fun setDepositTypeTips(resId: Int, remark: String) {
        binding.depositDesc.visibility = View.GONE
        binding.depositIcon.visibility = View.VISIBLE
        binding.depositIcon.setImageResource(resId)
        binding.depositTips.text = remark
    }

    /**
     * The selection is single-choice: every item's check is cleared, then only index is set. For
     * example, with three items and index 1, items 0 and 2 end unchecked, item 1 is checked, and
     * the callback gets list[1].data. The index must be within the adapter's list, or list[index]
     * throws. The flags are changed on the same CheckData objects the adapter already holds, so
     * getDepositList reflects the new choice.
     */
    fun setDepositTypeSelected(
        index: Int,
        callback: (item: RenewGoodsDTO.DepositType?) -> Unit = {}
    ) {
        val list = depositTypeAdapter.list
        list.forEach {
            it.check = false
        }
        list[index].check = true
        depositTypeAdapter.list = list
        depositTypeAdapter.notifyDataSetChanged()
        val data = list.find { it.check }
        callback(data?.data)
    }

    /**
     * The whole list is swapped and fully redrawn, with no diffing.
     */
    fun setDepositList(list: List<CheckData<RenewGoodsDTO.DepositType>>) {
        depositTypeAdapter.list = list
        depositTypeAdapter.notifyDataSetChanged()
    }

    fun getDepositList(): List<CheckData<RenewGoodsDTO.DepositType>> {
        return depositTypeAdapter.list
    }

    /**
     * For callers that changed check flags on the items returned by getDepositList and need the
     * rows redrawn.
     */
    fun notifyDataSetChanged() {
        depositTypeAdapter.notifyDataSetChanged()
    }
}
