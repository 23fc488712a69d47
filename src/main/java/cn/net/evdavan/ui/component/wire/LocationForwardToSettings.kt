/*
 * When PermissionX needs permissions granted in system settings, shows its settings dialog for the
 * denied list with the captured tip text.
 */
package cn.net.evdavan.ui.component.wire

import com.permissionx.guolindev.callback.ForwardToSettingsCallback
import com.permissionx.guolindev.request.ForwardScope

internal class LocationForwardToSettings(private val permissionTips: String) :
    ForwardToSettingsCallback {

    override fun onForwardToSettings(scope: ForwardScope, deniedList: MutableList<String>) {
        // The last two arguments are the dialog's positive and negative button labels.
        scope.showForwardToSettingsDialog(
            deniedList,
            permissionTips,
            "前往设置",
            "取消"
        )
    }
}
