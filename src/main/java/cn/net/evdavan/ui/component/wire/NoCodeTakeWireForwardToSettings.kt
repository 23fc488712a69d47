/*
 * PermissionX callback for permissions that can only be granted in system settings; it shows the
 * library dialog with the captured explanation.
 */
package cn.net.evdavan.ui.component.wire

import com.permissionx.guolindev.callback.ForwardToSettingsCallback
import com.permissionx.guolindev.request.ForwardScope

internal class NoCodeTakeWireForwardToSettings(private val permissionTips: String) :
    ForwardToSettingsCallback {

    override fun onForwardToSettings(scope: ForwardScope, deniedList: MutableList<String>) {
        // The denied list and tip text form the dialog body, and the two literals are its confirm
        // and cancel labels.
        scope.showForwardToSettingsDialog(
            deniedList,
            permissionTips,
            "前往设置",
            "取消"
        )
    }
}
