/*
 * Shows an emergency page offering four ways out of a failed exchange: a Bluetooth exchange after
 * scanning a cabinet code, a scan-code exchange, a reload of the rent list, and network diagnosis
 * or a hotline call. Layout buttons call EventProxy through data binding. Its handlers either
 * request permissions and open a scanner or call BluetoothExchangingViewModel, whose
 * exchangeBatteryLiveData and reloadData are observed in onCreate. A successful exchange returns
 * RESULT_OK with the order details in a Bundle, while closing the page returns RESULT_OK with no
 * extras; both paths reset GlobalRepository.isEmergencyBluetooth to 0 first. Each user action and
 * screen or background change sends a buried log, the latter through a listener registered in
 * onCreate and removed in onDestroy.
 */
package cn.net.evdavan.ui.component.emergency

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.viewModels
import cn.net.evdavan.BuriedLogConstants
import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.databinding.BluetoothExchangeBatteryActivityBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.QrDetail
import cn.net.evdavan.repository.entity.dto.TakeBatteryDTO
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.BuriedLogViewModel
import cn.net.evdavan.ui.component.EnterFaqType
import cn.net.evdavan.ui.component.FaqViewModel
import cn.net.evdavan.ui.component.netdiagnostics.NetDiagnosticsActivity
import cn.net.evdavan.ui.component.scanner.QrScannerListener
import cn.net.evdavan.ui.component.scanner.startScanner
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.ui.receiver.ScreenBroadcastReceiverListener
import cn.net.evdavan.ui.widget.LoadingDialog
import cn.net.evdavan.util.PermissionToastUtil
import cn.net.evdavan.util.statistics.BuriedPoint
import com.permissionx.guolindev.PermissionX
import dagger.hilt.android.AndroidEntryPoint
import cn.net.pelrovex.bluetoothmodule.entity.InteractResponse
import javax.inject.Inject

@AndroidEntryPoint
class BluetoothExchangeBatteryActivity : Hilt_BluetoothExchangeBatteryActivity() {
    /**
     * Alias for the activity, used as the Context inside EventProxy and the anonymous scanner
     * listeners, where a bare this would refer to the inner object instead.
     */
    val context = this

    private val faqViewModel: FaqViewModel by viewModels()

    lateinit var binding: BluetoothExchangeBatteryActivityBinding

    @Inject
    lateinit var buriedPoint: BuriedPoint

    @Inject
    lateinit var globalRepository: GlobalRepository

    private val bluetoothExchangingViewModel: BluetoothExchangingViewModel by viewModels()
    /**
     * Created lazily on first use and shared by both LiveData observers, so a dismiss triggered by
     * one result also hides a loading dialog shown for the other.
     */
    private val exchangeLoading by lazy { LoadingDialog(this) }
    private val buriedLogViewModel: BuriedLogViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BluetoothExchangeBatteryActivityBinding.inflate(layoutInflater)
        binding.toolbar.statusBarHolder.visibility = View.GONE
        setContentView(binding.root)
        // Without a lifecycle owner, LiveData expressions in the layout would not update the
        // views.
        binding.lifecycleOwner = this
        binding.eventProxy = EventProxy()
        binding.toolbar.rlClose.setOnClickListener {
            finishCurrentActivity()
            buriedLogViewModel.sendBluetoothBuriedLog(
                "error_page_function",
                "error_page_function_previous_page"
            )
        }
        // Back presses take the same path as the close button, so the flag reset and the RESULT_OK
        // still happen. Registering this callback replaces the default back behaviour while the
        // activity is active.
        onBackPressedDispatcher.addCallback(this) {
            finishCurrentActivity()
            buriedLogViewModel.sendBluetoothBuriedLog(
                "error_page_function",
                "error_page_function_previous_page"
            )
        }
        // A fresh millisecond timestamp is stored on every onCreate, including when the activity
        // is recreated, so later code reading Constants.traceld sees the newest page instance.
        Constants.traceld = System.currentTimeMillis().toString()
        observe(bluetoothExchangingViewModel.exchangeBatteryLiveData) {
            exchangeBatteryLiveData(it)
        }
        // Init needs no action. An error hides the dialog and shows the message, Loading shows the
        // dialog, and Success closes the page through the normal close path.
        observe(bluetoothExchangingViewModel.reloadData) {
            if (it is Resource.Init) {
            } else if (it is Resource.DataError) {
                exchangeLoading.dismiss()
                Toast.makeText(this, it.safeErrorMessage, Toast.LENGTH_SHORT).show()
            } else if (it is Resource.Loading) {
                exchangeLoading.showLoadingDialog()
            } else if (it is Resource.Success) {
                exchangeLoading.dismiss()
                finishCurrentActivity()
            }
        }

