package cn.net.pelrovex.bluetoothmodule.controller

import cn.net.pelrovex.bluetoothmodule.entity.InteractResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Description: 重复连接错误提示
 */
internal suspend fun FlowCollector<InteractResponse>.emitConnected() {
    // Only interactMessage is set, so the other Fail fields keep their defaults.
    emit(InteractResponse.Fail(interactMessage = "已连接"))
}
