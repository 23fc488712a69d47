/*
 * PermissionX calls this when location permissions are denied and can no longer be requested
 * in-app. It shows the denied list with the given tips text and buttons for going to settings or
 * cancelling.
 */
package cn.net.evdavan.ui.component.home

import com.permissionx.guolindev.callback.ForwardToSettingsCallback
import com.permissionx.guolindev.request.ForwardScope

internal class LocationForwardToSettingsCallback(
    private val permissionTips: String
) : ForwardToSettingsCallback {
    override fun onForwardToSettings(
        scope: ForwardScope,
        deniedList: List<String>
    ) {
        scope.showForwardToSettingsDialog(
            deniedList,
            permissionTips,
            "前往设置",
            "取消"
        )
    }
}
