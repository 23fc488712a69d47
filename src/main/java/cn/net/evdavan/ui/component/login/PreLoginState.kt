/*
 * Enumerates pre-login states; Init is the only value declared.
 */
package cn.net.evdavan.ui.component.login

enum class PreLoginState {
    Init
}
