/*
 * Relays authReceive's in-progress updates: run() re-emits each Interacting response into
 * controller.processFlow and drops every other variant.
 */
package cn.net.pelrovex.bluetoothmodule.controller

import cn.net.pelrovex.bluetoothmodule.entity.InteractResponse
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collect

internal class EmergencyExchangeAllAuth(
    private val controller: BluetoothController,
    private val authReceive: SharedFlow<InteractResponse>
) {

    suspend fun run() {
        // Collecting a SharedFlow never completes normally, so run() stays suspended until its
        // coroutine is cancelled.
        authReceive.collect {
            when (it) {
                is InteractResponse.Interacting -> {
                    controller.processFlow.emit(it)
                }
                else -> {}
            }
        }
    }
}
