/*
 * Restricts text typed into an amount field to digits and one dot, with at most pointerSize
 * decimals. Android calls filter for each edit, and the returned text replaces the insertion: an
 * empty string rejects it, and a toast explains a rejection for too many decimals.
 */
package cn.net.evdavan.ui.component.recharge

import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import android.widget.Toast
import java.util.regex.Pattern

class RechargeEditTextInputFilter(
    private val context: Context,
    private val maxValue: Int = 5000,
    private val pointerSize: Int = 2,
) :
    InputFilter {

    /**
     * Matches only runs of digits and dots, so any other character rejects the whole insertion.
     */
    private val pattern = Pattern.compile("([0-9]|\\.)*")
    private val pointer = "."
    private val zero = "0"
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val inputStr = source.toString()
        val targetStr = dest.toString()
        val matcher = pattern.matcher(source)
        if (inputStr.isEmpty() || !matcher.matches()) {
            return ""
        }
        //已经输入小数点的情况下，只能输入数字
        if (targetStr.contains(pointer)) {
            //已有小数点时不能再输入小数点
            if (pointer == source) return ""
            //检查小数点后字数是否大于设定的值
            val digits = dend - targetStr.indexOf(pointer)
            if (digits > pointerSize) {
                Toast.makeText(context, "最多可输入${pointerSize}位小数", Toast.LENGTH_SHORT).show()
                return ""
            }
        } else {
            //没有输入小数的情况下，可以输入小数点和数字，为0时后不能再输入数字
            if (pointer == source || zero == source) {
                // Typing "." or "0" into an empty field yields "0.".
                if (targetStr.isEmpty()) return "0."
            }
            //若第一位是0，则在输入内容前补上小数点
            if (source != null && source.isNotEmpty() && zero == targetStr && pointer != inputStr) {
                // After a lone "0", typing "5" gives "0.5".
                return ".$source"
            }
        }
        return inputStr
    }


}
