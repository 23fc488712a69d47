/*
 * Drives a battery-cabinet exchange over Bluetooth LE in three stages: connect to the cabinet,
 * authenticate, then run the exchange conversation. Each stage runs in its own coroutine and
 * returns a SharedFlow that emits Interacting progress events and then one Fail or Success.
 * emergencyExchangeAll chains the stages in order and relays their progress into processFlow.
 * disconnect cancels the shared scopes, so each stage builds a fresh scope before it launches
 * work. SendDataHandler and ReceiveDataHandler carry the bytes, and two parsers turn cabinet JSON
 * into a (success, message, code) triple.
 */
package cn.net.pelrovex.bluetoothmodule.controller

import android.content.Context
import android.util.Log

import cn.net.pelrovex.bluetoothmodule.controller.entity.transmit.DataDirection
import cn.net.pelrovex.bluetoothmodule.controller.handler.ReceiveDataHandler
import cn.net.pelrovex.bluetoothmodule.controller.handler.SendDataHandler
import cn.net.pelrovex.bluetoothmodule.entity.InteractResponse
import cn.net.pelrovex.bluetoothmodule.util.BlueToothHelper
import cn.net.pelrovex.bluetoothmodule.util.Utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn

import org.json.JSONObject

/**
 * The context is passed to the helper at construction and again on every connect call.
 */
class BluetoothController(private var context: Context) {


    /**
     * The helper receives this controller as well as the context.
     */
    internal var bluetoothHelper = BlueToothHelper(context, this@BluetoothController)
    private val serviceMainUUID = "00008900-0000-1000-8000-00805f9b34fb"
    internal val authReceiveChannelUUID = "00008901-0000-1000-8000-00805f9b34fb"
    private val authSendChannelUUID = "00008902-0000-1000-8000-00805f9b34fb"


    /**
     * This scope is reassigned in emergencyExchange before each launch, because disconnect cancels
     * it and a cancelled scope cannot start new coroutines.
     */
    private var sendAndReceiveScope = CoroutineScope(Dispatchers.IO)

    private var authReceiveScope = CoroutineScope(Dispatchers.IO)
    /**
     * Replay of 1 lets a late collector still see the latest progress event. Only
     * emergencyExchangeAll writes to it, and it only forwards Interacting values.
     */
    var processFlow = MutableSharedFlow<InteractResponse.Interacting>(1)
        private set


    /**
     * The stages run strictly in order, and each waits for its stage's first Fail or Success
     * before the next starts. A Fail ends the call early and is returned as is. Progress events
     * are relayed by collectors on a local scope, which is cancelled on every exit path.
     */
    suspend fun emergencyExchangeAll(cabinetCode: String, token: String, data: String): InteractResponse {
        val scope = CoroutineScope(Dispatchers.IO)


        val connectResultFlow = connect(cabinetCode)
        scope.launch {
            connectResultFlow.collect {
                if (it is InteractResponse.Interacting) {
                    processFlow.emit(it)
                }
            }
        }

        // The first terminal event decides the stage. Interacting events are skipped here and are
        // handled only by the relay collector above.
        val connectResult = connectResultFlow.filter {
            it is InteractResponse.Fail || it is InteractResponse.Success
        }.first()
        if (connectResult is InteractResponse.Fail) {
            //连接或扫码失败，返回
            scope.cancel()
            return connectResult
        }

        // This is the single-argument overload, so the auth packet starts with 0x02 and uses the
        // caller's hex token.
        val authResultFlow = authReceive(token)
        scope.launch {
            authResultFlow.collect {
                if (it is InteractResponse.Interacting) {
                    processFlow.emit(it)
                }
            }
        }
        val authResult = authResultFlow.filter {
            it is InteractResponse.Fail || it is InteractResponse.Success
        }.first()
        if (authResult is InteractResponse.Fail) {
            //验证失败
            scope.cancel()
            return authResult
        }

        // Reaching this point needs both a successful connection and a successful authentication.
        val emergencyExchangeFlow = emergencyExchange(data)
        scope.launch {
            emergencyExchangeFlow.collect {
                if (it is InteractResponse.Interacting) {
                    processFlow.emit(it)
                }
            }
        }
        val emergencyExchangeFlowResult = emergencyExchangeFlow.filter {
            it is InteractResponse.Fail || it is InteractResponse.Success
        }.first()
        scope.cancel()
        return emergencyExchangeFlowResult
    }


    /**
     * When already connected, a flow that emits Success at once is returned, so callers handle
     * both branches the same way.
     */
    suspend fun connect(cabinetCode: String): SharedFlow<InteractResponse> {
        return if (!isConnect()) {
            // The value 20 * 1000 = 20000 is passed straight to the helper.
            return bluetoothHelper.connectBluetooth(context, cabinetCode, serviceMainUUID, 20 * 1000)
        } else {
            flow {
                emit(InteractResponse.Success(null, "蓝牙已连接"))
            }.shareIn(CoroutineScope(Dispatchers.IO), SharingStarted.Eagerly, 1)
        }
    }



