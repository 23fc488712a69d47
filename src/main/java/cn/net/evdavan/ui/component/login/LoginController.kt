/*
 * Shows the login UI that LoginViewPresenter drives: doLogin wires the presenter to this
 * controller, inflates the login layout, sets up its listeners and asks the presenter whether
 * quick login is supported, and the presenter then reports back through the ILoginView methods
 * here. The binding, the isLogin guard and the three measured coordinates are shared by all
 * methods; the coordinates stay 0 until measureLoginView's layout pass has run, and only then hold
 * real values for initUI. The fragment must be assigned before doLogin, and close is the single
 * place that clears isLogin, detaches or quits the UI and cleans the presenter.
 */
package cn.net.evdavan.ui.component.login

import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.databinding.LoginLayoutBinding
import cn.net.evdavan.library.utils.getPx
import cn.net.evdavan.library.utils.hideKeyboard
import cn.net.evdavan.repository.entity.dto.ScannerDTO
import cn.net.evdavan.ui.component.BuriedLogViewModel
import cn.net.evdavan.ui.component.UserViewModel
import cn.net.evdavan.ui.component.extend.ExtendBindStatus
import cn.net.evdavan.util.buriedPoint
import cn.net.evdavan.util.toGeneralWeb

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 登录控制器
 */
class LoginController @Inject constructor() : ILoginView {

    /**
     * 是否正在登录，避免重复点击
     * true代表正在登录，false表示未登录成功
     */
    private var isLogin = false

    /**
     * Injected once, but doLogin re-points its view and view models on every call.
     */
    @Inject
    lateinit var loginViewPresenter: LoginViewPresenter

    /**
     * Only read when isExtendBindLogin is true; a null value sends the login actions down the
     * plain branch.
     */
    private var scanQrObj: ScannerDTO.ScanQr? = null

    /**
     * Must be set before doLogin, which reads its layoutInflater and view; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragment: Fragment

    /**
     * 运营商登录解决方案
     */
    private var operatorLogin: IOperatorLogin? = null

    /**
     * 登录视图控制
     */
    private lateinit var loginLayoutBinding: LoginLayoutBinding

    /**
     * 一键登录坐标
     */
    private var quickLoginNumberX = 0
    private var quickLoginNumberY = 0
    /**
     * Y of holderLine; like the two above it is filled in measureLoginView and passed to initUI.
     */
    private var phoneLineY = 0

    /**
     * Chooses whether the quick and phone login actions first call fetchExtendBindUnLogin and only
     * continue when it returns true.
     */
    private var isExtendBindLogin = false

    /**
     * Called by showLoginSuccess after close has run, with the status given by the presenter; the
     * default does nothing.
     */
    var loginSuccessCallback: (ExtendBindStatus?) -> Unit = {}

    /**
     * 登录
     * @param userViewModel 用户信息模型
     * @param isExtendBindLogin 是否为扩展绑定登录
     * @param scanQr 扫描二维码信息
     */
    fun doLogin(
        userViewModel: UserViewModel,
        isExtendBindLogin: Boolean = false,
        scanQr: ScannerDTO.ScanQr? = null,
        buriedLogViewModel: BuriedLogViewModel? = null
    ) {

        // A second call while a flow is open returns at once, so repeated taps cannot inflate a
        // second layout or replace the operator login.
        if (isLogin) {
            return
        }

        isLogin = true

        this.isExtendBindLogin = isExtendBindLogin
        this.scanQrObj = scanQr

        // A new OperatorLogin is made on each call, replacing the one from any earlier flow.
        operatorLogin = OperatorLogin()

        loginViewPresenter.view = this
        loginViewPresenter.userViewModel = userViewModel
        loginViewPresenter.buriedLogViewModel = buriedLogViewModel

        /*
      登录布局
     */
        loginLayoutBinding = LoginLayoutBinding.inflate(
            fragment.layoutInflater, fragment.view as ViewGroup?, false
        )

        // Must follow the inflate above, since every listener it sets belongs to this binding.
        initView()

        // From here the presenter chooses the mode and calls back into the show and measure
        // methods below.
        loginViewPresenter.programSupportQuick()
    }

