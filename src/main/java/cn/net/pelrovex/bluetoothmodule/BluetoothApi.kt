/*
 * Thin facade over a BluetoothController built from the given context. Each suspend call forwards
 * its arguments unchanged and returns the controller's result; connect returns a SharedFlow of
 * InteractResponse. Progress events come from the controller's processFlow, which is exposed both
 * as process and through getProcessFlow.
 */
package cn.net.pelrovex.bluetoothmodule

import android.content.Context
import android.util.Log
import cn.net.pelrovex.bluetoothmodule.controller.BluetoothController
import cn.net.pelrovex.bluetoothmodule.entity.InteractResponse
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class BluetoothApi(context: Context) {

    private val bluetoothController: BluetoothController = BluetoothController(context)
    /**
     * Reassigning this var only changes what process holds. getProcessFlow still returns the
     * controller's own flow.
     */
    var process: MutableSharedFlow<InteractResponse.Interacting> = bluetoothController.processFlow

    /**
     * 扫描
     */
    suspend fun connect(cabinetCode: String): SharedFlow<InteractResponse> =
        bluetoothController.connect(cabinetCode)

    /**
     * auth 认证
     */
    suspend fun authReceive(cabinetCode: String, key: String) =
        bluetoothController.authReceive(cabinetCode, key)

    /**
     * auth 认证
     */

    suspend fun emergencyReceive(token: String) =
        bluetoothController.authReceive(token)

    /**
     * 应急换电
     */
    suspend fun emergencyExchange(data: String) =
        bluetoothController.emergencyExchange(data)

    /**
     * 应急换电
     */
    suspend fun emergencyExchangeAll(cabinetCode: String, token: String, data: String) =
        bluetoothController.emergencyExchangeAll(cabinetCode, token, data)

    fun getProcessFlow() = bluetoothController.processFlow

    /**
     * Both link methods log under tag -----> before delegating.
     */
    fun disConnect() {
        Log.d("----->", "disconnect")
        bluetoothController.disconnect()
    }

    fun isConnect() : Boolean {
        Log.d("----->", "isConnect")
        return bluetoothController.isConnect()
    }
}
