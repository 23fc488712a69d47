/*
 * Shows a horizontal list of overdue-handling options plus the overdue message and the actual
 * rental date, with one OverdueSolveTypeAdapter holding the CheckData items.
 * setOverdueSolveTypeList only swaps the adapter's list, so a notifyDataSetChanged or
 * selectOverdueSolveType call is needed before the rows redraw. Selection is matched by the
 * option's type field rather than by object identity.
 */
package cn.net.evdavan.ui.widget.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import cn.net.evdavan.databinding.WidgetOrderRenewForfeitBinding
import cn.net.evdavan.library.view.LinearSpacingItemDecoration
import cn.net.evdavan.repository.entity.dto.RenewGoodsDTO
import cn.net.evdavan.ui.component.order.adapter.CheckData
import cn.net.evdavan.ui.component.order.adapter.OverdueSolveTypeAdapter

class ForfeitTypeView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {
    var binding: WidgetOrderRenewForfeitBinding =
        WidgetOrderRenewForfeitBinding.inflate(LayoutInflater.from(context))
    private val overdueSolveTypeAdapter = OverdueSolveTypeAdapter()

    init {
        addView(binding.root)
        binding.overdueTypeList.setHasFixedSize(true)
        binding.overdueTypeList.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.overdueTypeList.addItemDecoration(LinearSpacingItemDecoration())
        binding.overdueTypeList.adapter = overdueSolveTypeAdapter

    }

    /**
     * 设置overdueSolveTypeClickListener
     */
    fun setOverdueSolveTypeClickListener(
        overdueSolveTypeClickListener: (CheckData<RenewGoodsDTO.OverdueSolveX>, Int) -> Unit = { _, _ -> }
    ) {
        overdueSolveTypeAdapter.clickListener = overdueSolveTypeClickListener
    }

    /**
     * 选中对应的滞纳金
     */
    fun selectOverdueSolveType(overdueSolveType: RenewGoodsDTO.OverdueSolveX) {
        // Every item whose type equals the given one ends up checked and all others cleared; if no
        // item matches, none stays checked.
        overdueSolveTypeAdapter.list.forEach { overdueSolveTypeCheckData ->
            overdueSolveTypeCheckData.check = false
            if (overdueSolveTypeCheckData.data.type == overdueSolveType.type) {
                overdueSolveTypeCheckData.check = true
            }
        }
        notifyDataSetChanged()
    }

    /**
     * 设置滞纳金处理列表
     */
    fun setOverdueSolveTypeList(overdueSolveTypeList: List<CheckData<RenewGoodsDTO.OverdueSolveX>>) {
        overdueSolveTypeAdapter.list = overdueSolveTypeList
    }

    /**
     * 设置滞纳金信息
     */
    fun setOrderOverdueDay(overdueSolveTip: String? = "") {
        // A null or empty tip hides the line but leaves its previous text in place, so showing it
        // again without new text displays the old one.
        if (overdueSolveTip.isNullOrEmpty()) binding.orderOverdueDay.visibility = GONE else {
            binding.orderOverdueDay.visibility = VISIBLE
            binding.orderOverdueDay.text = overdueSolveTip
        }
    }

    /**
     * 显示实际租借日期
     */
    fun setRealRentDate(realRentDate: String) {
        binding.realRentDate.text = realRentDate
    }

    /**
     * 设置实际租借日期可见性
     */
    fun setRealRentDateVisibility(visibility: Int) {
        // Takes a View visibility constant such as VISIBLE or GONE; setForfeitVisibility also
        // writes this view, so the later call wins.
        binding.realRentDate.visibility = visibility
    }

    /**
     * 罚金整体显示或隐藏
     */
    fun setForfeitVisibility(visibility: Int) {
        // The overdue message line is not part of this group and keeps the state set by
        // setOrderOverdueDay.
        binding.overdueTypeTitle.visibility = visibility
        binding.overdueTypeList.visibility = visibility
        binding.realRentDate.visibility = visibility
    }

    /**
     * 滞纳金处理列表中数据更新
     */
    fun notifyDataSetChanged() {
        overdueSolveTypeAdapter.notifyDataSetChanged()
    }
}
