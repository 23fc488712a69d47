/*
 * Lists the calls a login presenter makes on its screen: switching between quick, phone and
 * phone-only sign-in, SMS countdown states, loading, toasts and reporting success with an optional
 * bind status.
 */
package cn.net.evdavan.ui.component.login

import cn.net.evdavan.ui.component.extend.ExtendBindStatus

/**
 * 登录视图, driven by LoginViewPresenter
 */
interface ILoginView {
    fun preQuickLogin(callback: (Boolean) -> Unit)
    fun initQuickLogin()
    fun showPhoneLogin()
    fun showQuickLogin()
    fun showPhoneLoginOnly()
    fun showSmsLoading()
    fun measureLoginView()
    fun showToast(message: String)
    fun showSmsCountDownLoading()
    /**
     * second is the remaining countdown value to display.
     */
    fun showSmsCountDown(second: Int)
    fun showSmsCountDownFinish()
    fun getInputPhone(): String
    fun showLoginSuccess(status: ExtendBindStatus?)
    fun showLoading()
    fun hideLoading()
}
