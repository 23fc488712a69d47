package cn.net.evdavan.ui.component.login

/**
 * 一键登录的运营商: 移动, 联通
 */
enum class QuickLoginType {
    CMCC,
    WCDMA
}
