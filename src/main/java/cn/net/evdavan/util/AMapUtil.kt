/*
 * Turns travel times and lengths into Chinese display text, and computes the great-circle distance
 * in meters between two latitude/longitude points. All helpers are stateless companion functions.
 * The result of distance can be passed to distanceConvert, which picks between m and km.
 */
package cn.net.evdavan.util

import java.text.DecimalFormat
import kotlin.math.PI
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.sin

class AMapUtil {
    companion object {
        // 把秒转成 xx分钟 或 xx小时xx分钟
        fun getFriendlyTime(second: Int): String {
            // Exactly 3600 seconds fails this test and falls through to "60分钟". For 3725 s the
            // result is 1小时2分钟, and leftover seconds are dropped.
            if (second > 3600) {
                val hour: Int = second / 3600
                val min: Int = second % 3600 / 60
                return hour.toString() + "小时" + min + "分钟"
            }
            if (second >= 60) {
                val min: Int = second / 60
                return min.toString() + "分钟"
            }
            // Anything under 60 seconds, including zero or negative input, is shown as one minute.
            return "1分钟"
        }

        //把米转成 xx米 或 x.x公里
        fun getFriendlyLength(lenMeter: Int): String {
            if (lenMeter > 10000) // 10 km
            {
                // Integer division truncates, so 12345 m shows as 12公里.
                val dis: Int = lenMeter / 1000
                return dis.toString() + "公里"
            }
            if (lenMeter > 1000) {
                var dis: Float = lenMeter.toFloat() / 1000
                // Exactly 10000 m lands in this branch and shows as 10.0公里; 2340 m gives 2.3公里.
                val fnum = DecimalFormat("##0.0")
                val dstr = fnum.format(dis.toDouble())
                return dstr + "公里"
            }
            if (lenMeter > 100) {
                // Rounds down to a multiple of 50, so 437 m shows as 400米.
                val dis: Int = lenMeter / 50 * 50
                return dis.toString() + "米"
            }
            var dis: Int = lenMeter / 10 * 10
            // Lengths under 10 m, including zero, are shown as 10米.
            if (dis == 0) {
                dis = 10
            }
            return dis.toString() + "米"
        }

        /**
         * 两点之间的距离，返回单位为米
         */
        fun distance(latA: Double, logA: Double, latB: Double, logB: Double): Double {
            val EARTH_RADIUS = 6371000 //地球半径 m
            val radLatA = latA * PI / 180.0
            val radLatB = latB * PI / 180.0
            // Spherical law of cosines: the cosine of the central angle is cosA·cosB·cos(Δlon) +
            // sinA·sinB.
            val a = cos(radLatA) * cos(radLatB) * cos((logA - logB) * PI / 180)
            val b = sin(radLatA) * sin(radLatB)
            // Floating error can push the sum just outside [-1, 1], where acos would return NaN.
            // Clamping keeps identical points at 0 m.
            val cos: Double = if (a + b > 1) {
                1.0
            } else if (a + b < -1) {
                -1.0
            } else {
                a + b
            }
            return EARTH_RADIUS * acos(cos)
        }

        /**
         * 以合适单位返回距离，如500m，22.4km
         * @param distance 距离（m）
         */
        fun distanceConvert(distance: Double?, defValue: String = "", prefixValue: String = ""): String {
            if (distance == null)
                return defValue
            // Below 1000 m the meters are truncated, so 999.9 becomes 999m.
            return if (distance < 1000) {
                prefixValue + "${distance.toInt()}m"
            } else {
                // String.format uses the device's default locale, so the decimal separator follows
                // it; 22400 m gives 22.4km.
                var value = String.format("%.1f", distance / 1000) // 转km
                prefixValue + "${value}km"
            }
        }
    }


}
