/*
 * Runs the app's third-party SDK start-up in one pass and then sets Constants.alreadyInitSdk so
 * other code can see it ran. Tracking starts first through DeviceUtil, map privacy consent is
 * recorded before the push and analytics calls, and both analytics services are tagged with
 * Constants.deviceId, which therefore must be set before initSDK is called.
 */
package cn.net.evdavan.util

import android.app.Application
import android.content.Context

import cn.net.evdavan.Constants
import cn.net.evdavan.R

import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.MapsInitializer
import com.baidu.mobstat.StatService
import com.igexin.sdk.PushManager
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes

class InitUtil {

    fun initSDK(context: Context, application: Application) {
        //抖音 - 热云初始化
        DeviceUtil.trackingInit(application)

        //高德SDK隐私合规设置
        AMapLocationClient.updatePrivacyShow(context, true, true)
        MapsInitializer.updatePrivacyShow(context, true, true)
        AMapLocationClient.updatePrivacyAgree(context, true)
        MapsInitializer.updatePrivacyAgree(context, true)

        PushManager.getInstance().initialize(context)

        //百度统计 SDK
        StatService.setUserId(context, Constants.deviceId)
        StatService.setAuthorizedState(context, true)
        StatService.autoTrace(context)
        StatService.onPageStart(context, javaClass.simpleName)

        //微软统计
        AppCenter.start(
            application, context.resources.getString(R.string.appcenter_secret_key), Analytics::class.java, Crashes::class.java
        )
        AppCenter.setUserId(Constants.deviceId)
        // Set last, so the flag turns true only after every call above has returned without
        // throwing.
        Constants.alreadyInitSdk = true
    }
}
