/*
 * Holds app-wide settings and device facts: the backend base URL, device identifiers filled in at
 * runtime, build and OS details, and screen metrics that are read again on each access.
 */
package cn.net.evdavan

import android.content.res.Resources
import android.os.Build

/**
 * 全局常量与设备信息
 */
object Constants {

    /**
     * 后端地址：一处设置（系统属性 evdavan.backend），默认指向本机的后端替身
     */
    val baseHost: String = System.getProperty("evdavan.backend", "http://127.0.0.1:8686/")
    /**
     * baseHost is expected to end with a slash, because the path segment is appended without one.
     */
    val baseUrl: String = baseHost + "app_exchange_v1/"

    var deviceId: String = ""
    var deviceOaid: String = ""
    var deviceImei: String = ""
    val deviceModel: String = Build.MODEL ?: ""
    val deviceBrand: String = Build.BRAND ?: ""
    val osVersion: String = Build.VERSION.RELEASE ?: ""
    val appVersionName: String = BuildConfig.VERSION_NAME
    val marketName: String = BuildConfig.FLAVOR_market
    var traceld: String = ""
    val trackingAppKey: String = ""

    /**
     * Recomputed on every read rather than cached.
     */
    val statusHeight: Int
        get() = Resources.getSystem().run {
            val id = getIdentifier("status_bar_height", "dimen", "android")
            // getIdentifier returns 0 for a missing resource, so the height falls back to 0
            // instead of failing the lookup.
            if (id > 0) getDimensionPixelSize(id) else 0
        }
    val deviceHeight: Int
        get() = Resources.getSystem().displayMetrics.heightPixels

    var timeOffset: Long = 0L
    var alreadyInitSdk: Boolean = false
}
