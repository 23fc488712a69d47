/*
 * When permissions are permanently denied, shows the PermissionX dialog that sends the user to the
 * app settings, with the given explanation text.
 */
package cn.net.evdavan.ui.component.order

import com.permissionx.guolindev.callback.ForwardToSettingsCallback
import com.permissionx.guolindev.request.ForwardScope

internal class ForwardToSettingsTips(private val permissionTips: String) :
    ForwardToSettingsCallback {
    override fun onForwardToSettings(scope: ForwardScope, deniedList: List<String>) {
        // The button labels read "Go to settings" and "Cancel".
        scope.showForwardToSettingsDialog(
            deniedList, permissionTips, "前往设置", "取消"
        )
    }
}
