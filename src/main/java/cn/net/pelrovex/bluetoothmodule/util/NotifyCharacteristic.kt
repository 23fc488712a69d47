/*
 * Pairs a nullable GATT characteristic with a byte-array shared flow, which by default has no
 * replay or buffer.
 */
package cn.net.pelrovex.bluetoothmodule.util

import android.bluetooth.BluetoothGattCharacteristic

import kotlinx.coroutines.flow.MutableSharedFlow

class NotifyCharacteristic(
    val characteristic: BluetoothGattCharacteristic?,
    val notifyDataFlow: MutableSharedFlow<ByteArray> = MutableSharedFlow()
)
