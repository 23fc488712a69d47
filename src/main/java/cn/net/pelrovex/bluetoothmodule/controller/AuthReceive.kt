/*
 * Relays the helper's auth-receive responses on the controller's auth channel into a shared flow.
 * Non-Success values pass through unchanged, and a Success is kept only when its first byte is 0;
 * otherwise it becomes a Fail with code 2001.
 */
package cn.net.pelrovex.bluetoothmodule.controller

import cn.net.pelrovex.bluetoothmodule.entity.InteractResponse
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect

/**
 * Description: 鉴权接收，首字节为0视为成功，否则转为鉴权失败
 */
internal class AuthReceive(
    private val controller: BluetoothController,
    private val unEncryptData: ByteArray,
    private val authReceiveSharedFlow: MutableSharedFlow<InteractResponse>
) {

    suspend fun run() {
        val bluetoothHelper = controller.bluetoothHelper
        val authReceiveChannelUUID = controller.authReceiveChannelUUID
        // collect suspends until the helper's flow completes, so run() returns only after every
        // response has been emitted to authReceiveSharedFlow.
        bluetoothHelper.authReceive(authReceiveChannelUUID, unEncryptData).collect {
            if (it !is InteractResponse.Success) authReceiveSharedFlow.emit(it)
            else {
                // A null originData yields null here, which falls to the else branch and is
                // reported as Fail 2001 carrying that null data.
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
