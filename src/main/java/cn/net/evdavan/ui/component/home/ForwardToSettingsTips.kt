/*
 * Handles PermissionX's forward-to-settings step by showing a dialog for the denied permissions
 * with the stored tip text, a go-to-settings button and a cancel button.
 */
package cn.net.evdavan.ui.component.home

import com.permissionx.guolindev.callback.ForwardToSettingsCallback
import com.permissionx.guolindev.request.ForwardScope

internal class ForwardToSettingsTips(permissionTips: String) : ForwardToSettingsCallback {
    private val permissionTips: String = permissionTips

    override fun onForwardToSettings(scope: ForwardScope, deniedList: List<String>) {
        scope.showForwardToSettingsDialog(deniedList, permissionTips,
            "前往设置", "取消")
    }
}
