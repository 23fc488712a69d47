/*
 * Runs an emergency battery exchange over Bluetooth for the cabinet code passed in the launching
 * intent, and reports the outcome in a dialog and to two analytics channels. onCreate binds the
 * layout and wires the view model's loading and countdown LiveData to one shared exchanging
 * dialog, then starts the exchange at once. The view model calls back with an InteractResponse:
 * success and failure each show a dialog that finishes the activity when confirmed, and Fail error
 * codes are sorted into specific tracking events. A screen-state listener is registered in
 * onCreate and removed in onDestroy, and EventProxy gives the layout a support-call action gated
 * by the CALL_PHONE permission.
 */
package cn.net.evdavan.ui.component.emergency

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import cn.net.evdavan.BuriedLogConstants
import cn.net.evdavan.R
import cn.net.evdavan.databinding.BluetoothExchangingActivityBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.ui.component.BuriedLogViewModel
import cn.net.evdavan.ui.component.FaqViewModel
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.ui.receiver.ScreenBroadcastReceiverListener
import cn.net.evdavan.ui.widget.ExchangingDialog
import cn.net.evdavan.util.PermissionToastUtil
import cn.net.evdavan.util.statistics.BuriedPoint
import cn.net.pelrovex.bluetoothmodule.entity.InteractResponse
import com.permissionx.guolindev.PermissionX
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects buriedPoint and globalRepository, and supplies the view models obtained through
 * viewModels().
 */
@AndroidEntryPoint
class BluetoothExchangingActivity : Hilt_BluetoothExchangingActivity() {
    /**
     * Holds the activity itself, so that lambdas and the inner EventProxy can pass it where a
     * Context is needed.
     */
    private val context = this
    lateinit var binding: BluetoothExchangingActivityBinding
    private val faqViewModel: FaqViewModel by viewModels()
    private val bluetoothExchangingViewModel: BluetoothExchangingViewModel by viewModels()
    /**
     * The dialog is built on first use and shared by both observers, so the countdown text and the
     * show or dismiss calls always reach the same instance.
     */
    private val exchangeLoading by lazy {
        ExchangingDialog(this)
    }
    private val buriedLogViewModel: BuriedLogViewModel by viewModels()
    @Inject
    lateinit var buriedPoint: BuriedPoint
    @Inject
    lateinit var globalRepository: GlobalRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BluetoothExchangingActivityBinding.inflate(layoutInflater)
        // Hides the toolbar's status-bar spacer before the view is attached.
        binding.toolbar.statusBarHolder.visibility = View.GONE
        setContentView(binding.root)
        // Needed so LiveData bound in the layout updates with this activity's lifecycle.
        binding.lifecycleOwner = this
        // Exposes callFaq to the layout's click bindings.
        binding.eventProxy = EventProxy()