    /**
     * 返回事件分发
     */
    fun backDispatcher(): Boolean {
        // Back is consumed only when a flow is open and in PHONE_ONLY; during QUICK this returns
        // false even though isLogin is true, leaving the caller to handle it.
        if (!isLogin) {
            return false
        }

        if (loginViewPresenter.loginState != LoginState.PHONE_ONLY) {
            return false
        }

        close()

        return true
    }

    fun preDoLogin() {
    }

    /**
     * 一键登录预取号
     */
    override fun preQuickLogin(callback: (Boolean) -> Unit) {
        // If doLogin has not run, operatorLogin is null and the callback is never invoked.
        operatorLogin?.preLogin(fragment.requireContext(), callback)
    }

    /**
     * 初始化一键登录资源，比如ui布局之类的
     */
    override fun initQuickLogin() {

        // Passes the root and the measured coordinates; the trailing lambda closes the whole flow.
        operatorLogin?.initUI(
            fragment.requireContext(),
            loginLayoutBinding.root,
            quickLoginNumberX,
            quickLoginNumberY,
            phoneLineY
        ) {
            close()
        }

        // The first lambda passes its value to personQuickLogin, the second switches to phone-only
        // login, and the third closes.
        operatorLogin?.login(
            fragment.requireContext(), {
                // The presenter calls run in a coroutine on the main thread, so view updates they
                // cause happen on the UI thread.
                GlobalScope.launch(Dispatchers.Main) {
                    // Missing promoteNo or validTime become empty strings; if
                    // fetchExtendBindUnLogin returns false, no login runs and no buried point is
                    // logged.
                    if (isExtendBindLogin && scanQrObj != null) {
                        val promotionCode: String = scanQrObj?.promoteNo ?: ""
                        val code: String = scanQrObj?.validTime ?: ""
                        if (loginViewPresenter.fetchExtendBindUnLogin(promotionCode, code)) {
                            // Falls back to CMCC when operatorLogin is null.
                            loginViewPresenter.personQuickLogin(
                                it, operatorLogin?.operatorLoginType ?: QuickLoginType.CMCC
                            )
                            fragment.buriedPoint()?.login4Quick()
                        }
                    } else {
                        loginViewPresenter.personQuickLogin(
                            it, operatorLogin?.operatorLoginType ?: QuickLoginType.CMCC
                        )
                        fragment.buriedPoint()?.login4Quick()
                    }
                }
            }, {
                // 切换到仅手机号码登录
                loginViewPresenter.programShowPhoneLoginOnly()
            }, {
                close()
            })
    }

    /**
     * 显示手机登录框
     */
    override fun showPhoneLogin() {
        // z 10 lifts the layout above sibling views; showQuickLogin sets it back to 0.
        loginLayoutBinding.root.z = 10f

        loginLayoutBinding.phoneLoginContent.visibility = View.VISIBLE
        loginLayoutBinding.tip.visibility = View.INVISIBLE
        // The switch button's label names the other mode.
        loginLayoutBinding.switchLogin.text = fragment.requireContext().getString(R.string.switch_quick_login)
    }

    /**
     * 显示一键登录框
     */
    override fun showQuickLogin() {
        loginLayoutBinding.root.z = 0f

        loginLayoutBinding.phoneLoginContent.visibility = View.INVISIBLE
        loginLayoutBinding.tip.visibility = View.VISIBLE
        loginLayoutBinding.switchLogin.text = fragment.requireContext().getString(R.string.switch_phone_login)
    }

    /**
     * 显示手机号码登录
     */
    override fun showPhoneLoginOnly() {

        // 如果手机只允许手机登录，则需要加上状态栏
        loginLayoutBinding.toolbar.statusBarHolder.visibility = View.VISIBLE

        // The root is added to the fragment view here, and close removes it again when the state
        // is PHONE_ONLY.
        loginLayoutBinding.root.z = 10f

        (fragment.view as ViewGroup?)?.addView(loginLayoutBinding.root)

        loginLayoutBinding.phoneLoginContent.visibility = View.VISIBLE
        loginLayoutBinding.tip.visibility = View.INVISIBLE
        // Hidden because no quick login exists to switch to.
        loginLayoutBinding.switchLogin.visibility = View.INVISIBLE
    }

    override fun showSmsLoading() {
        loginLayoutBinding.smsButton.loading()
    }

