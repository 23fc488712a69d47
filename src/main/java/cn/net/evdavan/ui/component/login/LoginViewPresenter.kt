/*
 * Drives the login screen by choosing between one-tap operator login and SMS phone login, checking
 * input, running repository requests on GlobalScope and posting results back to the view on the
 * main thread. The injected repositories are shared by every flow, and so are view and
 * userViewModel, which must be assigned before any method runs. programSupportQuick probes whether
 * one-tap login is available; its callback either asks the view to measure the quick layout, which
 * programMeasureFinish completes, or falls back to phone-only mode. Both login paths end in
 * loginResult, which saves the token, user code and cached rental data, then reports to tracking
 * and buried logs.
 */
package cn.net.evdavan.ui.component.login

import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log

import cn.net.evdavan.library.utils.MatchUtils
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.LoginDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.BuriedLogViewModel
import cn.net.evdavan.ui.component.UserViewModel
import cn.net.evdavan.ui.component.extend.ExtendBindStatus
import cn.net.evdavan.util.DeviceUtil

import com.qiyukf.unicorn.api.Unicorn
import com.reyun.tracking.sdk.Tracking

import javax.inject.Inject

import kotlin.coroutines.resume

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class LoginViewPresenter @Inject constructor() {

    @Inject
    lateinit var reposotory: DataRepository

    @Inject
    lateinit var globalRepository: GlobalRepository

    /**
     * Set by the owning screen; lateinit throws if a method touches it before assignment.
     */
    lateinit var view: ILoginView

    lateinit var userViewModel: UserViewModel

    var buriedLogViewModel: BuriedLogViewModel? = null

    /**
     * PHONE_ONLY means one-tap login was unavailable, and personSwitchLoginState never leaves that
     * state.
     */
    var loginState = LoginState.QUICK

    var preLoginState = PreLoginState.Init

    /**
     * 倒计时
     */
    private val smsDownTimer = object : CountDownTimer(60 * 1000, 1000) {
        // Restores the send-code control once the 60-second window ends.
        override fun onFinish() {
            view.showSmsCountDownFinish()
        }

        override fun onTick(millisUntilFinished: Long) {
            // Integer division floors to whole seconds, so 59,400 ms remaining shows as 59.
            view.showSmsCountDown((millisUntilFinished / 1000).toInt())
        }
    }

    fun programSupportQuick() {
        // The loading indicator stays up until programShowPhoneLoginOnly or programMeasureFinish
        // hides it.
        globalRepository.showLoading(true)
        // The callback gets true when one-tap login can proceed, which keeps QUICK and starts
        // measuring the view; false falls back to phone-only mode.
        view.preQuickLogin {
            if (it) {
                loginState = LoginState.QUICK
                view.measureLoginView()
            } else {
                programShowPhoneLoginOnly()
            }
        }
    }

    fun programShowPhoneLoginOnly() {
        globalRepository.showLoading(false)
        loginState = LoginState.PHONE_ONLY
        view.showPhoneLoginOnly()
    }

    fun programMeasureFinish() {
        // Runs after measureLoginView has finished, so the quick view is shown before it is
        // initialized.
        view.showQuickLogin()

        view.initQuickLogin()

        globalRepository.showLoading(false)
    }

    /**
     * 手机号登录与一键登录互换
     * 当前为一种登录状态，点击后更换为另一种
     * |       | 手机号登录 | 无感知登录 |
     * | ---- |--- | --- |
     * | 操作提示 | 无感知登录| 手机号登录 |
     * |   视图 | 手机号登录|无感知登录 |
     */
    fun personSwitchLoginState() {
        // Only QUICK and PHONE toggle into each other; PHONE_ONLY just shows the phone view again,
        // and any other state does nothing.
        when (loginState) {
            LoginState.QUICK -> {
                loginState =
                    LoginState.PHONE
                view.showPhoneLogin()
            }

            LoginState.PHONE -> {
                loginState =
                    LoginState.QUICK
                view.showQuickLogin()
            }
            LoginState.PHONE_ONLY -> view.showPhoneLoginOnly()
            else -> {

            }
        }
    }

    fun personSendSms() {
        // The format check comes before the countdown loading, so a malformed number never reaches
        // the network.
        if (!MatchUtils.isPhoneNum(view.getInputPhone())) {

            view.showToast("请输入正确手机号")
            return
        }
        view.showSmsCountDownLoading()
        // The request runs off the main thread, and timer and view calls switch to
        // Dispatchers.Main because CountDownTimer callbacks and views need the main looper.
        GlobalScope.launch {
            when (val res = reposotory.requestSendSms(view.getInputPhone())) {
                is Resource.Success -> {

                    launch(Dispatchers.Main) {
                        smsDownTimer.start()
                    }
                }
                else -> {
                    launch(Dispatchers.Main) {
                        view.showToast(res.safeErrorMessage)
                        // On failure the send control is reset so the user can request a code
                        // again.
                        view.showSmsCountDownFinish()
                    }
                }
            }

        }

    }

    /**
     * 手机号登录，
     */
    fun personPhoneLogin(phone: String, verifyCode: String) {
        // The checks run in order (empty phone, phone format, empty code), and the first one that
        // fails shows a toast and stops.
        if (TextUtils.isEmpty(phone)) {
            view.showToast("请输入手机号")
            return
        }
        if (!MatchUtils.isPhoneNum(view.getInputPhone())) {

            view.showToast("请输入正确手机号")
            return
        }
        if (TextUtils.isEmpty(verifyCode)) {
            view.showToast("请输入验证码")
            return
        }
        Log.i("----->", "personPhoneLogin")
        view.showLoading()

        // loginResult switches to the main thread itself, so the raw Resource is passed as it is.
        GlobalScope.launch {
            val v = reposotory.requestPhoneLogin(phone, verifyCode)

            loginResult(v)
        }
    }

    fun personQuickLogin(operatorToken: String, type: QuickLoginType) {

        view.showLoading()

        GlobalScope.launch {
            // The type picks the endpoint: CMCC calls requestOperatorLogin and WCDMA calls
            // requestUnicomOperatorLogin.
            val v = when (type) {
                QuickLoginType.CMCC -> {
                    reposotory.requestOperatorLogin(operatorToken)
                }
                QuickLoginType.WCDMA -> {
                    reposotory.requestUnicomOperatorLogin(operatorToken)
                }
            }
            // Passing type marks the attempt as one-tap for the buried log label and for
            // registration tracking.
            loginResult(v, type)
        }
    }

    private fun loginResult(resource: Resource<*>, type: QuickLoginType? = null) =
        GlobalScope.launch(Dispatchers.Main) {
            view.hideLoading()
            view.hideLoading()
            // A null type can only come from personPhoneLogin, so it selects the phone-login
            // label.
            val way = if (type == null) "手机号登录" else "一键登录"
            // A LoginDTO.Login payload counts as success; null data counts as failure and shows
            // the error message.
            when (resource.data) {
                is LoginDTO.Login -> {
                    val login = resource.data
                    userViewModel.save(login.token)
                    saveBluetoothUserData(login)
                    view.showToast(resource.safeSuccessMessage)

                    // "success" maps to Success, "fail" maps to Fail carrying bindMessage or an
                    // empty string, and any other value gives null, meaning there is no bind
                    // result to show.
                    val extend = when (login.bindStatus) {
                        "success" -> {
                            ExtendBindStatus.Success()
                        }
                        "fail" -> {
                            ExtendBindStatus.Fail(login.bindMessage ?: "")
                        }
                        else -> {
                            null
                        }
                    }
                    //处理绑定结果
                    view.showLoginSuccess(extend)

                    // 清除缓存数据
                    GlobalRepository.clearData()
                    // 保存用户编号
                    login.userCode?.apply {
                        // The user code is stored only when the response includes one.
                        userViewModel.saveUserCode(this)
                    }
                    //退出客服
                    Unicorn.logout()

                    //热云
                    trackingLoginOrRegister(type, login.isRegister,login.userCode)


                    // The success event is logged last, after token, cache and tracking updates.
                    buriedLogViewModel?.sendBuriedLog(
                        type = "login_in",
                        event = "login_in_success",
                        accessParam = way
                    )

                }

                null -> {
                    view.showToast(resource.safeErrorMessage)
                    // The failure event carries the same error text that was shown to the user.
                    buriedLogViewModel?.sendBuriedLog(
                        type = "login_in",
                        event = "login_in_fail",
                        accessParam = way,
                        resultParam = resource.safeErrorMessage
                    )
                }
            }

        }

    private fun saveBluetoothUserData(data: LoginDTO.Login?) {
        // Only the first cached rental order is used; token and order id are saved when non-null,
        // and company id is saved whenever that item exists.
        val list = data?.rentListCache
        if (!list.isNullOrEmpty()) {
            val item: LoginDTO.UserOrderInfo? = data?.rentListCache?.get(0)
            //蓝牙userToken
            item?.userToken?.let {
                reposotory.saveBluetoothUserToken(it)
            }
            //订单id
            item?.rentNo?.let {
                reposotory.saveOrderId(it)
            }
            //租用公司ID
            item?.let{
                reposotory.saveOrderCompanyId(it.companyId)
            }
        }
    }

    /**
     * 登陆注册 热云打点
     * @param type 一键登陆时不为空，验证码登陆为空
     *
     */
    private fun trackingLoginOrRegister(type: QuickLoginType?, isRegister: Boolean? = false,userCode : String?) {
        // Anything but an explicit true counts as login and reports userCode, or the device ID
        // when userCode is null; a registration reports the device ID with a separate event for
        // one-tap and SMS.
        if (isRegister != true) { // 登陆
            Tracking.setLoginSuccessBusiness(userCode ?: Tracking.getDeviceId())
        } else { // 注册
            if (type != null) {
                Log.i("----->", "一键注册")
                // 一键登陆注册
                DeviceUtil.trackingSetEvent("event_4")
                Tracking.setRegisterWithAccountID(Tracking.getDeviceId())
            } else {
                // 验证码注册
                Log.i("----->", "验证码注册")
                DeviceUtil.trackingSetEvent("event_3")
                Tracking.setRegisterWithAccountID(Tracking.getDeviceId())
            }
        }

    }

    fun clean() {
        // Android's CountDownTimer.cancel stops further ticks without calling onFinish.
        smsDownTimer.cancel()
    }

    /**
     * 未登录情况下扩展绑定
     */
    suspend fun fetchExtendBindUnLogin(promoteNo: String, validTime: String) = suspendCancellableCoroutine<Boolean> {
        // Turns the repository call into a suspending Boolean: true only when data equals
        // "success"; otherwise a toast is posted on the main thread and false is returned. The
        // isActive checks skip resuming once the caller has been cancelled.
        GlobalScope.launch {
            val result = reposotory.fetchExtendBindUnLogin(promoteNo,
                "scan",
                validTime)
            if (result.data == "success") {

                if (it.isActive) {
                    it.resume(true)
                }
            } else {
                launch(Dispatchers.Main) {
                    globalRepository.showToast(result.safeErrorMessage)
                }
                if (it.isActive) {
                    it.resume(false)
                }
            }
        }
    }

}
