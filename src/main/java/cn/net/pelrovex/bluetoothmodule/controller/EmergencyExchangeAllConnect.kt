/*
 * Relays connectFlow's in-progress updates: run() forwards only Interacting responses to
 * controller.processFlow and silently drops every other variant.
 */
package cn.net.pelrovex.bluetoothmodule.controller

import cn.net.pelrovex.bluetoothmodule.entity.InteractResponse
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collect

internal class EmergencyExchangeAllConnect(
    private val controller: BluetoothController,
    private val connectFlow: SharedFlow<InteractResponse>
) {

    suspend fun run() {
        // This collection never returns on its own; the caller must cancel the coroutine to stop
        // relaying.
        connectFlow.collect {
            when (it) {
                is InteractResponse.Interacting -> {
                    controller.processFlow.emit(it)
                }
                else -> {}
            }
        }
    }
}
