package cn.net.evdavan.ui.component.login

/**
 * 一键登录, 手机号登录(可切回一键登录), 仅手机号登录
 */
enum class LoginState {
    QUICK,
    PHONE,
    PHONE_ONLY
}
