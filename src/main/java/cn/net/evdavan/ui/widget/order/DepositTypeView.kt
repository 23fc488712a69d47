/*
 * Wraps a horizontal list of deposit types in a LinearLayout, backed by one DepositAdapter that
 * holds the CheckData items and their check flags. Callers fill it with setDepositList, then mark
 * one item with setDepositTypeSelected, which clears all flags, sets one, refreshes the list and
 * hands back the chosen data. The visibility setters toggle the title, list, icon, tips and
 * description. showDepositType and showSelectedDepositTypeInfo both write the icon and tips, so
 * whichever runs last decides them.
 */
package cn.net.evdavan.ui.widget.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import cn.net.evdavan.databinding.WidgetOrderDepositTypeBinding
import cn.net.evdavan.library.view.LinearSpacingItemDecoration
import cn.net.evdavan.repository.entity.DepositShowType
import cn.net.evdavan.ui.component.order.adapter.CheckData
import cn.net.evdavan.ui.component.order.adapter.DepositAdapter
import android.widget.LinearLayout

class DepositTypeView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {
    /**
     * Inflated without a parent, so the root's own layout params are dropped and addView below
     * gives it this LinearLayout's default ones.
     */
    var binding: WidgetOrderDepositTypeBinding =
        WidgetOrderDepositTypeBinding.inflate(LayoutInflater.from(context))

    private val depositTypeAdapter = DepositAdapter()

    init {
        addView(binding.root)
        // The list's size is declared independent of its content, so item changes do not
        // re-measure the RecyclerView itself.
        binding.depositList.setHasFixedSize(true)
        binding.depositList.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.depositList.adapter = depositTypeAdapter
        binding.depositList.addItemDecoration(LinearSpacingItemDecoration())
    }

    /**
     * 设置颜色
     */
    fun setColorId(colorId: Int) {
        // colorId is a color resource id; it is resolved to a color int here, so the adapter
        // receives the color value, not the id.
        depositTypeAdapter.setColorId(ContextCompat.getColor(context, colorId))
    }

    /**
     * 设置押金类型点击监听
     */
    fun setDepositTypeListener(
        depositTypeClickListener: (CheckData<DepositShowType>) -> Unit = {}
    ) {
        // Calling with no argument installs an empty lambda, replacing any earlier listener.
        depositTypeAdapter.clickListener = depositTypeClickListener
    }

    /**
     * 设置押金类型的显示与隐藏
     */
    fun showDepositType(isShow: Boolean) {
        if (isShow) {
            binding.depositTypeTitle.visibility = VISIBLE
            binding.depositList.visibility = VISIBLE
            binding.depositIcon.visibility = VISIBLE
            binding.depositTips.visibility = VISIBLE
        } else {
            binding.depositTypeTitle.visibility = GONE
            binding.depositList.visibility = GONE
            binding.depositIcon.visibility = GONE
            binding.depositTips.visibility = GONE
        }
    }

    /**
     * 已选择的押金类型信息
     */
    fun showSelectedDepositTypeInfo(isShow: Boolean) {
        if (isShow) {
            binding.depositIcon.visibility = VISIBLE
            binding.depositTips.visibility = VISIBLE
        } else {
            binding.depositIcon.visibility = GONE
            binding.depositTips.visibility = GONE
        }
    }

    /**
     * 设置已选择的押金类型信息的图标
     */
    fun setDepositIcon(resId: Int) {
        binding.depositIcon.setImageResource(resId)
    }

    /**
     * 设置已选择的押金类型信息的文字提示
     */
    fun setDepositTips(tips: String = "") {
        binding.depositTips.text = tips
    }

    /**
     * 设置押金描述显示与隐藏
     */
    fun setDepositDescShowState(isShow: Boolean) {
        binding.depositDesc.visibility = if (isShow) VISIBLE else GONE
    }

    /**
     * 设置押金类型列表中的第index被选中
     */
    fun setDepositTypeSelected(
        index: Int,
        callback: (DepositShowType?) -> Unit = {}
    ) {
        // Clearing every flag first keeps at most one item checked; an index outside the list then
        // throws at the lookup below, leaving all items unchecked and the list not refreshed.
        depositTypeAdapter.list.forEach {
            it.check = false
        }
        val selectedDT = depositTypeAdapter.list[index]
        selectedDT.check = true
        depositTypeAdapter.list = depositTypeAdapter.list
        depositTypeAdapter.notifyDataSetChanged()
        // Only the item at index is checked at this point, so the callback receives its data.
        callback(depositTypeAdapter.list.firstOrNull { it.check }?.data)
    }

    /**
     * 设置押金类型列表
     */
    fun setDepositList(list: List<CheckData<DepositShowType>>) {
        // The whole list is redrawn; if callers later change check flags on these items directly,
        // they must call notifyDataSetChanged to show it.
        depositTypeAdapter.list = list
        depositTypeAdapter.notifyDataSetChanged()
    }

    /**
     * 获取押金类型列表
     */
    fun getDepositList(): List<CheckData<DepositShowType>> {
        return depositTypeAdapter.list
    }

    /**
     * 修改押金类型列表中数据更新
     */
    fun notifyDataSetChanged() {
        depositTypeAdapter.notifyDataSetChanged()
    }
}
