/*
 * Relays emergencyExchange's in-progress updates: run() passes only Interacting responses on to
 * controller.processFlow and ignores all other variants.
 */
package cn.net.pelrovex.bluetoothmodule.controller

import cn.net.pelrovex.bluetoothmodule.entity.InteractResponse
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collect

internal class EmergencyExchangeAllExchange(
    private val controller: BluetoothController,
    private val emergencyExchange: SharedFlow<InteractResponse>
) {

    suspend fun run() {
        // Responses emitted before collection starts are seen only if the SharedFlow replays them.
        emergencyExchange.collect {
            when (it) {
                is InteractResponse.Interacting -> {
                    controller.processFlow.emit(it)
                }
                else -> {}
            }
        }
    }
}
