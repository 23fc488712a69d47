/*
 * On start, stores the device's Android ID in Constants.deviceId, or an empty string when none is
 * returned.
 */
package cn.net.evdavan

import android.provider.Settings
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class App : Hilt_App() {

    override fun onCreate() {
        super.onCreate()
        Constants.deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }
}