    /**
     * The packet is built synchronously. Sending, receiving and parsing then run on
     * authReceiveScope, and the returned flow reports the outcome.
     */
    suspend fun authReceive(token: String): SharedFlow<InteractResponse> {
        authReceiveScope = CoroutineScope(Dispatchers.IO)
        val returnFlow = MutableSharedFlow<InteractResponse>(1)
        val timestamp = System.currentTimeMillis()
        val sb = StringBuilder()
        // The millisecond timestamp is written as hex and left-padded with zeros to 16 digits. For
        // example, 255 gives "ff", which becomes "00000000000000ff".
        sb.append(timestamp.toString(16))
        val needSupplementCount = 16 - sb.length
        if (needSupplementCount > 0) {
            for (i in 0 until needSupplementCount) {
                sb.insert(0, "0")
            }
        }
        // Each pair of hex digits becomes one byte, so the padded timestamp is always 8 bytes.
        // Non-hex characters in the input would throw NumberFormatException.
        val timestampHex = sb.toString().chunked(2).map { it.toInt(16).toByte() }.toByteArray()
        // The token is read two hex digits per byte. An odd-length token leaves a final one-digit
        // chunk, which becomes its own byte.
        val tokenHex = token.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
        // Layout: the marker byte 0x02, then 8 timestamp bytes, then the token bytes.
        val authReceiveByteArray = byteArrayOf(0x02, *timestampHex, *tokenHex)
        authReceiveScope.launch {
            //开始验证
            //建立数据通道
            val authReceiveFlow = bluetoothHelper.connectNotifyChannel(authReceiveChannelUUID)
            returnFlow.tryEmit(InteractResponse.Interacting(null, "-开始验证-"))
            val send = SendDataHandler(authReceiveByteArray, DataDirection.Client2Cabinet(), bluetoothHelper).send(authReceiveChannelUUID, authReceiveFlow)
            // send returns (ok, message). On failure the message is reported with code 301, and
            // the connection is torn down.
            if (!send.first) {
                //断链 发送失败 退出流程
                returnFlow.emit(InteractResponse.Fail(null, send.second, (301)))
                disconnect()
                return@launch
            }
            //开始安卓 接收其回传 数据是否正确
            returnFlow.tryEmit(InteractResponse.Interacting(null, "-开始接收authReceive-"))
            // The reply arrives on the same notify channel that the request was sent on.
            val response = ReceiveDataHandler(bluetoothHelper).receive(authReceiveChannelUUID, authReceiveFlow)

            // Authentication uses the same result table as the first exchange reply, so codes 1
            // and 2 both count as success.
            val receiveModel = parseStepOneResult(response)
            if (!receiveModel.first) {
                returnFlow.emit(InteractResponse.Fail(null, receiveModel.second, receiveModel.third))
                disconnect()
            } else {
                returnFlow.emit(InteractResponse.Interacting(null, "-验证成功-", 400))
                returnFlow.emit(InteractResponse.Success(null, receiveModel.second))
            }
        }
        return returnFlow
    }


    /**
     * This overload derives the token itself from the cabinet code, the current timestamp and a
     * key. Its packet starts with 0x00 instead of 0x02.
     */
    suspend fun authReceive(cabinetCode: String, key: String): SharedFlow<InteractResponse> {
        val returnFlow = MutableSharedFlow<InteractResponse>(1)
        val timestamp = System.currentTimeMillis()
        // The HMAC input is the cabinet code followed by the decimal timestamp. The same timestamp
        // is then sent in hex, so both ends see one value.
        val hmacEncrypt = Utils.hmacEncrypt("$cabinetCode$timestamp", key)
        // Only the first 22 characters are kept, which gives 11 token bytes when the digest is
        // hex. A shorter digest makes substring throw.
        val token = hmacEncrypt.trim().substring(0, 22)

        val sb = StringBuilder()
        sb.append(timestamp.toString(16))
        val needSupplementCount = 16 - sb.length
        if (needSupplementCount > 0) {
            for (i in 0 until needSupplementCount) {
                sb.insert(0, "0")
            }
        }
        val timestampHex = sb.toString().chunked(2).map { it.toInt(16).toByte() }.toByteArray()
        val tokenHex = token.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
        val authReceiveByteArray = byteArrayOf(0x00, *timestampHex, *tokenHex)
        // Like the token variant, this recreates authReceiveScope because disconnect() cancels it.
        authReceiveScope = CoroutineScope(Dispatchers.IO)
        authReceiveScope.launch {
            //开始验证
            //建立数据通道
            val authReceiveFlow = bluetoothHelper.connectNotifyChannel(authReceiveChannelUUID)
            returnFlow.tryEmit(InteractResponse.Interacting(null, "-开始验证-"))
            val send = SendDataHandler(authReceiveByteArray, DataDirection.Client2Cabinet(), bluetoothHelper).send(authReceiveChannelUUID, authReceiveFlow)
            if (!send.first) {
                //断链 发送失败 退出流程
                returnFlow.emit(InteractResponse.Fail(null, send.second, (301)))
                disconnect()
                return@launch
            }
            //开始安卓 接收其回传 数据是否正确
            returnFlow.tryEmit(InteractResponse.Interacting(null, "-开始接收authReceive-"))

            //接收回传

            val response = ReceiveDataHandler(bluetoothHelper).receive(authReceiveChannelUUID, authReceiveFlow)

            val receiveModel = parseStepOneResult(response)
            if (!receiveModel.first) {
                returnFlow.emit(InteractResponse.Fail(null, receiveModel.second, receiveModel.third))
                disconnect()
            } else {
                returnFlow.emit(InteractResponse.Interacting(null, "-验证成功-", 400))
                returnFlow.emit(InteractResponse.Success(null, receiveModel.second))
            }
        }

        return returnFlow
    }


