/*
 * Connects to a cabinet over Bluetooth LE and exchanges auth data with it. connectBluetooth turns
 * the adapter on if needed, runs a timed scan whose results go into a shared flow, waits for the
 * first device named like the cabinet code, then asks ConnectDevice to connect to the service.
 * Progress goes back to the caller as InteractResponse values on a flow made for each call. The
 * auth methods need a connected service. scanScope and connectScope are shared; after a connect
 * succeeds or fails, call disconnect to recreate them before connecting again, since a cancelled
 * scope starts nothing.
 */
package cn.net.pelrovex.bluetoothmodule.util

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.Context
import android.text.TextUtils
import android.util.Log

import cn.net.pelrovex.bluetoothmodule.controller.BluetoothController
import cn.net.pelrovex.bluetoothmodule.entity.InteractResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

/**
 * The permission lint check is off for the whole class, so callers must hold the Bluetooth scan
 * and connect permissions before calling in.
 */
@SuppressLint("MissingPermission")
class BlueToothHelper(private val context: Context, controller: BluetoothController) {
    /**
     * Null when the system has no BluetoothManager; connectBluetooth then reports error 1001.
     */
    private val mBluetoothAdapter by lazy { (context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter }
    /**
     * Set when a scan starts and cleared when the target is found or on disconnect; while set,
     * connectBluetooth answers with error 1002.
     */
    var isScan = false
        private set
    private var connectDevice = ConnectDevice(controller)

    //用于蓝牙扫描的回调Flow
    private val _scanDeviceFlow = MutableSharedFlow<BluetoothDevice>()
    /**
     * The flow has no replay and no buffer. With no collector, a found device is dropped; with
     * collectors, emit waits until each one has taken it.
     */
    private val scanDeviceFlow: SharedFlow<BluetoothDevice> = _scanDeviceFlow
    private var scanScope = CoroutineScope(Dispatchers.IO)
    private var connectScope = CoroutineScope(Dispatchers.IO)

    /**
     * 扫描周边蓝牙设备
     */
    private suspend fun scan(duration: Long = 10000L) {
        isScan = true
        val bluetoothLeScanner = mBluetoothAdapter?.bluetoothLeScanner
        bluetoothLeScanner?.startScan(scanCallback)
        // When the target is found, scanScope is cancelled and this delay throws, so the stopScan
        // below is skipped; the connect path stops the scanner itself.
        delay(duration) // 扫描超时
        bluetoothLeScanner?.stopScan(scanCallback)
    }

    private val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            super.onScanResult(callbackType, result)
            // Each result is emitted in its own coroutine so the scan callback never waits on
            // collectors. Devices may therefore reach the flow out of order.
            scanScope.launch {
                val device = result.device
                device.name?.let {
                    Log.i("----->", "扫描到的设备: $it")
                }
                _scanDeviceFlow.emit(result.device)
            }
        }
    }

    /**
     * 连接服务
     */
    suspend fun connectBluetooth(
        context: Context,
        cabinetCode: String, serviceUUID: String, timeout: Long = 10000L
    ): SharedFlow<InteractResponse> {
        // Replay 1 means a caller that starts collecting after return sees only the latest status.
        // For example, when the adapter is already on, the caller sees "开始扫描" or whatever was
        // emitted after it.
        val flow = MutableSharedFlow<InteractResponse>(1)
        mBluetoothAdapter?.also { bluetoothAdapter ->
            if (!bluetoothAdapter.isEnabled) {
                flow.emit(InteractResponse.Interacting(interactMessage = "已自动打开蓝牙"))
                val enableBooth = bluetoothAdapter.enable()
                Log.d("----->", "enableBooth is $enableBooth")
                // false means the enable request could not be started, reported as 1005.
                if (!enableBooth) {
                    flow.emit(InteractResponse.Interacting(null, "用户拒绝打开蓝牙", 1005))
                    return flow
                }
                // enable only starts turning Bluetooth on; the scanner is there once it is on.
                withTimeoutOrNull(timeout) { while (!bluetoothAdapter.isEnabled) delay(100) }
            }
            if (isScan) {
                flow.emit(
                    InteractResponse.Fail(
                        interactMessage = "请勿重复扫描",
                        errorCode = 1002
                    )
                )
                return flow
            }
            flow.emit(InteractResponse.Interacting(interactMessage = "开始扫描"))
            // Once the scan has run for the full timeout without a service connection, this
            // reports 1003 and tears everything down. Finding the target cancels this coroutine
            // first.
            scanScope.launch {
                scan(timeout)
                isConnect().also { isConnected ->
                    if (!isConnected) {
                        flow.emit(
                            InteractResponse.Fail(
                                interactMessage = "换电柜无法连接，请检查：\n1.尝试手机和柜子保持较短距离\n2.尝试打开手机定位功能\n3.等待其他用户完成换电",
                                errorCode = 1003
                            )
                        )
                        Log.i("----->", "断链 2")
                        disconnect()
                    }
                }
            }
            // Both the progress collector and first() below subscribe to the same scan flow. Each
            // scanned device must reach both before the next emit goes on.
            connectScope.launch {
                launch {
                    _scanDeviceFlow.collect {
                        if (!TextUtils.isEmpty(it.name)) {
                            flow.emit(
                                InteractResponse.Interacting(
                                    interactMessage = "扫描到蓝牙设备: ${it.name}"
                                )
                            )
                        }
                    }
                }
                // Suspends until a device named exactly cabinetCode is seen. If none is seen, it
                // waits until disconnect cancels connectScope.
                val device = scanDeviceFlow.filter {
                    it.name == cabinetCode
                }.first()
                Log.i("----->", "cabinetCode is  $cabinetCode")
                isScan = false
                // Cancels the scan coroutine, including its timeout failure branch, so a later
                // 1003 cannot follow a found device.
                scanScope.cancel()
                mBluetoothAdapter?.bluetoothLeScanner?.stopScan(scanCallback)
                flow.emit(
                    InteractResponse.Interacting(
                        interactMessage = "尝试连接蓝牙服务"
                    )
                )
                val connectState = connectDevice.connectService(context, device, serviceUUID)
                if (!connectState) {
                    Log.i("----->", "断链 1")
                    disconnect()
                    flow.emit(
                        InteractResponse.Fail(
                            interactMessage = "换电柜连接失败，请检查：\n1.尝试手机和柜子保持较短距离\n2.尝试打开手机定位功能\n3.等待其他用户完成换电",
                            errorCode = 1004
                        )
                    )
                } else {
                    flow.emit(
                        InteractResponse.Success(
                            interactMessage = "连接蓝牙服务成功"
                        )
                    )
                    // Stops the child that forwards scanned device names.
                    connectScope.cancel()
                }
            }
            return flow
        }
        flow.emit(InteractResponse.Fail(interactMessage = "当前设备不支持蓝牙", errorCode = 1001))
        return flow
    }

    /****************************************业务模块****************************************/

    /**
     * 鉴权-收发数据
     */
    suspend fun authReceive(authReceiveUUID: String, dataArray: ByteArray): SharedFlow<InteractResponse> {
        val flow = MutableSharedFlow<InteractResponse>(1)
        // connectNotifyChannel is subscribed before sendData, so the cabinet's reply cannot arrive
        // before anyone is listening.
        if (isConnect()) {
            flow.emit(InteractResponse.Interacting(interactMessage = "正在连接鉴权信道"))
            connectNotifyChannel(authReceiveUUID).also { authReceiveFlow ->
                flow.emit(InteractResponse.Interacting(interactMessage = "连接鉴权信道成功"))
                val authReceiveScope = CoroutineScope(Dispatchers.IO)
                authReceiveScope.launch {
                    authReceiveFlow.collect {
                        flow.emit(
                            InteractResponse.Success(
                                originData = it
                            )
                        )
                        // Only the first notification is returned as Success. The temporary scope
                        // is then cancelled, which ends the collection.
                        authReceiveScope.cancel()
                    }
                }
                flow.emit(InteractResponse.Interacting(interactMessage = "发送鉴权数据"))
                sendData(authReceiveUUID, dataArray)
            }
            return flow
        }
        flow.emit(InteractResponse.Fail(interactMessage = "蓝牙服务未连接", errorCode = 1004))
        return flow
    }

    /**
     * 双离线鉴权-收发数据
     */
    suspend fun emergencyReceive(authReceiveUUID: String, dataArray: ByteArray): SharedFlow<InteractResponse> {
        val flow = MutableSharedFlow<InteractResponse>(1)
        // Same steps as authReceive; only the progress message for the send differs.
        if (isConnect()) {
            flow.emit(InteractResponse.Interacting(interactMessage = "正在连接鉴权信道"))
            connectNotifyChannel(authReceiveUUID).also { authReceiveFlow ->
                flow.emit(InteractResponse.Interacting(interactMessage = "连接鉴权信道成功"))
                val authReceiveScope = CoroutineScope(Dispatchers.IO)
                authReceiveScope.launch {
                    authReceiveFlow.collect {
                        flow.emit(
                            InteractResponse.Success(
                                originData = it
                            )
                        )
                        authReceiveScope.cancel()
                    }
                }
                flow.emit(InteractResponse.Interacting(interactMessage = "发送双离线鉴权数据"))
                sendData(authReceiveUUID, dataArray)
            }
            return flow
        }
        flow.emit(InteractResponse.Fail(interactMessage = "蓝牙服务未连接", errorCode = 1004))
        return flow
    }

    /**
     * 发送数据接口
     */
    fun sendData(channelUUID: String, dataArray: ByteArray) {
        // The write is addressed by characteristic UUID and handled entirely by ConnectDevice.
        connectDevice.writeData(channelUUID, dataArray)
    }

    suspend fun connectNotifyChannel(channelUUID: String): SharedFlow<ByteArray> {
        // The !! throws NullPointerException when ConnectDevice returns null.
        return connectDevice.connectCharacteristic(channelUUID)!!
    }

    fun isConnect(): Boolean {
        return connectDevice.isServiceConnect
    }

    fun disconnect() {
        // Clears the scan guard, drops the connection, cancels both scopes and stops the scanner.
        // It then builds fresh scopes so the next connectBluetooth can launch its work.
        isScan = false
        connectDevice.disConnect()
        connectScope.cancel()
        scanScope.cancel()
        mBluetoothAdapter?.bluetoothLeScanner?.stopScan(scanCallback)
        scanScope = CoroutineScope(Dispatchers.IO)
        connectScope = CoroutineScope(Dispatchers.IO)
    }
}