        binding.toolbar.rlClose.setOnClickListener {
            finish()
        }
        // Back presses finish the activity just as the toolbar close button does.
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }

        // Show or hide the exchanging dialog
        observe(bluetoothExchangingViewModel.loading) {
            if (it) {
                exchangeLoading.showDialog()
            } else {
                exchangeLoading.dismiss()
            }
        }

        // Update the countdown shown in the dialog; -1000 is skipped
        observe(bluetoothExchangingViewModel.countDownNumLiveData) {
            if (it != -1000) {
                exchangeLoading.setCountDownTimer(it.toString())
            }
        }

        // The exchange starts as soon as the activity is created; there is no user step before it.
        bluetoothExchange()

        // screenStateListener is a property initializer, so it already exists at this point even
        // though it is declared below onCreate.
        ScreenBroadcastReceiverListener.addScreenStateListener(this, screenStateListener)
    }

    /**
     * Screen-on and app-background events are logged under the polling page; screen-off is
     * ignored.
     */
    private val screenStateListener = object : ScreenBroadcastReceiverListener.ScreenStateListener {
        override fun onScreenOn() {
            buriedLogViewModel.sendBluetoothBuriedLog("bluetooth_polling_page", "polling_page_polling_unlock_screen")
        }

        override fun onScreenOff() {

        }

        override fun onBackground() {
            buriedLogViewModel.sendBluetoothBuriedLog("bluetooth_polling_page", "error_page_function_app_close")
        }
    }

    // Starts the bluetooth exchange for the scanned cabinet
    private fun bluetoothExchange() {
        // An absent or empty extra shows a toast and closes the activity before the view model is
        // touched.
        val cabinetCode = intent.getStringExtra("cabinetCode")
        if (cabinetCode.isNullOrEmpty()) {
            Toast.makeText(context, "\u672a\u8bc6\u522b\u4e8c\u7ef4\u7801\uff0c\u8bf7\u91cd\u8bd5\u3002", Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        // A true result only adds a failure log entry; the exchange below still runs either way.
        val cachedData: Boolean = bluetoothExchangingViewModel.checkBluetoothCachedData()
        if (cachedData) {
            buriedLogViewModel.sendBluetoothBuriedLog("bluetooth_exchange_fail_order", "exchange_fail_order_token_or_order_empty_fail", cabinetCode)
        }
        // Every response opens a dialog with the cancel button hidden, whose confirm finishes the
        // activity.
        bluetoothExchangingViewModel.bluetoothExchange(cabinetCode, context) {
            if (it is InteractResponse.Success) {
                CommonTipsDialog(
                    context, "\u6362\u7535\u6210\u529f", tipsConfirm = {
                        finish()
                    }, hideCancel = true
                ).show()
                buriedPoint.emergencyBlueResultSuccess(true)
                buriedLogViewModel.sendBluetoothBuriedLog("bluetooth_exchange_success", "bluetooth_exchange_success", cabinetCode)
            } else {
                // Falls back to a fixed message when the response carries none.
                val msg = it.interactMessage ?: "\u6362\u7535\u6d41\u7a0b\u5f02\u5e38\uff0c\u8bf7\u91cd\u8bd5"
                CommonTipsDialog(context, msg, tipsConfirm = {
                    finish()
                }, hideCancel = true).show()

                // Only Fail responses are tracked; any other non-success type just shows the
                // dialog.
                if (it is InteractResponse.Fail) {
                    buriedPoint.emergencyBlueResultFail()
                    // Codes 1002 and 1003 share one branch. Code 301 records only a buriedPoint
                    // event with no log entry, and 1005 sends only a log entry that carries the
                    // error code.
                    when (it.errorCode) {
                        1003, 1002 -> {
                            buriedPoint.emergencyBlueFail4ScanBlue()
                            buriedLogViewModel.sendBluetoothBuriedLog("bluetooth_exchange_fail_connect", "exchange_fail_connect_unable_find_bluetooth_cabinet", cabinetCode)
                        }

                        1004 -> {
                            buriedPoint.emergencyBlueFail4ConnectBlue()
                            buriedLogViewModel.sendBluetoothBuriedLog("bluetooth_exchange_fail_connect", "exchange_fail_connect_bluetooth_cabinet_fail", cabinetCode)
                        }

                        2001 -> {
                            buriedPoint.emergencyBlueFail4Auth()
                            buriedLogViewModel.sendBluetoothBuriedLog("bluetooth_exchange_fail_check_power", "bluetooth_check_power_cabinet_check_power_fail", cabinetCode)
                        }

                        301 -> {
                            buriedPoint.emergencyBlueFail4Open("\u53d1\u9001")
                        }

                        1005 -> {
                            buriedLogViewModel.sendBluetoothBuriedLog("bluetooth_exchange_fail_power", "exchange_fail_power_get_bluetooth_power_fail", cabinetCode, it.errorCode)
                        }

                        else -> {
                            // For unlisted codes, a null errorCode is looked up as 0. The one-step
                            // event is checked first, so when both lookups return text only the
                            // open-door failure is recorded. When both are empty, nothing beyond
                            // emergencyBlueResultFail is sent.
                            val bluetoothOneStepStateEvent: String =
                                BuriedLogConstants.getBluetoothOneStepStateEvent(it.errorCode ?: 0)
                            val bluetoothTwoStepStateEvent: String =
                                BuriedLogConstants.getBluetoothTwoStepStateEvent(it.errorCode ?: 0)
                            if (!TextUtils.isEmpty(bluetoothOneStepStateEvent)) {
                                buriedPoint.emergencyBlueFail4Open(it.interactMessage ?: "\u672a\u77e5\u9519\u8bef")
                                buriedLogViewModel.sendBluetoothBuriedLog(
                                    "bluetooth_exchange_fail_open_door_instruct", bluetoothOneStepStateEvent, cabinetCode, it.errorCode,
                                )
                            } else if (!TextUtils.isEmpty(bluetoothTwoStepStateEvent)) {
                                buriedPoint.emergencyBlueFail4Close(
                                    it.interactMessage ?: "\u672a\u77e5\u9519\u8bef"
                                )
                                buriedLogViewModel.sendBluetoothBuriedLog(
                                    "bluetooth_exchange_fail_close_door_reply", bluetoothTwoStepStateEvent, cabinetCode, it.errorCode,
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registration made in onCreate, so the listener does not outlive the activity.
        ScreenBroadcastReceiverListener.removeScreenStateListener(this)
    }

    /**
     * Inner so it can reach faqViewModel and the activity context.
     */
    inner class EventProxy {
        // Dials the support phone after the call permission is granted
        fun callFaq() {
            val faqPhone = faqViewModel.getFaqPhone()
            // A null or empty phone skips the permission request entirely and shows a toast
            // instead.
            if (faqPhone != null && faqPhone.isNotEmpty()) {
                val msg = context.resources.getString(R.string.tips_permission_callPhone)
                val list = listOf(
                    Manifest.permission.CALL_PHONE
                )
                // Shows the permission explanation toast before PermissionX requests CALL_PHONE.
                PermissionToastUtil().show(
                    this@BluetoothExchangingActivity, list, "\u62e8\u6253\u7535\u8bdd", msg
                )
                // When the permission is denied in a way that can no longer be re-requested,
                // PermissionX uses this to offer a dialog leading to the app settings.
                PermissionX.init(context).permissions(list).onForwardToSettings { scope, deniedList ->
                        scope.showForwardToSettingsDialog(deniedList, msg, "\u524d\u5f80\u8bbe\u7f6e", "\u53d6\u6d88")
                    }.request { allGranted: Boolean, _: MutableList<String>, _: MutableList<String> ->
                        if (allGranted) {
                            // Reached only when every requested permission is granted; ACTION_DIAL
                            // opens the dialer with the number filled in rather than placing the
                            // call.
                            context.startActivity(
                                Intent(
                                    Intent.ACTION_DIAL, Uri.parse(
                                        "tel:$faqPhone"
                                    )
                                )
                            )
                        }
                    }
            } else {
                Toast.makeText(context, "\u672a\u83b7\u53d6\u5230\u7535\u8bdd\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
