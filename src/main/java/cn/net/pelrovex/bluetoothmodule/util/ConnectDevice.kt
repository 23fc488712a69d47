/*
 * Manages one Bluetooth LE GATT link and receives its callbacks. connectService opens the link and
 * suspends until service discovery succeeds, fails or times out; connectCharacteristic then
 * enables notifications on a characteristic of the found service and suspends until the descriptor
 * write is acknowledged. Each set-up characteristic is kept in notifyCharacteristicList with its
 * own flow, which onCharacteristicChanged feeds and writeData looks up by UUID. The gatt handle,
 * the pending continuations and the coroutine scope are shared between the suspending calls and
 * the callbacks, so connectService must complete before the other calls, and disConnect or the
 * timeout resets everything through clean.
 */
package cn.net.pelrovex.bluetoothmodule.util

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.util.Log

import cn.net.pelrovex.bluetoothmodule.controller.BluetoothController
import cn.net.pelrovex.bluetoothmodule.entity.InteractResponse

import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

@SuppressLint("MissingPermission")
internal class ConnectDevice(val controller: BluetoothController): BluetoothGattCallback() {

    /**
     * Set by connectService and reset by clean; onServicesDiscovered parses it as a UUID to pick
     * the service.
     */
    private var serviceUUID = ""
    private var bluetoothDevice: BluetoothDevice? = null
    private var bluetoothGatt: BluetoothGatt? = null
    /**
     * One entry per characteristic set up through connectCharacteristic, matched by UUID;
     * copy-on-write so callback threads can iterate while coroutines add or remove entries.
     */
    private var notifyCharacteristicList = CopyOnWriteArrayList<NotifyCharacteristic>()
    /**
     * Pending connectCharacteristic call, resumed either directly when no descriptor is written or
     * by onDescriptorWrite, then cleared.
     */
    private var descriptorWriteContinuation: CancellableContinuation<SharedFlow<ByteArray>?>? = null
    /**
     * Pending connectService call, resumed by onServicesDiscovered or by the timeout job.
     */
    private var connectServiceContinuation: CancellableContinuation<Boolean>? = null
    private var bluetoothGattService: BluetoothGattService? = null
    /**
     * Also used to emit notification values off the GATT callback thread.
     */
    private var connectDeviceScope = CoroutineScope(Dispatchers.IO)

    /**
     * True only after discovery succeeded with a non-empty serviceUUID; the timeout job reads it
     * to decide whether to fail the call.
     */
    var isServiceConnect = false
        private set

    /**
     * Resumes true when discovery succeeds, and false on discovery failure or when the timeout
     * (15000 ms by default) passes first, in which case the link is also torn down.
     */
    suspend fun connectService(
        context: Context,
        bluetoothDevice: BluetoothDevice,
        serviceUUID: String,
        timeout: Long = 15000L
    ) = suspendCancellableCoroutine<Boolean> {
        this.serviceUUID = serviceUUID
        this.bluetoothDevice = bluetoothDevice
        // autoConnect false requests a direct connection; this object receives all GATT callbacks.
        this.bluetoothGatt = bluetoothDevice.connectGatt(context, false, this)
        connectServiceContinuation = it
        // A fresh scope is needed because clean cancels the previous one, and jobs launched in a
        // cancelled scope never run.
        connectDeviceScope = CoroutineScope(Dispatchers.IO)
        // Fail the connection if services were not discovered within the timeout
        connectDeviceScope.launch {
            delay(timeout)
            if (!isServiceConnect) {
                connectServiceContinuation?.resume(false, null)
                bluetoothGatt?.disconnect()
                bluetoothGatt?.close()
                clean()
            }
        }
    }

    /**
     * Reads bluetoothGattService, so it only finds a characteristic after connectService has
     * succeeded.
     */
    suspend fun connectCharacteristic(
        channelUUID: String
    ) = suspendCancellableCoroutine<SharedFlow<ByteArray>?> {
        descriptorWriteContinuation = it
        val uuid = UUID.fromString(channelUUID)
        val characteristic: BluetoothGattCharacteristic? = bluetoothGattService?.getCharacteristic(uuid)
        // Null when no GATT or characteristic exists; then no descriptor is written and the call resumes at once.
        var isNeedWriteDescriptor = characteristic?.let { bluetoothGatt?.setCharacteristicNotification(it, true) }
        val descriptorList = characteristic?.descriptors
        // Only the first descriptor gets the enable-notification value, whatever its UUID.
        val descriptor = descriptorList?.firstOrNull()
        if (isNeedWriteDescriptor == true && characteristic != null && descriptorList != null && descriptor != null) {
            controller.processFlow.tryEmit(InteractResponse.Interacting(null, "设置 descriptor: ${descriptor?.uuid} enable", 0))
            descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
            bluetoothGatt?.writeDescriptor(descriptor)
        } else {
            isNeedWriteDescriptor = false
        }

        // Replacing an earlier entry for the same UUID means a repeated call hands out a new flow,
        // and the old flow stops receiving values.
        val notifyCharacteristic = notifyCharacteristicList.firstOrNull { notifyCharacteristic ->
            notifyCharacteristic.characteristic?.uuid == uuid
        }
        if (notifyCharacteristic != null) {
            notifyCharacteristicList.remove(notifyCharacteristic)
        }
        val newNotifyCharacteristic = NotifyCharacteristic(characteristic)
        notifyCharacteristicList.add(newNotifyCharacteristic)

        // Without a descriptor write there is no onDescriptorWrite callback, so resume here
        if (isNeedWriteDescriptor != true) {
            descriptorWriteContinuation?.resume(newNotifyCharacteristic.notifyDataFlow, null)
            descriptorWriteContinuation = null
        }
    }