    /**
     * The conversation runs in this order: send the data, read a first reply (step one), read a
     * second message (step two), then send a reply built from that message, and finally
     * disconnect.
     */
    suspend fun emergencyExchange(data: String): SharedFlow<InteractResponse> {
        val returnFlow = MutableSharedFlow<InteractResponse>(1)
        sendAndReceiveScope = CoroutineScope(Dispatchers.IO)
        sendAndReceiveScope.launch {
            // The notify channel is opened on the send channel UUID, and all traffic in this stage
            // uses that channel.
            val authReceiveFlow = bluetoothHelper.connectNotifyChannel(authSendChannelUUID)
            returnFlow.tryEmit(InteractResponse.Interacting(null, "开始传输换电数据"))
            val send = SendDataHandler(data, DataDirection.Client2Cabinet(), bluetoothHelper).send(authSendChannelUUID, authReceiveFlow)

            if (!send.first) {
                //断链 发送失败 退出流程
                Log.i("----->", "断链 3")
                returnFlow.emit(InteractResponse.Fail(null, send.second, (301)))
                disconnect()
                return@launch
            }
            Log.i("----->", " 1. APP 扫码后，APP 转发开始换电报文到电柜 成功")

            returnFlow.tryEmit(InteractResponse.Interacting(null, "发送换电数据成功"))
            val receiveFirst = ReceiveDataHandler(bluetoothHelper).receive(authSendChannelUUID, authReceiveFlow)

            // The step-one check here uses the same table as authentication.
            val receiveModel = parseStepOneResult(receiveFirst)
            if (!receiveModel.first) {
                returnFlow.emit(InteractResponse.Fail(null, receiveModel.second, receiveModel.third))
                disconnect()
                return@launch
            }

            returnFlow.tryEmit(InteractResponse.Interacting(null, "接收换电数据成功", 400))

            Log.i("----->", " 1. APP 扫码后，APP 转发开始换电报文到电柜 app 接到回复:${receiveModel.second}")

            //首次连接后需要接收机柜的回传

            val receiveSecond = ReceiveDataHandler(bluetoothHelper).receive(authSendChannelUUID, authReceiveFlow)

            // This second message is an event from the cabinet. It is judged by the alarmDesc of
            // its first alarmList entry.
            val receiveSecondModel = parseStepTwoResult(receiveSecond)
            if (!receiveSecondModel.first) {
                returnFlow.emit(InteractResponse.Fail(null, receiveSecondModel.second, receiveSecondModel.third))
                disconnect()
                return@launch
            }

            Log.i("----->", " 2.取出满电电池后关闭仓门 机柜通过蓝牙发送事件信息到APP 接到请求:${receiveSecondModel.second}")
            // The step-two parse above already succeeded, so this text is known to be valid JSON.
            val json = JSONObject(receiveSecond.second)
            // The reply copies devId and txnNo from the cabinet's event into a JSON message with
            // result 1 and msgType 411.
            val replyData = """{"result":1,"msgType":411,"devId":"${json.getString("devId")}","txnNo":${json.getLong("txnNo")}}"""
            // The reply is sent only after this one-second pause.
            delay(1000)
            //发送指令 数据
            returnFlow.tryEmit(InteractResponse.Interacting(null, "开始回传数据 ${ReceiveDataHandler.lastSerialNumber}"))
            // The reply reuses the serial number that ReceiveDataHandler stored in its shared
            // companion field, so it is tied to the received message.
            val sendThird = SendDataHandler(replyData, DataDirection.Client4Cabinet(), bluetoothHelper, ReceiveDataHandler.lastSerialNumber).send(authSendChannelUUID, authReceiveFlow)

            // Clearing the shared serial keeps it from leaking into a later exchange.
            ReceiveDataHandler.lastSerialNumber = null
            returnFlow.tryEmit(InteractResponse.Interacting(null, "开始回传数据结果:${sendThird.first}"))
            // Success is emitted even when the reply send failed. That outcome shows up only in
            // the preceding Interacting message.
            returnFlow.emit(InteractResponse.Success(null, receiveSecondModel.second))
            disconnect()
        }

        return returnFlow
    }


