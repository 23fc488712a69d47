/*
 * A shared permission-request callback that discards the result, with the granted and denied lists
 * alike.
 */
package cn.net.evdavan.ui.component.home

import com.permissionx.guolindev.callback.RequestCallback

internal object IgnoredPermissionResult : RequestCallback {
    override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
    }
}
