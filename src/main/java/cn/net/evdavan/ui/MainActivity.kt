/*
 * Hosts the navigation host fragment and connects app-wide state to the screen. onCreate first
 * resets GlobalRepository and records start-up identifiers. It then starts the SDKs once, installs
 * a KeepStateNavigator on the host fragment and sets the navigation graph. After that it
 * subscribes to shared LiveData from repositories and view models. Each observer shows a toast,
 * the loading dialog or a tips dialog, moves through a global navigation action, or starts another
 * activity. Results from the Bluetooth battery-exchange activity return through
 * startActivityLauncher, which either opens the cabinet result screen or refreshes the order list.
 */
package cn.net.evdavan.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.findNavController
import cn.net.evdavan.Constants
import cn.net.evdavan.library.navigator.KeepStateNavigator
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.PushRepository
import cn.net.evdavan.repository.entity.dto.CollectBikeEntranceType
import cn.net.evdavan.repository.entity.dto.CollectBikeInfo
import cn.net.evdavan.repository.entity.po.PushMessagePO
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.RemoteData
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.BuriedLogViewModel
import cn.net.evdavan.ui.component.EnterFaqType
import cn.net.evdavan.ui.component.FaqViewModel
import cn.net.evdavan.ui.component.OrderViewModel
import cn.net.evdavan.ui.component.SplashViewModel
import cn.net.evdavan.ui.component.UserViewModel
import cn.net.evdavan.ui.component.emergency.BluetoothExchangeBatteryActivity
import cn.net.evdavan.ui.component.emergency.BluetoothExchangingViewModel
import cn.net.evdavan.ui.component.emergency.EmergencyExchangeBatteryActivity
import cn.net.evdavan.ui.component.emergency.EmergencyExchangeBatteryViewModel
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.ui.dialog.FaqDialog
import cn.net.evdavan.ui.receiver.ScreenBroadcastReceiverListener
import cn.net.evdavan.ui.widget.LoadingDialog
import cn.net.evdavan.util.AuthType
import cn.net.evdavan.util.FaceVerifyUtil
import cn.net.evdavan.util.InitUtil
import cn.net.evdavan.util.statistics.BuriedPoint
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.baidu.mobstat.StatService
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.igexin.sdk.PushManager
import com.reyun.tracking.sdk.Tracking
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Injected by Hilt and first used in analyzePushMessage, which runs near the end of onCreate
     * after super.onCreate.
     */
    @Inject
    lateinit var pushRepository: PushRepository

    /**
     * This injected instance feeds the toast and loading streams. Other shared streams, such as
     * faceVerifyResult and collectBikeInfoLiveData, are read through the GlobalRepository
     * companion instead.
     */
    @Inject
    lateinit var globalRepository: GlobalRepository

    /**
     * Records tracking events for login invalidation and for FAQ phone and online taps, with a
     * separate event per entry type.
     */
    @Inject
    lateinit var buriedPoint: BuriedPoint

    /**
     * Each of these view models is scoped to this activity and is created on first access.
     */
    private val userViewModel by viewModels<UserViewModel>()
    private val orderViewModel by viewModels<OrderViewModel>()
    private val faqViewModel by viewModels<FaqViewModel>()
    private val splashViewModel by viewModels<SplashViewModel>()
    private val emergencyExchangeBatteryViewModel by viewModels<EmergencyExchangeBatteryViewModel>()
    private val bluetoothExchangingViewModel by viewModels<BluetoothExchangingViewModel>()
    private val buriedLogViewModel by viewModels<BuriedLogViewModel>()

    /**
     * Lazy, so the dialog is only built the first time loading turns true or
     * isGlobalLoadingShowing is called.
     */
    private val loading: LoadingDialog by lazy { LoadingDialog(this) }
    /**
     * Holds the face-verify dialog so that a second one is not opened while it is showing. The
     * re-real-name confirmation also uses this field to dismiss it.
     */
    private var commonTipsDialog: CommonTipsDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(cn.net.evdavan.R.layout.activity_main)
        // Shared state is cleared before any view model or observer below reads it.
        GlobalRepository.clearData()
        val decorView = window.decorView
        // Lets the layout extend under the status bar and asks for dark status-bar icons.
        val option = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        decorView.systemUiVisibility = option
        splashViewModel.saveImei(this)
        splashViewModel.saveOaid(this)
        // userViewModel.init() runs two lines later, so the token read here is whatever
        // userPOLiveData already holds, and it may be null.
        splashViewModel.postStartLog(userViewModel.userPOLiveData.value?.token)
        // The trace id is the current epoch time in milliseconds, written as a decimal string.
        Constants.traceld = System.currentTimeMillis().toString()
        userViewModel.init()

        // Skipped when Constants.alreadyInitSdk is already set, for example when this activity is
        // created again.
        if (!Constants.alreadyInitSdk) {
            InitUtil().initSDK(this, application)
        }
        faqViewModel.fetchConsumerHotLine(true)

        val navigator = cn.net.evdavan.R.xml.navigation
        val view = findNavController(cn.net.xfxbike.R.id.fragment)
        // The custom navigator and its plain navigator must be registered before setGraph.
        // Otherwise, graph destinations that name those navigator types could not be resolved.
        view.navigatorProvider.addNavigator(
            KeepStateNavigator(
                this,
                supportFragmentManager.findFragmentById(cn.net.xfxbike.R.id.fragment)!!.childFragmentManager,
                cn.net.xfxbike.R.id.fragment
            // its plain navigator takes the graph's plain fragment destinations, on the same back stack
            ).also { view.navigatorProvider.addNavigator(it.plain) }
        )
        view.setGraph(navigator)

        // observeToast drops empty text, so an empty value delivered to the toast observer below
        // shows nothing.
        globalRepository.showToast("")
        observe(globalRepository.toast) {
            observeToast(it)
        }
        observe(globalRepository.loading) {
            if (it) {
                loading.showLoadingDialog()
            } else {
                loading.dismiss()
            }
        }
        // it.first marks an invalid login and it.second is the message to show. If it.third
        // contains not_login the toast is short; any other value gives a long toast.
        observe(RemoteData.loginInvalidTag) {
            if (it.first) {
                userViewModel.clearUser()
                if (it.third.contains("not_login")) {
                    Toast.makeText(this, it.second, Toast.LENGTH_SHORT)
                        .show()
                } else {
                    Toast.makeText(this, it.second, Toast.LENGTH_LONG)
                        .show()
                }
                buriedPoint.loginInvalidTag()
                val controller = findNavController(cn.net.xfxbike.R.id.fragment)
                // Navigates home only when the current destination is not already the home
                // fragment, so no second home entry is stacked.
                if (controller.currentBackStackEntry?.destination?.id != cn.net.evdavan.R.id.homeFragment) {
                    findNavController(cn.net.xfxbike.R.id.fragment).navigate(cn.net.evdavan.R.id.action_global_home)
                }
                // Resets the triple to false so the same invalidation is not handled again when
                // this observer sees the value later.
                RemoteData.loginInvalidTag.value = Triple(false, "", "")
                GlobalRepository.isNeedExitLeaseWaitPay.value = false
            }
        }
        // userExist is compared with true and false explicitly, so a null value clears and fetches
        // nothing.
        observe(userViewModel.userExist) {
            if (it == false) {
                orderViewModel.cleanOrderList()
                userViewModel.cleanExtendInfo()
                userViewModel.clearBluetoothConfig()
            } else if (it == true) {
                // The order prompt is hidden before both order lists and the extended user info
                // are fetched again.
                orderViewModel.showOrderPromptLiveData.value = false
                orderViewModel.fetchOrderList()
                orderViewModel.fetchOrderListByOperate()
                userViewModel.fetchExtendInfo()
            }
        }
        observe(faqViewModel.showFaqDialog) {
            if (it) {
                val faqInfo = faqViewModel.faqInfoLiveData.value
                // Without loaded FAQ info there is no phone number to show, so a failure toast is
                // shown and the dialog is skipped.
                if (faqInfo == null) {
                    observeToast("获取客服电话失败")
                    return@observe
                }
                // Captured once when the dialog opens. The online callback checks this captured
                // value, not the login state at tap time.
                val loginSuccess = userViewModel.isUserExist()
                // When no user is loaded, the user phone falls back to Constants.deviceId and
                // phoneEncrypt falls back to an empty string.
                FaqDialog().show(
                    activity = this,
                    faqPhone = faqInfo.phone,
                    userPhone = userViewModel.userPOLiveData.value?.phoneRemark
                        ?: Constants.deviceId,
                    phoneEncrypt = userViewModel.userMaskLiveData.value?.phoneEncrypt ?: "",
                    isUserExist = loginSuccess,
                    phoneCallback = {
                        when (faqViewModel.enterType) {
                            // enterType is read when the phone button is tapped. Types other than
                            // the four listed log no event.
                            EnterFaqType.HOME -> {
                                buriedPoint.faqPhone4Home()
                            }
                            EnterFaqType.ORDER -> {
                                buriedPoint.faqPhone4Order()
                            }
                            EnterFaqType.CABINET -> {
                                buriedPoint.faqPhone4CabinetResult()
                            }
                            EnterFaqType.WIRE -> {
                                buriedPoint.faqPhone4Wire()
                            }
                            else -> {}
                        }
                    },
                    onlineCallback = {
                        if (loginSuccess == true) {
                            // Online taps are only logged for a user who was logged in when the
                            // dialog opened.
                            when (faqViewModel.enterType) {
                                EnterFaqType.HOME -> {
                                    buriedPoint.faqOnline4Home()
                                }
                                EnterFaqType.ORDER -> {
                                    buriedPoint.faqOnline4Order()
                                }
                                EnterFaqType.CABINET -> {
                                    buriedPoint.faqOnline4CabinetResult()
                                }
                                EnterFaqType.WIRE -> {
                                    buriedPoint.faqOnline4Wire()
                                }
                                else -> {}
                            }
                        }
                    }
                )
            }
        }
        // The true argument makes these callbacks fire for nested child fragments too, such as
        // those inside the navigation host.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object :
            FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(
                fm: FragmentManager,
                f: Fragment,
                v: View,
                savedInstanceState: Bundle?
            ) {
                super.onFragmentViewCreated(fm, f, v, savedInstanceState)
                // Each page is keyed by the fragment's simple class name, so its start and end
                // events pair up under the same name.
                StatService.onPageStart(this@MainActivity, f.javaClass.simpleName)
            }

            override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
                super.onFragmentViewDestroyed(fm, f)
                StatService.onPageEnd(this@MainActivity, f.javaClass.simpleName)
            }
        }, true)

        // An empty certifyId means no face verification is pending, so nothing is launched.
        observe(userViewModel.aliFaceId) { certifyId ->
            if (certifyId.isNotEmpty()) {
                // 如果Id非空，说明需要拉起阿里人脸验证
                FaceVerifyUtil.openAliFaceVerify(certifyId, this) {
                    // The same certifyId is passed back so the result request matches the
                    // verification that just ended.
                    userViewModel.fetchVerifyFaceResult(certifyId)//认证结束后请求人脸验证结果
                }
            }
        }

        observe(GlobalRepository.faceVerifyResult) {
            if (it != null && GlobalRepository.securityVerifyDialogShowed.value == false) {
                // Skips showing a new dialog while the previous one is still on screen.
                if (commonTipsDialog == null || commonTipsDialog?.isShowing == false) {
                    // The right button label depends on whether this is the first verification.
                    // The left label depends on isFaceVerify, which also sets the two boolean
                    // options passed next.
                    val rightStr = if (it.isFirstVerify) "去验证" else "重新验证"
                    val leftStr = if (it.isFaceVerify) "更改实名" else "取消"
                    commonTipsDialog = FaceVerifyUtil.showFaceVerifyDialog(
                        it.title ?: "",
                        it.message ?: "",
                        rightStr,
                        leftStr,
                        it.isFaceVerify,
                        !it.isFaceVerify,
                        it.isVerifyLimitOut,
                        this,
                    ) { authtype ->
                        if (authtype == AuthType.FACE) { //刷脸认证
                            // The face choice starts a security-verify request with this activity
                            // as context.
                            userViewModel.fetchSecurityVerify(this)
                        } else if (authtype == AuthType.REAL_NAME) { //实名认证
                            // The real-name choice asks for a second confirmation, using
                            // authMessage when present and a built-in warning otherwise.
                            FaceVerifyUtil.showFaceVerifyDialog(
                                it.authMessage ?: "仅有一次修改机会，请谨慎操作",
                                confirmText = "确定",
                                cancelText = "取消",
                                context = this
                            ) {
                                // Navigates to certification with reRealName set to true, unless
                                // certification is already the current destination.
                                val account = findNavController(cn.net.xfxbike.R.id.fragment).currentBackStackEntry
                                if (account?.destination?.id != cn.net.evdavan.R.id.certificationFragment) {
                                    val bundle = Bundle()
                                    bundle.putBoolean("reRealName", true)
                                    findNavController(cn.net.xfxbike.R.id.fragment)
                                        .navigate(cn.net.evdavan.R.id.action_global_certification, bundle)
                                }
                                // The outer face-verify dialog is dismissed after confirmation
                                // whether or not navigation happened.
                                commonTipsDialog?.dismiss()
                            }
                        }
                    }
                    // Set right after the dialog is created, so further faceVerifyResult values do
                    // not open another one.
                    GlobalRepository.securityVerifyDialogShowed.value = true
                }
            }
        }
        // A null value carries no collect-bike request and is ignored.
        observe(GlobalRepository.collectBikeInfoLiveData) {
            it ?: return@observe
            // A forced 48V request with a notice shows the notice first, and navigation happens
            // only on confirm. Every other request navigates at once.
            if (it.isForce48VCollectBikeInfo() && !TextUtils.isEmpty(it.noticeMsg)) {
                val body = it.noticeMsg
                val cancelable = true
                val confirmStr = "确定"

                val commonTipsDialog = CommonTipsDialog(this, "提示", body ?: "", confirmStr,
                    tipsConfirm = { _ -> // 确定
                        gotoCollectBikeFragment(it)
                    })
                // Cancelable, so the user can close the notice without being sent to the
                // collect-bike screen.
                commonTipsDialog.setCancelable(cancelable)
                commonTipsDialog.show()
            } else {
                gotoCollectBikeFragment(it)
            }
        }

        observe(emergencyExchangeBatteryViewModel.emergencyExchangeBattery) {
            // Only true starts the emergency exchange activity; false and null do nothing.
            if (it == true) {
                startActivity(Intent(this, EmergencyExchangeBatteryActivity::class.java))
                emergencyExchangeBatteryViewModel.initData()
            }
        }
        emergencyExchangeBatteryViewModel.fetchEmergencyConfig()

        observe(GlobalRepository.isEmergencyBluetooth) {
            // Without a local order id there is no exchange to resume, so any value is ignored.
            if (bluetoothExchangingViewModel.localOrderIdIsNullOrEmpty()) {
                return@observe
            }
            // Only the value 1 launches the Bluetooth exchange activity, and its result is handled
            // by startActivityLauncher.
            if (it != null && it == 1) {
                val intent = Intent(this, BluetoothExchangeBatteryActivity::class.java)
                startActivityLauncher.launch(intent)
            }
        }

        buriedLogViewModel.sendBluetoothCatchBuriedLog()
        // 个推点击消息上报
        analyzePushMessage()
        //获取腾讯云COS Sign
        userViewModel.getTxCosSign(this)

        // Registered here with this activity and unregistered in onDestroy.
        ScreenBroadcastReceiverListener.registerBroadcastReceiver(this)
    }

    /**
     * Empty text is dropped. A DataError whose errorType is NET is also dropped. Anything else,
     * including a null resource, shows a short toast. For example, ("timeout", DataError with NET)
     * shows nothing, while ("timeout", null) shows "timeout".
     */
    fun observeToast(text: String, resource: Resource<*>? = null) {
        if (TextUtils.isEmpty(text)) return
        if (resource is Resource.DataError) {
            if (resource.errorType == ErrorType.NET) return
        }
        Toast.makeText(this, text, Toast.LENGTH_SHORT)
            .show()
    }

    /**
     * GeneralActivity receives the title and url under the extras keys "title" and "url".
     */
    fun toGeneralActivity(title: String, url: String) { startActivity(Intent(this, GeneralActivity::class.java).apply {
        putExtra("title", title)
        putExtra("url", url)
    })
    }

    fun showCustomDialog(
        message: String,
        positive: Pair<String, () -> Unit>? = null,
        negative: Pair<String, () -> Unit>? = null
    ) {
        // A bottom sheet with a fixed title. cancelable(false) means it only closes through one of
        // its buttons.
        MaterialDialog(this@MainActivity, BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            title(text = "提示")
            message(text = message)
            positive?.also {
                positiveButton(text = it.first) { materialDialog ->
                    positive.second.invoke()
                    materialDialog.dismiss()
                }
            }
            cancelable(false)
            negative?.also {
                negativeButton(text = it.first) { materialDialog ->
                    negative.second.invoke()
                    materialDialog.dismiss()
                }
            }
        }
    }

    /**
     * 全局Loading是否显示
     */
    fun isGlobalLoadingShowing(): Boolean {
        // Calling this before any loading has been shown builds the lazy dialog first and reports
        // false.
        return loading.isShowing
    }

    override fun onDestroy() {
        super.onDestroy()
        Tracking.exitSdk()
        ScreenBroadcastReceiverListener.unregisterBroadcastReceiver(this)
    }

    /**
     * Registered while the activity is being constructed, as the activity result API requires
     * registration before the activity starts.
     */
    val startActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            val bundle = intent?.extras
            // RESULT_OK with non-empty extras opens the cabinet result screen. RESULT_OK without
            // extras refreshes the order list. Any other result code does nothing.
            if (null != bundle && !bundle.isEmpty) {
                val controller = findNavController(cn.net.xfxbike.R.id.fragment)
                // Does nothing if the cabinet result screen is already current, so it is not
                // stacked twice.
                if (controller.currentBackStackEntry?.destination?.id == cn.net.evdavan.R.id.cabinetOperateResultFragment) return@registerForActivityResult
                val resultBundle = Bundle()
                // Only these seven keys are copied from the returned extras into the navigation
                // arguments.
                resultBundle.putSerializable("type", bundle.getSerializable("type"))
                resultBundle.putString("rentNo", bundle.getString("rentNo"))
                resultBundle.putString("sendCommandCode", bundle.getString("sendCommandCode"))
                resultBundle.putString("cabinetId", bundle.getString("cabinetId"))
                resultBundle.putString("batteryModel", bundle.getString("batteryModel"))
                resultBundle.putString("batteryNo", bundle.getString("batteryNo"))
                resultBundle.putString("fromType", bundle.getString("fromType"))
                findNavController(cn.net.xfxbike.R.id.fragment).navigate(
                    cn.net.evdavan.R.id.action_global_cabinetOperateResultFragment,
                    resultBundle
                )
            } else {
                orderViewModel.fetchOrderList()
            }
        }
    }

    private fun analyzePushMessage() {
        try {
            // 获取个推附加数据
            if (intent != null) {
                // The launching intent's payload extra is expected to hold JSON for a
                // PushMessagePO.
                var payload: String? = intent.getStringExtra("payload")
                var pushMessagePO: PushMessagePO? = null
                if (!payload.isNullOrEmpty()){
                    // 解析附加数据，并进行消费相关上报
                    val type = object : TypeToken<PushMessagePO?>() {}.type
                    // The parsed message's requestId is reported as a successful push delivery.
                    pushMessagePO = Gson().fromJson<PushMessagePO>(payload, type)
                    // 上报
                    pushRepository.postMessagePushSuccess(requestId = pushMessagePO.requestId)
                }
                // 个推点击数据上报
                payload = intent.getStringExtra("gttask")
                // Click feedback is sent only when a payload was parsed and the gttask extra is
                // non-empty. It reuses the parsed requestId.
                if (pushMessagePO != null && !payload.isNullOrEmpty()) {
                    PushManager.getInstance().sendFeedbackMessage(
                        this,
                        payload,
                        pushMessagePO.requestId,
                        60002
                    )
                }
            }
        } catch (e: Exception) {
            // Any exception, such as malformed JSON thrown by Gson, is printed and swallowed so
            // onCreate still finishes.
            e.printStackTrace()
        }
    }

    private fun gotoCollectBikeFragment(collectBikeInfo:CollectBikeInfo){
        val bundle = Bundle()
        // "force" when either force check is true, otherwise "advise". For example, a plain forced
        // request or a forced 48V request both give "force".
        val collectBikeType = if (collectBikeInfo.isForceCollectBikeInfo()
            ||collectBikeInfo.isForce48VCollectBikeInfo()
        ) {
            "force"
        } else {
            "advise"
        }
        // A missing entrance type is sent as CollectBikeEntranceType.NONE, so the destination
        // always receives a non-null value.
        val collectBikeEntranceType =
            collectBikeInfo.collectBikeEntranceType ?: CollectBikeEntranceType.NONE
        bundle.putSerializable("collectBikeEntranceType", collectBikeEntranceType)
        bundle.putString("collectBikeType", collectBikeType)
        bundle.putSerializable("collectBikeInfo", collectBikeInfo)
        findNavController(cn.net.xfxbike.R.id.fragment).navigate(
            cn.net.evdavan.R.id.action_global_collectBikeFragment,
            bundle
        )
    }
}
