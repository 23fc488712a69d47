/*
 * Shows a temporary overlay explaining why permissions are requested, but only while at least one
 * of the given permissions is still not granted. The overlay is a layout inflated with the title
 * and description and attached to the activity's decor view. A main-looper Handler removes it
 * after two seconds.
 */
package cn.net.evdavan.util

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import cn.net.evdavan.R
import com.permissionx.guolindev.PermissionX

class PermissionToastUtil {

    /**
     * 权限说明
     */
    fun show(
        activity: Activity,
        permissions: List<String>,
        title: String,
        describe: String,
    ) {
        // An empty permission list leaves this false, so nothing is shown.
        var anyDenied = false
        for (permission in permissions) {
            if (PermissionX.isGranted(activity, permission).not()) {
                anyDenied = true
                break
            }
        }
        if (anyDenied.not()) return
        // Any failure while inflating or attaching the overlay is swallowed, so the call never
        // throws to the caller.
        try {
            val viewGroup = LayoutInflater.from(activity).inflate(R
                .layout.permission_tip_layout, null)
            viewGroup.findViewById<TextView>(R.id.tv_title).text =
                title
            viewGroup.findViewById<TextView>(R.id.tv_describe).text = describe
            val decorView = activity.window.decorView as ViewGroup
            // Adding the view to the decor view places the overlay above the activity's content.
            decorView.addView(viewGroup)
            val handler = Handler(Looper.getMainLooper())
            // Removal also swallows exceptions, for example if the view was already detached.
            handler.postDelayed({
                try {
                    decorView.removeView(viewGroup)
                } catch (e: Exception) {
                }
            }, 2000)
        } catch (e: Exception) {
        }
    }
}
