/*
 * Wraps device identification and event tracking in one object that keeps no state of its own.
 * Tracking start-up and event reporting both read Constants.trackingAppKey and leave the Tracking
 * SDK untouched when it is blank, so the key must be set before trackingInit for either to take
 * effect. getOaid answers through a callback that may run later, while getImei answers at once and
 * only on API level 28 or lower.
 */
package cn.net.evdavan.util

import android.app.Application
import android.content.Context
import android.os.Build
import android.util.Log

import cn.net.evdavan.Constants

import com.github.gzuliyujiang.oaid.DeviceID
import com.github.gzuliyujiang.oaid.IGetter
import com.reyun.tracking.sdk.InitParameters
import com.reyun.tracking.sdk.Tracking

object DeviceUtil {

    /**
     * 抖音、热云SDK初始化
     * */
    fun trackingInit(application: Application) {
        val appKey = Constants.trackingAppKey
        // A blank key marks a build without tracking; only a log line is written and Tracking
        // stays uninitialised.
        if (appKey.isBlank()) {
            Log.i("----->", "非抖音渠道包")
        } else {
            Log.i("----->", "抖音---热云初始化")
            val initParameters = InitParameters()
            initParameters.appKey = appKey         //配置热云AppKey
            initParameters.channelId = "_default_" //配置渠道ID
            // OAID is passed as null here rather than waiting for getOaid's callback.
            initParameters.oaid = null             //配置OAID
            Tracking.initWithKeyAndChannelId(application, initParameters)
        }
    }

    /**
     * 抖音、热云SDK 打点
     * @param eventName 事件名称
     * */
    fun trackingSetEvent(eventName: String?) {
        val appKey = Constants.trackingAppKey
        // Same blank-key guard as trackingInit, so events are dropped when Tracking was never
        // initialised; null or empty event names are dropped too.
        if (!appKey.isBlank()) {
            if (!eventName.isNullOrEmpty()) {
                Log.i("----->", "热云埋点事件名称：$eventName")
                Tracking.setEvent(eventName)
            }
        }
    }

    /**
     * 获取设备匿名唯一ID
     * @param callback 收到设备匿名唯一ID; the lookup may answer after this returns, and an error
     * calls nothing
     * */
    fun getOaid(context: Context, callback: (String) -> Unit) {
        DeviceID.getOAID(context, object : IGetter {

            override fun onOAIDGetComplete(result: String?) {
                Log.d("----->", "oaid is $result")
                // A null result becomes an empty string, so callers cannot tell a null answer from
                // an empty one.
                callback(result ?: "")
            }

            override fun onOAIDGetError(error: Exception?) {
                Log.d("----->", "oaid is error $error")
            }
        })
    }

    /**
     * Android Q 以下获取IMEI
     * @return IMEI
     * */
    fun getImei(context: Context): String {
        // P is API 28, so Android 10 and later always get an empty string without calling
        // ImeiUtil.
        return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            //Android10(Q) 以下允许获取imei
            val imei: String = ImeiUtil.getIMEI2(context)
            Log.d("----->", "imei is $imei")
            imei
        } else {
            ""
        }
    }
}
