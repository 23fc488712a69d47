/*
 * Date helpers that format with SimpleDateFormat in the Chinese locale and reshape date text.
 * Computed future dates add Constants.timeOffset to the device clock, while getCurrentDate and
 * getCurrentDateTime use the raw clock.
 */
package cn.net.evdavan.util

import android.os.Build

import cn.net.evdavan.Constants

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DateUtil {
    companion object {
        // 往后推算时间的单位
        const val DAY = 0
        /**
         * DAY and MONTH select the step size used by getEndDateFormat.
         */
        const val MONTH = 1
    }
    private fun getDateFormat(timestamp: Long, format: String): String {
        // A new formatter is created on each call, and output uses the default time zone.
        val formatter = SimpleDateFormat(format, Locale.CHINA)
        val date = formatter.format(timestamp)
        return date
    }


    /**
     * 获取当前日期的下一日
     */
    fun getCurrentDateFormat(format: String = "yyyy/MM/dd"): String {
        // Adds one day of milliseconds to the offset-adjusted current time.
        return getDateFormat(Date().time + Constants.timeOffset + 24 * 60 * 60 *1000, format)
    }

    /**
     * 计算日期，日期+num单位的日期
     * @param unit DateUtil.DAY , DateUtil.MONTH
     */
    fun getEndDateFormat(unit: Int, num: Int, format: String = "yyyy/MM/dd"): String {
        var time = Date().time + Constants.timeOffset
        if (unit == DAY) {
            time += num.toLong() * 24 * 60 * 60 *1000
        } else if (unit == MONTH) {
            // A month is treated as a fixed 30 days, so results drift from calendar months. Unit
            // values other than DAY and MONTH add nothing.
            time += num.toLong() * 30 * 24 * 60 * 60 *1000
        }
        return getDateFormat(time, format)

    }

    fun getDateFormat(date: String): String {
        // Expects at least three parts after splitting; fewer parts throw
        // IndexOutOfBoundsException. "2000/10/10" becomes 2000年10月10日.
        if (date.contains("/")) {
            val list = date.split("/")
            return "${list[0]}年${list[1]}月${list[2]}日"
        } else if (date.contains("-")) {
            val list = date.split("-")
            return "${list[0]}年${list[1]}月${list[2]}日"
        }
        // Text with neither separator gives "--".
        return "--"
    }

    fun getDateFormat2(date: String?): String {
        if (date != null && date.isNotEmpty()) {
            // Only dash-separated text is converted; null, empty or other text gives "- -".
            if (date.contains("-")) {
                val list = date.split("-")
                return "${list[0]}/${list[1]}/${list[2]}"
            }
        }
        return "- -"
    }

    /**
     * 获取当前日期
     * 2000-10-10
     */
    fun getCurrentDate(format: String = "yyyy-MM-dd"): String {
        return getDateFormat(Date().time, format)
    }

    fun getCurrentDate2(): String {
        // From N onward the fields are zero-padded. The older Calendar path has no padding, so a
        // month of 5 appears as 5 instead of 05.
        val formatter = if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.N) {
            SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA).format(
                Date()
            )
        }else {
            val calendar = Calendar.getInstance()
            // Calendar.MONTH 从0开始
            "${calendar.get(Calendar.YEAR)}/${calendar.get(Calendar.MONTH) + 1}/${calendar.get(Calendar.DATE)} ${calendar.get(Calendar.HOUR_OF_DAY)}:${calendar.get(Calendar.MINUTE)}:${calendar.get(Calendar.SECOND)}"
        }
        return formatter
    }

    fun getCurrentDateTime(format: String = "yyyy-MM-dd HH:mm:ss"): String {
        return getDateFormat(Date().time, format)
    }
}
