/*
 * Relays the system's screen-off, screen-on and close-system-dialogs broadcasts to per-activity
 * listeners. Activities put a ScreenStateListener into a shared companion map. A single receiver,
 * registered through registerBroadcastReceiver, reads each broadcast and calls the matching
 * callback only for map entries whose activity CommonUtil.isTopActivity accepts. Adding listeners
 * and registering the receiver are separate steps, so callbacks fire only once both are done.
 * unregisterBroadcastReceiver needs an earlier register call on the same context, or Android
 * rejects the unregister.
 */
package cn.net.evdavan.ui.receiver

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import cn.net.evdavan.util.CommonUtil

class ScreenBroadcastReceiverListener {

    companion object {
        /**
         * One receiver instance is shared by every call, so unregistering removes exactly the
         * object that registering added.
         */
        private val screenBroadcastReceiver = ScreenBroadcastReceiver()
        /**
         * Keyed by activity, so adding a listener again for the same activity replaces the earlier
         * one instead of adding a second.
         */
        private val screenStateListenerMap = mutableMapOf<Activity, ScreenStateListener>()

        fun addScreenStateListener(activity: Activity, screenStateListener: ScreenStateListener) {
            screenStateListenerMap[activity] = screenStateListener
        }

        fun removeScreenStateListener(activity: Activity) {
            // Removing an activity that was never added leaves the map unchanged.
            screenStateListenerMap.remove(activity)
        }

        fun registerBroadcastReceiver(context: Context) {
            val filter = IntentFilter()
            filter.addAction(Intent.ACTION_SCREEN_OFF)
            filter.addAction(Intent.ACTION_SCREEN_ON)
            // 按下Home键广播
            filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
            context.registerReceiver(screenBroadcastReceiver, filter)
        }

        /**
         * 注销广播
         */
        fun unregisterBroadcastReceiver(context: Context) {
            context.unregisterReceiver(screenBroadcastReceiver)
        }

        /**
         * home键监听广播
         */
        class ScreenBroadcastReceiver: BroadcastReceiver() {

            override fun onReceive(context: Context, intent: Intent?) {
                // A null intent, or any action other than these three, matches no branch and is
                // ignored.
                when (intent?.action) {
                    Intent.ACTION_SCREEN_OFF -> {
                        // Every registered activity is checked, but only those isTopActivity
                        // accepts get the callback.
                        screenStateListenerMap.keys.forEach { activity ->
                            if(CommonUtil.isTopActivity(activity)) {
                                screenStateListenerMap[activity]?.onScreenOff()
                            }
                        }
                    }
                    Intent.ACTION_SCREEN_ON -> {
                        screenStateListenerMap.keys.forEach { activity ->
                            if(CommonUtil.isTopActivity(activity)) {
                                screenStateListenerMap[activity]?.onScreenOn()
                            }
                        }
                    }
                    Intent.ACTION_CLOSE_SYSTEM_DIALOGS -> {
                        screenStateListenerMap.keys.forEach { activity ->
                            if(CommonUtil.isTopActivity(activity)) {
                                screenStateListenerMap[activity]?.onBackground()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 屏幕状态侦听器
     */
    interface ScreenStateListener {
        /**
         * 亮屏
         */
        fun onScreenOn()

        /**
         * 灭屏
         */
        fun onScreenOff()

        /**
         * 回到后台
         */
        fun onBackground()
    }
}
