/*
 * Shows a rental term either as a date text or as a day count with its date, and lets the user
 * pick the day count from a dialog. The init block inflates the layout, attaches it and installs a
 * ClickProxy on the binding so layout clicks reach switchRentNumber. Callers must call
 * setRentNumber before the picker opens; otherwise the range stays 0..0 and only "0天" is offered.
 * A picked day count is stored in currentSelectedIndex and then passed to
 * selectedDayIndexListener.
 */
package cn.net.evdavan.ui.widget.order

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import cn.net.evdavan.databinding.WidgetOrderRentTermBinding
import cn.net.evdavan.library.utils.SelectDialog

class RentTermView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {
    var binding: WidgetOrderRentTermBinding
    var minValue = 0
    var maxValue = 0

    init {
        binding = WidgetOrderRentTermBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
        binding.clickProxy = ClickProxy()
    }

    // 当前选中的天
    var currentSelectedIndex = 0

    // 选中的下标
    var selectedDayIndexListener: (Int) -> Unit = {

    }

    fun setRentDate(date: String = "-") {
        // The text is parsed as HTML, so markup in date renders styled, and getRentDate returns
        // the plain text without tags.
        binding.rentDate.text = Html.fromHtml(date)
    }

    fun getRentDate(): String {
        return binding.rentDate.text.toString()
    }

    fun getRentMethod(): String {
        return binding.rentMethod.text.toString()
    }

    fun setRentMethod(rentMethod: String) {
        binding.rentMethod.text = rentMethod
    }

    fun setRentDateShowState(visibility: Int = VISIBLE) {
        binding.rentDate.visibility = visibility
    }

    fun setRentNumber(min: Int, max: Int) {
        minValue = min
        maxValue = max
    }

    /**
     * With day support the date goes to rentDateDay; otherwise it goes to rentDate and the
     * day-count layout is hidden.
     */
    fun setRentNumberShowState(isSupportDay: Boolean, days: String = "-", date: String = "-") {
        if (isSupportDay) {
            binding.rentDateDayLayout.visibility = VISIBLE
            binding.rentNumber.text = days
            binding.rentDateDay.text = date
            binding.rentDateLayout.visibility = GONE
        } else {
            binding.rentDateDayLayout.visibility = GONE
            binding.rentDateLayout.visibility = VISIBLE
            binding.rentDate.text = date
        }
    }

    inner class ClickProxy {
        fun switchRentNumber() {
            val list = ArrayList<String>()
            // If maxValue is below minValue the range is empty and the dialog gets an empty list.
            for (i in minValue..maxValue) {
                val value = i.toString() + "天"
                list.add(value)
            }
            // Example: min 3, max 7 and current 5 give the list "3天".."7天" with position 2
            // preselected; picking position 4 stores 7. The coerceAtLeast keeps the start position
            // at 0 when the current value is below min, as with the default 0.
            SelectDialog().show(context, "选择租期", list, (currentSelectedIndex - minValue).coerceAtLeast(0)) { _, _, position ->
                currentSelectedIndex = minValue + position
                selectedDayIndexListener.invoke(currentSelectedIndex)
            }
        }
    }
}
