package cn.net.evdavan.ui.component.login

import android.content.Context
import android.view.View

/**
 * 运营商一键登录
 */
interface IOperatorLogin {

    val operatorLoginType: QuickLoginType

    /** 预取号: callback(true) when one-click sign-in can be offered */
    fun preLogin(context: Context, callback: (Boolean) -> Unit)

    /** Lays the operator's sign-in page out under root, with the number at (x, y) and the line at lineY */
    fun initUI(context: Context, root: View, x: Int, y: Int, lineY: Int, onClose: () -> Unit)

    /** onToken gets the operator token; onPhoneOnly switches to phone sign-in; onClose closes */
    fun login(context: Context, onToken: (String) -> Unit, onPhoneOnly: () -> Unit, onClose: () -> Unit)

    fun quit(context: Context)
}
