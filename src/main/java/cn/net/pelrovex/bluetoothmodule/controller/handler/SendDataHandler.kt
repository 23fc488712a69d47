/*
 * Sends a byte payload through a Bluetooth characteristic as one header frame followed by data
 * frames of up to 13 bytes, and suspends the caller until every frame is answered or the transfer
 * fails. send builds the frame list, starts a collector on the notify flow, and then launches a
 * loop that writes one frame at a time and waits on a TimeoutJob. The collector completes that job
 * when a matching response arrives. Both coroutines run in sendScope and share callBack and
 * sendDataJob, and cancelling the scope on success or failure stops both.
 */
package cn.net.pelrovex.bluetoothmodule.controller.handler

import cn.net.pelrovex.bluetoothmodule.controller.entity.SendDataBase
import cn.net.pelrovex.bluetoothmodule.controller.entity.SendDataRequestData
import cn.net.pelrovex.bluetoothmodule.controller.entity.SendHeaderRequestData
import cn.net.pelrovex.bluetoothmodule.controller.entity.transmit.CommandCode
import cn.net.pelrovex.bluetoothmodule.controller.entity.transmit.DataDirection
import cn.net.pelrovex.bluetoothmodule.controller.entity.transmit.TransmitEntity
import cn.net.pelrovex.bluetoothmodule.util.BlueToothHelper
import cn.net.pelrovex.bluetoothmodule.util.toHexString
import cn.net.pelrovex.util.TimeoutJob
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 主动发送数据处理程序-处理无离线包帧头发送数据请求和响应事件
 * @property data 需要发送的数据
 * @property direction 数据下发的方向
 * @property bluetoothHelper 应用全局单例BluetoothHelper
 * @property serialNumber 通信序列号，默认为1
 */
class SendDataHandler(
    private val data: ByteArray,
    private val direction: DataDirection,
    internal val bluetoothHelper: BlueToothHelper,
    private val serialNumber: Int? = null,
) {
    /**
     * The hex text from toHexString is read two characters at a time, so "0aff" would give the
     * bytes 0x0A and 0xFF.
     */
    constructor(data: String, direction: DataDirection, bluetoothHelper: BlueToothHelper, serialNumber: Int? = null) :
        this(data.toHexString().chunked(2).map { it.toInt(16).toByte() }.toByteArray(), direction, bluetoothHelper, serialNumber)

    /**
     * Set at the start of send and resumed by either the success path or fail.
     */
    internal var callBack: CancellableContinuation<Pair<Boolean, String>>? = null//处理回调
    /**
     * The sender loop replaces this for every frame, and the collector completes whichever
     * instance is current at that moment.
     */
    internal var sendDataJob = TimeoutJob()//数据发送超时
    /**
     * Cancelling this scope ends both the sender loop and the response collector.
     */
    internal val sendScope = CoroutineScope(Dispatchers.IO)//数据发送协程作用域

    /**
     * 发送数数据
     * @return 发送执行流程结果，true为成功，false为失败
     * @param sendChannelCharacteristic 数据通道特征
     * @param notifyFlow 通信响应流
     */
    suspend fun send(sendChannelCharacteristic: String, notifyFlow: SharedFlow<ByteArray>) =
        suspendCancellableCoroutine<Pair<Boolean, String>> { continuation ->
            callBack = continuation

            // The header frame comes first, so its response is awaited before any data frame is
            // written.
            val sendHeaderAndDataList = computeOfflineFrameList(data)

            // The collector is launched before the sender loop is launched.
            notifyHandler(notifyFlow)//设置响应处理

            sendScope.launch {
                //请求数据顺序发送，每次都要等待响应，直到超时或者发送完成
                for (sendDataRequestData in sendHeaderAndDataList) {
                    // A fresh job is made for every frame because the previous one is already
                    // complete. The collector always completes whichever job is current, so it is
                    // made before the frame goes out.
                    sendDataJob = TimeoutJob()//设置响应超时
                    bluetoothHelper.sendData(
                        sendChannelCharacteristic,
                        sendDataRequestData.toByteArray()
                    )
                    // This suspends until the collector completes the job or its timeout fires,
                    // and isTimeout tells the two outcomes apart.
                    sendDataJob.join()
                    if (sendDataJob.isTimeout())
                        return@launch fail("发送数据请求超时")
                }
                // This is reached only after every frame got a response before its timeout.
                callBack?.resume(Pair(true, ""), null)//发送成功
                // The scope is cancelled here because the collector on a SharedFlow would
                // otherwise keep running.
                sendScope.cancel()
            }
        }

    /**
     * 主动数据发送，在接收到响应时执行如下处理
     * @param notifyFlow 应用全局状态流
     * @return 处理的action（job）
     */
    private fun notifyHandler(notifyFlow: SharedFlow<ByteArray>) = sendScope.launch {
        notifyFlow.collect { bytes ->
            val transmitEntity = TransmitEntity.cover(bytes[2])
            if (transmitEntity?.commandCode is CommandCode.ResponseSend) {
                // For a ResponseSend reply, a nonzero status calls fail, but the job is still
                // completed.
                if (bytes[3] != 0x00.toByte())
                    fail("发送数据请求头错误")
                sendDataJob.complete()
            }
            // For a ResponseData reply, a zero status byte is the case that calls fail.
            if (transmitEntity?.commandCode is CommandCode.ResponseData) {
                if (bytes[3] == 0x00.toByte())
                    fail("发送数据请求头错误")
                sendDataJob.complete()
            }
        }
    }


    /**
     * 按照每13个字节拆分为一包数据并在最前面加上包头，最终构成一个发送数据帧队列
     * @param data 组装的原数据
     */
    private fun computeOfflineFrameList(data: ByteArray): List<SendDataBase> {
        // The bytes are cut into packets of 13. For example, 30 bytes give packets of 13, 13 and
        // 4, so the header announces 3 packets.
        val dataList = data.toList().chunked(13)//原数据
        // The header announces the chunk count, and the serial number falls back to 1.
        val sendHeaderAndDataList: ArrayList<SendDataBase> =
            arrayListOf(
                SendHeaderRequestData(
                    dataList.size, direction,
                    serialNumber = serialNumber ?: 1
                )
            )
        // Each data frame carries the crc of the frame just before it in the list. Frame 0 uses
        // the header's crc, frame 1 uses frame 0's crc, and so on down the list.
        dataList.forEachIndexed { index, bytes ->
            sendHeaderAndDataList.add(
                SendDataRequestData(
                    index, bytes.toByteArray(),
                    sendHeaderAndDataList[index].crc,
                    direction, serialNumber = serialNumber ?: 1
                )
            )
        }//转化为请求帧的一个处理队列，包含一个请求包头和若干个数据包
        return sendHeaderAndDataList
    }

    /**
     * 处理失败的关闭
     */
    private fun fail(message: String) {
        // The scope is cancelled before resuming, which stops the sender loop and the collector.
        sendScope.cancel()
        callBack?.resume(Pair(false, message), null)
    }

}