    override fun measureLoginView() {
        /*
     隐藏状态栏占位，测量一键登录坐标
     */
        loginLayoutBinding.toolbar.statusBarHolder.visibility = View.GONE

        val rootView = loginLayoutBinding.root

        // The empty listener consumes taps so they do not reach views beneath the layout.
        loginLayoutBinding.root.setOnClickListener {}

        loginLayoutBinding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Coordinates come from getPx on the view positions and are truncated to Int.
                quickLoginNumberX = loginLayoutBinding.holderPhone.x.getPx().toInt()
                quickLoginNumberY = loginLayoutBinding.holderPhone.y.getPx().toInt()
                phoneLineY = loginLayoutBinding.holderLine.y.getPx().toInt()

                // Removing the listener makes the measurement run once; otherwise each later
                // layout pass would re-detach the root and call programMeasureFinish again.
                loginLayoutBinding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // The root was attached only for measuring; it is made visible again and detached
                // before the presenter is told that measuring has finished.
                rootView.visibility = View.VISIBLE
                (fragment.view as ViewGroup?)?.removeView(rootView)

                loginViewPresenter.programMeasureFinish()
            }
        })

        // INVISIBLE rather than GONE so the root still takes part in layout and its child
        // positions can be read.
        loginLayoutBinding.root.visibility = View.INVISIBLE
        (fragment.view as ViewGroup?)?.addView(rootView)
    }

    override fun showToast(message: String) {
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun showSmsCountDownLoading() {
        // Disabled while loading so the send action cannot be triggered twice.
        loginLayoutBinding.smsButton.isEnabled = false
        loginLayoutBinding.smsButton.loading()
    }

    override fun showSmsCountDown(second: Int) {
        loginLayoutBinding.smsButton.isEnabled = false
        loginLayoutBinding.smsButton.countDown()
        // For second = 60 the button reads "60 秒".
        loginLayoutBinding.smsButton.text = "$second 秒"
    }

    override fun showSmsCountDownFinish() {
        // Re-enables sending and restores the fetch label once the countdown has ended.
        loginLayoutBinding.smsButton.isEnabled = true
        loginLayoutBinding.smsButton.normal()
        loginLayoutBinding.smsButton.text = fragment.getString(R.string.fetch_sms)
    }

    override fun getInputPhone(): String {
        return loginLayoutBinding.phone.text.toString()
    }

    override fun showLoginSuccess(status: ExtendBindStatus?) {
        // close runs first, so isLogin is already false when the callback runs and the callback
        // can start a new login.
        close()
        loginSuccessCallback(status)
    }

    override fun showLoading() {
        // Behaviour depends on the presenter's state; any other state shows nothing.
        when (loginViewPresenter.loginState) {
            LoginState.PHONE, LoginState.PHONE_ONLY -> {
                loginLayoutBinding.loading.visibility = View.VISIBLE
            }
            LoginState.QUICK -> {
                // In QUICK mode the quick layout is raised over the operator UI with a transparent
                // background so the loading overlay shows.
                showQuickLogin()
                loginLayoutBinding.root.z = 10f
                loginLayoutBinding.root.setBackgroundColor(0)
                loginLayoutBinding.loading.visibility = View.VISIBLE
            }
            else -> {
            }
        }
    }

    override fun hideLoading() {
        when (loginViewPresenter.loginState) {
            LoginState.PHONE, LoginState.PHONE_ONLY -> {
                loginLayoutBinding.loading.visibility = View.INVISIBLE
            }
            LoginState.QUICK -> {
                // Reverses showLoading's QUICK changes: z back to 0 and the background color
                // restored.
                loginLayoutBinding.root.z = 0f
                loginLayoutBinding.root.setBackgroundColor(
                    ContextCompat.getColor(
                        fragment.requireContext(), R.color.background
                    )
                )
                loginLayoutBinding.loading.visibility = View.INVISIBLE
            }
            else -> {
            }
        }
    }

    /**
     * 关闭登录
     */
    private fun close() {
        // Cleared first, so doLogin accepts a new call after any close.
        isLogin = false
        // Phone-only mode attached the root itself and removes it; other modes hand the teardown
        // to the operator login.
        if (loginViewPresenter.loginState == LoginState.PHONE_ONLY) {
            (fragment.view as ViewGroup?)?.removeView(loginLayoutBinding.root)
        } else {
            operatorLogin?.quit(fragment.requireContext())
        }

        //回收信息
        loginViewPresenter.clean()

        fragment.requireActivity().hideKeyboard()
    }

    /**
     * 初始化视图
     */
    private fun initView() {
        /*
      切换登录
     */
        loginLayoutBinding.switchLogin.setOnClickListener { loginViewPresenter.personSwitchLoginState() }

        /*
      手机登录
     */
        loginLayoutBinding.phoneLoginButton.isEnabled = false
        // Starts disabled and is enabled only while the agreement box is checked.
        loginLayoutBinding.phoneLoginButton.setOnClickListener {
            GlobalScope.launch(Dispatchers.Main) {
                // Same extend-bind check as the quick login path, here sending the typed phone and
                // SMS code.
                if (isExtendBindLogin && scanQrObj != null) {
                    val promotionCode = scanQrObj?.promoteNo ?: ""
                    val code = scanQrObj?.validTime ?: ""
                    if (loginViewPresenter.fetchExtendBindUnLogin(promotionCode, code)) {
                        loginViewPresenter.personPhoneLogin(
                            loginLayoutBinding.phone.text.toString(),
                            loginLayoutBinding.sms.text.toString()
                        )
                        fragment.buriedPoint()?.login4Sms()
                    }
                } else {
                    loginViewPresenter.personPhoneLogin(
                        loginLayoutBinding.phone.text.toString(),
                        loginLayoutBinding.sms.text.toString()
                    )
                    fragment.buriedPoint()?.login4Sms()
                }
            }
        }

        /*
      取消登录
     */
        loginLayoutBinding.toolbar.rlClose.setOnClickListener { close() }

        /*
      协议勾选
     */
        loginLayoutBinding.agreement.setOnCheckedChangeListener { _, isChecked ->
            loginLayoutBinding.phoneLoginButton.isEnabled = isChecked
        }

        /*
      发送验证码
     */
        loginLayoutBinding.smsButton.setOnClickListener { loginViewPresenter.personSendSms() }

        /*
      协议详情
     */
        val agreement = "我已阅读并同意<a href=\"" +
                Constants.baseHost + fragment.resources.getString(R.string.login_agreement_path) + "?r=" + System.currentTimeMillis() + "\">《" +
                fragment.resources.getString(R.string.user_agreement_title) + "》</a>和<a href=\"" +
                Constants.baseHost + fragment.resources.getString(R.string.recharge_agreement_path) + "?r=" + System.currentTimeMillis() + "\">《" +
                fragment.resources.getString(R.string.recharge_agreement_title) + "》</a>"

        // The agreement text holds two anchors, each URL built as baseHost plus a path plus "?r="
        // and the current milliseconds.
        loginLayoutBinding.agreementContent.setLinkColor(
            ContextCompat.getColor(
                fragment.requireContext(), R.color.protocol_text_color
            )
        )

        // The title is the recharge one when the URL contains the recharge path and the user
        // agreement one otherwise.
        loginLayoutBinding.agreementContent.setLinkOnClickListener { url ->
            var title: String = fragment.resources.getString(R.string.user_agreement_title)

            if (url.contains(Constants.baseHost + fragment.resources.getString(R.string.recharge_agreement_path))) {
                title = fragment.resources.getString(R.string.recharge_agreement_title)
            }

            fragment.toGeneralWeb(title, url)
        }

        val spannableStringBuilder = loginLayoutBinding.agreementContent.getClickableLinkSpannable(agreement)
        // LinkMovementMethod is needed for taps on the link spans to be delivered.
        loginLayoutBinding.agreementContent.movementMethod = LinkMovementMethod.getInstance()
        loginLayoutBinding.agreementContent.text = spannableStringBuilder

        // The empty listener lets the loading overlay swallow taps; z 20 keeps it above the root,
        // which can be at z 10.
        loginLayoutBinding.loading.setOnClickListener {  }
        loginLayoutBinding.loading.z = 20f
        // The animation is started once here, when the view is set up, not in showLoading.
        loginLayoutBinding.loadingImage.startAnimation(AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.loading))
    }
}
