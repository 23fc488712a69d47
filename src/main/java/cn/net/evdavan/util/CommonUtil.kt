/*
 * Independent Android helpers that keep no state. They check GPS and prompt the user toward
 * settings, hash a string to hex MD5, test whether an activity is on top of its task, and search
 * nested fragments for OrderDetailFragment.
 */
package cn.net.evdavan.util

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import android.util.Log

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import cn.net.evdavan.ui.component.order.OrderDetailFragment
import cn.net.evdavan.ui.dialog.ConfirmDialog

import java.security.MessageDigest

object CommonUtil {
    fun isGPSOpened(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val isOpen = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        // When GPS is off, a dialog offers to open the system location settings. The method still
        // returns false at once, so callers must check again later.
        if (!isOpen) {
            val confirmDialog = ConfirmDialog()
            confirmDialog.show(
                context,
                content = "请先打开手机定位",
                confirmTxt = "前往设置",
                cancelTxt = "取消",
                confirmClick = object : ConfirmDialog.OnConfirmClickListener {
                    override fun onConfirmClick() {
                        val intent = Intent()
                        intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                        context.startActivity(intent)
                    }
                })
        }
        return isOpen
    }

    fun md5(text: String): String {
        try {
            val md = MessageDigest.getInstance("MD5")
            val strByte = md.digest(text.toByteArray(charset("UTF-8")))
            val buf = StringBuilder()

            for (number in strByte) {
                // Masking with 0xff turns the signed byte into 0..255.
                val str = number.toInt() and 0xff

                // Values below 16 get a leading zero, so each byte yields exactly two hex digits
                // and the result is 32 lowercase characters.
                if (str < 0x10)
                    buf.append("0")

                buf.append(Integer.toHexString(str))
            }

            return buf.toString()
        }
         catch (e: Exception){
            return ""
        }
    }

    fun isTopActivity(activity: Activity): Boolean {
        var topActivityName: String? = null
        val manager = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // From M onward the first app task is read; older versions use getRunningTasks(1). Both
        // read index 0 directly, so an empty list throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val localList = manager.appTasks
            val baseActivity = (localList[0] as ActivityManager.AppTask).taskInfo.topActivity
            // A null component becomes the text "null", which simply fails the comparison below.
            topActivityName = baseActivity?.shortClassName.toString()
        } else {
            val runningTaskInfo = manager.getRunningTasks(1)
            //app当前最顶层activity
            val componentName = runningTaskInfo[0].topActivity
            topActivityName = componentName?.shortClassName.toString()
        }
        Log.i("topActivityName", "===topActivityName=${topActivityName}   ==name=${activity.componentName.shortClassName}  className = ${activity.callingActivity?.className}  shortClassName = ${activity.callingActivity?.shortClassName}")


        // Only short class names are compared.
        return topActivityName == activity.componentName.shortClassName
    }

    fun isContainOrderDetailFragment(activity: FragmentActivity): Boolean {
        val fragments: List<Fragment> = activity.supportFragmentManager.fragments
        // Only child fragments one level below each top-level fragment are searched. An
        // OrderDetailFragment attached directly to the activity is not found.
        for (fragment in fragments) {
            val childFs: List<Fragment> = fragment.childFragmentManager.fragments
            for (childF in childFs){
                if (childF is OrderDetailFragment){
                    return true
                }
            }
        }
        return false
    }


}