    fun isConnect(): Boolean {
        return bluetoothHelper.isConnect()
    }

    /**
     * This cancels the coroutines of both stages, including the one that calls it. Callers
     * therefore return right after calling it.
     */
    fun disconnect() {
        sendAndReceiveScope.cancel()
        authReceiveScope.cancel()
        bluetoothHelper.disconnect()
    }

    /**
     * 解析第一步的蓝牙数据
     */
    private fun parseStepOneResult(it: Pair<Boolean, String>): Triple<Boolean, String, Int> {
        // A failed receive passes its message through with code 500.
        if (!it.first) {
            return Triple(it.first, it.second, 500)
        }
        // Codes 1 and 2 succeed, and 3 to 7 and 30 fail with their own code. Any other code fails
        // with 300 + result; for example, 9 gives 309.
        return try {
            val jsonObject = JSONObject(it.second)
            val result = jsonObject.getInt("result")
            when (result) {
                30 -> {
                    Triple(false, "首次打开仓门失败", result)
                }
                1 -> {
                    Triple(true, "开门成功", result)
                }
                2 -> {
                    Triple(true, "开门成功", result)
                }
                3 -> {
                    Triple(false, "上一个流程没有结束", result)

                }
                4 -> {
                    Triple(false, "没有空柜门", result)
                }
                5 -> {
                    Triple(false, "没有满电电池", result)
                }
                6 -> {
                    Triple(false, "没有对应电压电池", result)
                }
                7 -> {
                    Triple(false, "开门失败", result)
                }
                else -> {
                    Triple(false, "未知错误", 300 + result)
                }
            }
        } catch (e: Exception) {
            // Invalid JSON or a missing "result" key gives 302.
            Triple(false, "未知错误", 302)
        }
    }


    /**
     * A failed receive passes its message through with code 500.
     */
    private fun parseStepTwoResult(it: Pair<Boolean, String>): Triple<Boolean, String, Int> {
        if (!it.first) {
            return Triple(it.first, it.second, 500)
        }
        return try {
            val jsonObject = JSONObject(it.second)
            // alarmDesc is stored as a string and converted with toInt. A missing list, an empty
            // list or a non-numeric value lands in the catch block.
            val alarmDesc = jsonObject.getJSONArray("alarmList").getJSONObject(0).getString("alarmDesc").toInt()
            when (alarmDesc) {
                // Alarm 3 is reported with code 24, the same code as alarm 24.
                3 -> {
                    Triple(false, "满电仓门开启失败,终止流程", 24)
                }
                21 -> {
                    Triple(false, "用户未放入电池,流程结束", alarmDesc)

                }
                22 -> {
                    Triple(false, "用户与放入的电池不匹配,流程终止", alarmDesc)
                }
                23 -> {
                    Triple(false, "无法识别电池,流程终止", alarmDesc)
                }
                24 -> {
                    Triple(false, "满电仓门开启失败,终止流程", alarmDesc)
                }
                // Only alarms 25 and 26 count as success. Every other value ends the exchange as a
                // failure.
                25 -> {
                    Triple(true, "用户取走电池,未关门,流程正常结束", alarmDesc)
                }
                26 -> {
                    Triple(true, "用户取走电池,已关门,流程正常结束", alarmDesc)
                }
                31 -> {
                    Triple(false, "充电线连接异常，无法充电，流程终止", alarmDesc)
                }
                32 -> {
                    Triple(false, "放入电池仓门异常打开，终止流程", alarmDesc)
                }
                38 -> {
                    Triple(false, "无可换电池，流程终止", alarmDesc)
                }
                39 -> {
                    Triple(false, "打开空仓失败，流程终止", alarmDesc)
                }
                else -> {
                    // Unlisted alarms fail with 400 + alarmDesc; for example, 27 gives 427.
                    Triple(false, "未知错误", 400 + alarmDesc)
                }
            }
        } catch (e: Exception) {
            // Any parse failure gives 402.
            Triple(false, "未知错误", 402)
        }
    }


}
