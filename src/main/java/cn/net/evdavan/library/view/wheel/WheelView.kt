package cn.net.evdavan.library.view.wheel

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

/**
 * A scrolling wheel of the adapter's items; currentItem is the index of the centred one.
 */
class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NumberPicker(context, attrs) {

    abstract class WheelAdapter {
        abstract fun getItemCount(): Int
        abstract fun getItem(index: Int): String
    }

    /** -1 while the wheel has no item. */
    val currentItem: Int
        get() = if (displayedValues == null) -1 else value

    fun setAdapter(adapter: WheelAdapter) {
        val items = Array(adapter.getItemCount()) { adapter.getItem(it) }
        displayedValues = null
        minValue = 0
        maxValue = maxOf(items.size - 1, 0)
        if (items.isNotEmpty()) displayedValues = items
        wrapSelectorWheel = false
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
    }

    fun setCurrentItem(index: Int) {
        value = index
    }
}
