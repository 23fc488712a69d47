/*
 * Relays the helper's emergency-receive responses into a shared flow, using the same auth channel
 * UUID as normal authentication. Non-Success values pass through unchanged, and a Success survives
 * only when its first byte is 0; any other byte becomes Fail 2001.
 */
package cn.net.pelrovex.bluetoothmodule.controller

import cn.net.pelrovex.bluetoothmodule.entity.InteractResponse
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect

/**
 * Description: 应急通道鉴权接收，首字节为0视为成功，否则转为鉴权失败
 */
internal class EmergencyAuthReceive(
    private val controller: BluetoothController,
    private val unEncryptData: ByteArray,
    private val authReceiveSharedFlow: MutableSharedFlow<InteractResponse>
) {

    suspend fun run() {
        val bluetoothHelper = controller.bluetoothHelper
        val authReceiveChannelUUID = controller.authReceiveChannelUUID
        // run() suspends here until the emergency flow completes, emitting once per upstream
        // value.
        bluetoothHelper.emergencyReceive(authReceiveChannelUUID, unEncryptData).collect {
            if (it !is InteractResponse.Success) authReceiveSharedFlow.emit(it)
            else {
                // A null originData gives null, so it takes the else branch and becomes Fail 2001.
                when (it.originData?.first()?.toInt()) {
                    0 -> authReceiveSharedFlow.emit(it)
                    else -> authReceiveSharedFlow.emit(
                        InteractResponse.Fail(
                            it.originData,
                            "柜体鉴权失败",
                            2001
                        )
                    )
                }
            }

        }
    }
}