        // Entry events are logged only when an enter type was set; a null type skips both the
        // buried point and the log.
        GlobalRepository.emergencyBlueEnterType?.let {
            buriedPoint.gotoEmergencyBlue(it)
            buriedLogViewModel.sendBluetoothBuriedLog(
                "trigger_entry",
                BuriedLogConstants.getOpenBluetoothEvent(it)
            )
        }
        ScreenBroadcastReceiverListener.addScreenStateListener(this, screenStateListener)
    }

    /**
     * The flag is cleared before finish so anything observing isEmergencyBluetooth sees the
     * emergency state end. The caller gets RESULT_OK with no Intent data, which separates this
     * exit from a completed exchange.
     */
    private fun finishCurrentActivity() {
        //页面生命周期结束
        GlobalRepository.isEmergencyBluetooth.value = 0
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun exchangeBatteryLiveData(resource: Resource<TakeBatteryDTO.TakeBattery>) {
        if (resource is Resource.Loading) {
            exchangeLoading.showLoadingDialog()
        } else if (resource is Resource.DataError) {
            exchangeLoading.dismiss()
            // The status string selects the dialog branch. When the message is null, the dialog
            // shows "提示" as its text, and confirming fetches the hotline with the ORDER entry
            // type.
            when (resource.status) {
                "contact_customer_service" -> {
                    CommonTipsDialog(
                        this,
                        resource.message ?: "提示",
                        confirmText = "联系客服",
                        tipsConfirm = {
                            faqViewModel.fetchConsumerHotLine(
                                enterFaqType = EnterFaqType.ORDER
                            )
                        }).show()
                }
                else -> {
                    val msg = resource.safeErrorMessage
                    // An offline message and a network-type error both point the user to the
                    // cabinet. Any other error shows its own message unchanged, for example a
                    // server message that does not contain "已离线".
                    if (msg.contains("已离线")) {
                        Toast.makeText(this, "请使用柜子换电", Toast.LENGTH_SHORT).show()
                    } else if (resource.errorType == ErrorType.NET) {
                        Toast.makeText(this, "请使用柜子换电", Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        } else if (resource is Resource.Success) {
            exchangeLoading.dismiss()
            val data = resource.data
            // A Success without data is still treated as a failure and shows the resource's safe
            // error message.
            if (data == null) {
                Toast.makeText(this, resource.safeErrorMessage, Toast.LENGTH_SHORT).show()
            } else {
                val rentNo = data.rentNo
                val sendCommandCode = data.sendCommandCode
                // Both values are needed to drive the cabinet. If either is empty, the user sees
                // "订单异常" and the page stays open, so they can retry or pick another option.
                if (rentNo.isNotEmpty() && sendCommandCode.isNotEmpty()) {
                    val bundle = Bundle().apply {
                        // The caller reads these keys. batteryModel and batteryNo are always empty
                        // here, and fromType marks the result as coming from a battery exchange.
                        putSerializable("type", CabinetOperate.Exchange())
                        putString("rentNo", rentNo)
                        putString("sendCommandCode", sendCommandCode)
                        putString("cabinetId", bluetoothExchangingViewModel.cabinetId)
                        putString("batteryModel", "")
                        putString("batteryNo", "")
                        putString("fromType", "exchangeBattery")
                    }
                    // Performs the same flag reset as finishCurrentActivity, but here the result
                    // carries the Bundle as extras.
                    GlobalRepository.isEmergencyBluetooth.value = 0
                    setResult(Activity.RESULT_OK, Intent().putExtras(bundle))
                    finish()
                } else {
                    Toast.makeText(this, "订单异常", Toast.LENGTH_SHORT).show()
                }
            }
        } else if (resource is Resource.Init) {
        }
    }

    inner class EventProxy {

        fun bluetoothExchange() {
            //蓝牙搜索权限
            val waitPermissions = mutableListOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH
            )
            // From API 31 upward, Bluetooth scanning and connecting need their own runtime
            // permissions alongside location. Older versions only request the three base
            // permissions.
            if (Build.VERSION.SDK_INT > 30) {
                waitPermissions.add(Manifest.permission.BLUETOOTH_SCAN)
                waitPermissions.add(Manifest.permission.BLUETOOTH_CONNECT)
            }
            val advice = this@BluetoothExchangeBatteryActivity.resources.getString(
                R.string.tips_permission_exchange
            )
            // The explanation toast appears before the system prompt, using the same advice text
            // that the settings dialog shows later.
            PermissionToastUtil().show(
                this@BluetoothExchangeBatteryActivity,
                waitPermissions,
                "获取设备的定位信息、蓝牙等功能",
                advice
            )
            // Permissions that were permanently denied lead to a dialog offering the app settings.
            // startScan runs only when every permission in the list is granted; a partial grant
            // does nothing.
            PermissionX.init(this@BluetoothExchangeBatteryActivity)
                .permissions(waitPermissions)
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        advice,
                        "前往设置",
                        "取消"
                    )
                }
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        startScan()
                    }
                }
            // The request is asynchronous, so this log is sent as soon as the prompt starts,
            // whatever the user chooses.
            buriedLogViewModel.sendBluetoothBuriedLog(
                "error_page_function",
                "error_page_function_cabinet_exchange"
            )
        }

        private fun startScan() {
            // A Bluetooth exchange needs both a stored order id and a BLE token. Without either
            // one, the scanner never opens.
            if (bluetoothExchangingViewModel.localOrderIdIsNullOrEmpty() || bluetoothExchangingViewModel.localBleTokenIsNullOrEmpty()) {
                Toast.makeText(this@BluetoothExchangeBatteryActivity, "无法使用柜子换电", Toast.LENGTH_SHORT)
                    .show()
                return
            }
            startScanner(
                context,
                "请扫描换电柜二维码",
                null, null, false, qrScannerListener = object : QrScannerListener {
                    override fun result(detail: QrDetail) {
                        // Only BaseQr results are handled; any other QrDetail type returns without
                        // feedback.
                        if (detail is QrDetail.BaseQr) {
                            val data = detail.data
                            // The cabinet code is the text after the first "?" and before any
                            // second one. For example, "abc?X1" gives "X1", while "abc?" gives an
                            // empty code and an error toast.
                            if (data != null && data.contains("?")) {
                                val split =
                                data.split("?")
                                val cabinetCode = split[1]//柜子条码
                                if (cabinetCode.isEmpty()) {
                                    Toast.makeText(
                                        context,
                                        "请扫描正确的换电柜二维码",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    buriedLogViewModel.sendBluetoothBuriedLog(
                                        "bluetooth_exchange_fail_qrcode",
                                        "exchange_fail_qrcode_cabinet_code_empty_fail"
                                    )
                                    return
                                }
                                // Hands the code to BluetoothExchangingActivity. This page stays
                                // in the back stack underneath it.
                                val intent = Intent(context, BluetoothExchangingActivity::class.java)
                                intent.putExtra("cabinetCode", cabinetCode)
                                startActivity(intent)
                            } else {
                                // A code without "?" or a null payload logs the same event as an
                                // empty cabinet code.
                                Toast.makeText(context, "二维码错误", Toast.LENGTH_SHORT).show()
                                buriedLogViewModel.sendBluetoothBuriedLog(
                                    "bluetooth_exchange_fail_qrcode",
                                    "exchange_fail_qrcode_cabinet_code_empty_fail"
                                )
                            }
                        }
                    }
                })
        }

        fun checkMyRentList() {
            // The outcome arrives through the reloadData observer, where Success closes this page.
            bluetoothExchangingViewModel.checkMyRentList()
            buriedLogViewModel.sendBluetoothBuriedLog(
                "error_page_function",
                "error_page_function_reload"
            )
        }

        fun gotoNetDiagnosticsActivity() {
            val intent =
                Intent(this@BluetoothExchangeBatteryActivity, NetDiagnosticsActivity::class.java)
            startActivity(intent)
            buriedLogViewModel.sendBluetoothBuriedLog(
                "error_page_function",
                "error_page_function_network_diagnose"
            )
        }

        fun callFaq() {
            buriedPoint.faqPhone4EmergencyBluetooth()
            // The phone number comes from whatever the FAQ view model has already loaded. It is
            // read once, before any permission prompt.
            val faqPhone = faqViewModel.getFaqPhone()
            //拨打电话权限
            if (!faqPhone.isNullOrEmpty()) {
                val waitPermissions = listOf(
                    Manifest.permission.CALL_PHONE
                )
                val advice = context.resources.getString(
                    R.string.tips_permission_callPhone
                )
                PermissionToastUtil().show(
                    this@BluetoothExchangeBatteryActivity,
                    waitPermissions,
                    "拨打电话",
                    advice
                )
                PermissionX.init(context)
                    .permissions(waitPermissions)
                    .onForwardToSettings { scope, deniedList ->
                        scope.showForwardToSettingsDialog(
                            deniedList,
                            advice,
                            "前往设置",
                            "取消"
                        )
                    }
                    .request { allGranted, grantedList, deniedList ->
                        if (allGranted) {
                            val callIntent =
                                Intent(Intent.ACTION_DIAL, Uri.parse("tel:$faqPhone"))
                            context.startActivity(callIntent)
                        }
                    }
            } else {
                Toast.makeText(context, "未获取到电话，请稍后再试", Toast.LENGTH_SHORT).show()
                // Starts a hotline fetch so a later tap may find a number. This call gets no
                // retry.
                faqViewModel.fetchConsumerHotLine()
            }
        }

        fun scanExchange() {
            // Unlike the Bluetooth path, a scan-code exchange checks only the order id, not the
            // BLE token.
            if (bluetoothExchangingViewModel.localOrderIdIsNullOrEmpty()) {
                Toast.makeText(context, "无法使用扫码换电", Toast.LENGTH_SHORT).show()
                return
            }
            startScanner(
                context,
                "请扫描换电柜二维码",
                null, true, qrScannerListener = object : QrScannerListener {
                    override fun result(detail: QrDetail) {
                        if (detail is QrDetail.Cabinet) {
                            // The callback only reports InteractResponse.Fail here. Loading and
                            // results from fetchExchangeBattery are expected through the
                            // exchangeBatteryLiveData observer.
                            bluetoothExchangingViewModel.fetchExchangeBattery(
                                detail.data
                            ) {
                                if (it is InteractResponse.Fail) {
                                    Toast.makeText(
                                        context,
                                        "无法使用扫码换电",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        } else if (detail is QrDetail.None && detail.data == ErrorType.NET.toString()) {
                            // A None result whose data equals the NET error type's name is treated
                            // as a network failure. A NoScanner result is skipped without a toast,
                            // and every other type shows the wrong-code message.
                            Toast.makeText(context, "请使用柜子换电", Toast.LENGTH_SHORT).show()
                        } else if (detail !is QrDetail.NoScanner) {
                            Toast.makeText(context, "请扫描正确的换电柜二维码", Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                })
            // Logged right after the scanner is started, before any scan result arrives.
            buriedLogViewModel.sendBluetoothBuriedLog(
                "error_page_function",
                "error_page_function_scan_code_exchange"
            )
        }
    }

    /**
     * Screen-off events send no log. Screen-on and background events each log once per broadcast
     * while the listener is registered.
     */
    private val screenStateListener = object : ScreenBroadcastReceiverListener.ScreenStateListener {
        override fun onScreenOff() {
        }

        override fun onScreenOn() {
            buriedLogViewModel.sendBluetoothBuriedLog(
                "bluetooth_polling_page",
                "polling_page_polling_unlock_screen"
            )
        }

        override fun onBackground() {
            buriedLogViewModel.sendBluetoothBuriedLog(
                "error_page_function",
                "error_page_function_app_close"
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters by activity instance, pairing with the addScreenStateListener call in
        // onCreate so no callbacks reach a destroyed page.
        ScreenBroadcastReceiverListener.removeScreenStateListener(this)
    }
}
