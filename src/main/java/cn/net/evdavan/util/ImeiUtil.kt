package cn.net.evdavan.util

import android.annotation.SuppressLint
import android.content.Context
import android.telephony.TelephonyManager

object ImeiUtil {

    /**
     * The phone's IMEI (allowed below Android 10), "" when it can't be read.
     */
    @SuppressLint("MissingPermission", "HardwareIds")
    fun getIMEI2(context: Context): String = try {
        (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).deviceId ?: ""
    } catch (e: SecurityException) {
        ""
    }
}
