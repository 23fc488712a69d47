// Stand-in for the carrier one-click sign-in (operator SDK): one-click is not available here, so
// pre-login answers false and the login falls back to phone number + SMS code. No token is made.
package cn.net.evdavan.ui.component.login

import android.content.Context
import android.view.View

class OperatorLogin : IOperatorLogin {

    override val operatorLoginType = QuickLoginType.CMCC

    override fun preLogin(context: Context, callback: (Boolean) -> Unit) = callback(false)

    override fun initUI(context: Context, root: View, x: Int, y: Int, lineY: Int, onClose: () -> Unit) {}

    override fun login(context: Context, onToken: (String) -> Unit, onPhoneOnly: () -> Unit, onClose: () -> Unit) =
        onPhoneOnly()

    override fun quit(context: Context) {}
}