    /**
     * Only characteristics registered through connectCharacteristic can be written; for any other
     * UUID, every attempt fails and an Interacting event is still emitted each time.
     */
    fun writeData(channelUUID: String, data: ByteArray) {
        // Retry the write until it is accepted, at most 51 attempts
        for(item in 0..50) {
            val uuid = UUID.fromString(channelUUID)
            val notifyCharacteristic = notifyCharacteristicList.firstOrNull { notifyCharacteristic ->
                notifyCharacteristic.characteristic?.uuid == uuid
            }
            var isWriteCharacteristic = false
            if (notifyCharacteristic != null) {
                notifyCharacteristic.characteristic?.value = data
                // writeCharacteristic returns false while another GATT operation is pending, and a
                // null gatt counts as a rejected write.
                isWriteCharacteristic = bluetoothGatt?.writeCharacteristic(notifyCharacteristic.characteristic) ?: false
            }
            Log.i("----->", "发送数据 $isWriteCharacteristic 为：${data.joinToHexString()}")
            controller.processFlow.tryEmit(
                InteractResponse.Interacting(
                    originData = null,
                    interactMessage = "发送数据为：${data.joinToHexString()}",
                    errorCode = 0
                )
            )
            if (isWriteCharacteristic) {
                return
            }
        }
    }

    /**
     * close releases the gatt client so no further callbacks arrive; clean then cancels the scope,
     * which also stops a pending timeout job.
     */
    fun disConnect() {
        Log.i("----->", "主动断链")
        controller.processFlow.tryEmit(
            InteractResponse.Interacting(
                originData = null,
                interactMessage = "主动断链",
                errorCode = 0
            )
        )
        bluetoothGatt?.disconnect()
        bluetoothGatt?.close()
        clean()
    }

    /**
     * Returns the object to its state before connecting; cancelling the scope also cancels the
     * timeout job and any notification emits still in flight.
     */
    private fun clean() {
        serviceUUID = ""
        bluetoothGatt = null
        bluetoothDevice = null
        notifyCharacteristicList.clear()
        bluetoothGattService = null
        isServiceConnect = false
        descriptorWriteContinuation = null
        connectServiceContinuation = null
        connectDeviceScope.cancel()
    }

    override fun onCharacteristicChanged(
        gatt: BluetoothGatt?,
        characteristic: BluetoothGattCharacteristic
    ) {
        super.onCharacteristicChanged(gatt, characteristic)
        notifyCharacteristicList.find { notifyCharacteristic ->
            notifyCharacteristic.characteristic?.uuid == characteristic.uuid
        }?.also {
            // The value is copied into a local before launching because the characteristic object
            // is reused and may hold newer bytes when the coroutine runs.
            val value = characteristic.value
            connectDeviceScope.launch {
                it.notifyDataFlow.emit(value)
            }
        }
        Log.i("----->", "结果为：${characteristic.value?.joinToHexString()}")
        controller.processFlow.tryEmit(
            InteractResponse.Interacting(
                originData = null,
                interactMessage = "结果为：${characteristic.value?.joinToHexString()}",
                errorCode = 0
            )
        )
    }

    /**
     * On failure the caller gets false at once; on success with an empty serviceUUID nothing is
     * resumed here, leaving the timeout job to report false.
     */
    override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
        super.onServicesDiscovered(gatt, status)
        if (status != BluetoothGatt.GATT_SUCCESS) {
            isServiceConnect = false
            connectServiceContinuation?.resume(false, null)
            connectServiceContinuation = null
        } else {
            if (serviceUUID.isEmpty()) {
                isServiceConnect = false
            } else {
                isServiceConnect = true
                // getService yields null when the device lacks this service; connectCharacteristic
                // then finds no characteristic and resumes immediately.
                bluetoothGattService = gatt.getService(UUID.fromString(serviceUUID))
                connectServiceContinuation?.resume(true, null)
            }
        }
    }

    override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
        Log.i("----->", "onConnectionStateChange status:$status, newState:$newState")
        // Discovery starts only on reaching the connected state; other states are just logged, so
        // a link dropped before discovery surfaces through the timeout.
        if (newState == BluetoothProfile.STATE_CONNECTED) {
            gatt?.discoverServices()
        }
    }

    /**
     * Resumes the pending connectCharacteristic with the flow of the entry whose characteristic
     * owns this descriptor, whatever the status value.
     */
    override fun onDescriptorWrite(gatt: BluetoothGatt?, descriptor: BluetoothGattDescriptor?, status: Int) {
        controller.processFlow.tryEmit(
            InteractResponse.Interacting(
                originData = null,
                interactMessage = "接收到了 onDescriptorWrite 回调",
                errorCode = 0
            )
        )
        notifyCharacteristicList.find {
            it.characteristic?.uuid == descriptor?.characteristic?.uuid
        }?.also {
            descriptorWriteContinuation?.resume(it.notifyDataFlow, null)
            controller.processFlow.tryEmit(
                InteractResponse.Interacting(
                    originData = null,
                    interactMessage = "开启 descriptor 写入成功",
                    errorCode = 0
                )
            )
            descriptorWriteContinuation = null
        }
    }
}
