/*
 * Formats durations and distances as short Chinese display text and computes the great-circle
 * distance between two coordinates. Every function is stateless and is called through the
 * companion object.
 */
package cn.net.pelrovex.mapmodule.util

import java.text.DecimalFormat
import kotlin.math.PI
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.sin

class MapUtil {

    companion object {

        /**
         * Examples: 3725 s gives 1 hour 2 minutes, exactly 3600 s takes the minute branch and
         * gives 60 minutes, 125 s gives 2 minutes, and anything below 60 shows 1 minute.
         */
        fun getFriendlyTime(second: Int): String {
            if (second > 3600) {
                val hour = second / 3600
                val miniate = second % 3600 / 60
                return "$hour" + "小时" + miniate + "分钟"
            }
            return if (second >= 60) {
                val miniate = second / 60
                "$miniate" + "分钟"
            } else "1" + "分钟"
        }


        /**
         * Examples: 12345 m gives 12 km (truncated), 2500 m gives 2.5 km, 1000 m falls through to
         * 1000 m, 237 m rounds down to 200 m, and 7 m becomes 0, which is shown as 10 m.
         */
        fun getFriendlyLength(lenMeter: Int): String {
            if (lenMeter > 10000) //10 km
            {
                val dis = lenMeter / 1000
                return "$dis" + "公里"
            }
            if (lenMeter > 1000) {
                val dis = lenMeter.toFloat() / 1000
                val fnum = DecimalFormat("##0.0")
                val dstr = fnum.format(dis.toDouble())
                return dstr + "公里"
            }
            return if (lenMeter > 100) {
                val km = lenMeter / 50 * 50 //50米内取值
                "$km" + "米"
            } else {
                val km = lenMeter / 10 * 10 //十米内取值
                (if (km != 0) "$km" else "10").toString() + "米"
            }
        }

        /**
         * 距离计算（单位：米）
         * @param latA 地址一纬度
         * @param logA 地址一经度
         * @param latB 地址二纬度
         * @param logB 地址二经度
         * @return 两点间距离（米）
         */
        fun distance(latA: Double, logA: Double, latB: Double, logB: Double): Double {
            val earthR = 6371000.0;
            // This is the spherical law of cosines. s is the cosine of the central angle, with the
            // degree inputs converted to radians.
            val x = cos(latA * PI / 180) * cos(latB * PI / 180) * cos((logA - logB) * PI / 180);
            val y = sin(latA * PI / 180) * sin(latB * PI / 180);
            var s = x + y;
            // Rounding can push s just past ±1 for identical or antipodal points; clamping keeps
            // acos from returning NaN.
            if (s > 1) {
                s = 1.0;
            }
            if (s < -1) {
                s = -1.0;
            }
            val alpha = acos(s);
            // The arc length is the central angle in radians times the mean Earth radius in
            // metres.
            val distance = alpha * earthR;
            return distance;
        }

    }
}
