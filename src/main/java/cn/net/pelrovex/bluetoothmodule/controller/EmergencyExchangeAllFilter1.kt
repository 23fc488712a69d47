/*
 * Keeps only the Fail and Success values of a response flow, in their original order, and drops
 * every other InteractResponse subtype.
 */
package cn.net.pelrovex.bluetoothmodule.controller

import cn.net.pelrovex.bluetoothmodule.entity.InteractResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

/**
 * Description: 只保留失败或成功的响应
 */
internal fun Flow<InteractResponse>.filterEmergencyExchangeAll1(): Flow<InteractResponse> {
    return this.filter { it is InteractResponse.Fail || it is InteractResponse.Success }
}
