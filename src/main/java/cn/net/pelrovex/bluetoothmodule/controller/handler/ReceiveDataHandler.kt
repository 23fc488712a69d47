/*
 * Receives a multi-frame transfer from a device over a Bluetooth notify flow and returns the
 * reassembled payload as a string. receive stores its continuation, starts notifyHandler, which
 * completes the current receiveDataJob with each incoming request frame, and then launches a
 * coroutine that waits for the header frame, acknowledges it, and acknowledges each data frame in
 * turn. Both coroutines share receiveDataJob, which is replaced before every acknowledgement is
 * sent. Success, fail and caller cancellation all cancel the scope's children, which also stops
 * the collector.
 */
package cn.net.pelrovex.bluetoothmodule.controller.handler

import android.util.Log
import cn.net.pelrovex.bluetoothmodule.controller.entity.transmit.CommandCode
import cn.net.pelrovex.bluetoothmodule.controller.entity.transmit.TransmitEntity
import cn.net.pelrovex.bluetoothmodule.util.BlueToothHelper
import cn.net.pelrovex.bluetoothmodule.util.crc16
import cn.net.pelrovex.bluetoothmodule.util.twoByteToInt
import cn.net.pelrovex.util.ResultJob
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collect

/**
 * 接收数据帧
 */
class ReceiveDataHandler(private val bluetoothHelper: BlueToothHelper) {
    /**
     * Continuation of the pending receive call, resumed by either the success path or fail.
     */
    private var callBack: CancellableContinuation<Pair<Boolean, String>>? = null
    private var receiveDataJob = ResultJob<ByteArray>()
    private val receiveScope = CoroutineScope(Dispatchers.IO)
    suspend fun receive(
        receiveChannelCharacteristic: String,
        notifyFlow: SharedFlow<ByteArray>,
        timeout: Long = 180000
    ): Pair<Boolean, String> = suspendCancellableCoroutine { continuation ->
        callBack = continuation
        // Cancelling the caller stops both the collector and the receiving coroutine.
        continuation.invokeOnCancellation { receiveScope.coroutineContext.cancelChildren() }
        notifyHandler(notifyFlow)
        receiveScope.launch {
            // Only the wait for the header frame is given the caller's timeout.
            receiveDataJob = ResultJob(timeout)
            //收到首个数据，代表开始同步
            val firstData = receiveDataJob.joinWithResult()
            // The header needs at least five bytes because the frame count is read from bytes 3
            // and 4.
            if (firstData == null || firstData.size < 5) {
                fail("接收柜子首个分包头错误")
                return@launch
            }
            //获取该包的包个数
            val frameCount = firstData.slice(3..4).toByteArray().twoByteToInt()
            Log.i("----->", "接收包个数:${frameCount}")
            // Byte 2 of each frame is decoded into the serial number and command code.
            val firstEntity = TransmitEntity.cover(
                firstData[2]
            )
            //将此帧发送序号存入
            lastSerialNumber = firstEntity?.serialNumber
            //回复已开始读取数据
            firstEntity?.commandCode = CommandCode.ResponseSend()
            // The acknowledgement body is 0x02, the entity byte now carrying ResponseSend, and
            // sequence 0x00.
            val cmdAndNumber = byteArrayOf(0x02, firstEntity!!.toByte(), 0x00)
            //计算headCRC
            var dataCRC = cmdAndNumber.crc16()
            //headCRC发送
            receiveDataJob = ResultJob()
            bluetoothHelper.sendData(
                receiveChannelCharacteristic,
                byteArrayOf(0x26) + cmdAndNumber + dataCRC + 0x23
            )
            //业务数据包接收
            val receiveLink = ArrayList<Byte>()
            // With a frame count of zero the loop is skipped and an empty string is returned.
            for (index in 1..frameCount) {
                //等待下一个数据分包
                val singleData = receiveDataJob.joinWithResult()
                if (singleData == null) {
                    Log.i("----->", "接收柜子数据分包错误")
                    fail("接收柜子数据分包错误")
                    return@launch
                }
                //去除开头命令和结尾CRC，只保留数据内容
                receiveLink.addAll(singleData.slice(4..singleData.size - 4))
                // The sequence byte is the 1-based frame index.
                val dataInfoAndNumber = byteArrayOf(
                    0x02,
                    TransmitEntity.cover(singleData[2])!!.apply {
                        commandCode = CommandCode.ResponseData()
                    }.toByte(),
                    index.toByte()
                )
                //计算新数据CRC，以上一次的CRC为基础
                dataCRC = dataInfoAndNumber.crc16(baseCrc = dataCRC)
                //dataInfo发送
                receiveDataJob = ResultJob()
                // Frames go out as 0x26, body, CRC, 0x23, and each CRC is seeded with the previous
                // one, so it covers every earlier acknowledgement.
                bluetoothHelper.sendData(
                    receiveChannelCharacteristic,
                    byteArrayOf(0x26) + dataInfoAndNumber + dataCRC + 0x23
                )
            }
            // The scope's children, including the collector, are cancelled before the caller is
            // resumed with true and the payload.
            Log.i("----->", "已接收所有数据包:${String(receiveLink.toByteArray())}")
            //接收完成
            receiveScope.coroutineContext.cancelChildren()
            callBack?.resume(Pair(true, String(receiveLink.toByteArray())), null)
        }
    }

    /**
     * 收到通知
     */
    private fun notifyHandler(notifyFlow: SharedFlow<ByteArray>): Job = receiveScope.launch {
        notifyFlow.collect {
            // Frames under three bytes have no command byte at index 2 and are ignored.
            if (it.size < 3) return@collect
            //收到首个分包
            if (TransmitEntity.cover(
                    it[2]
                )?.commandCode is CommandCode.RequestSend
            ) {
                // Header and data frames both complete whichever job is current.
                receiveDataJob.complete(it)
            }
            //收到数据分包
            if (TransmitEntity.cover(
                    it[2]
                )?.commandCode is CommandCode.RequestData
            ) {
                receiveDataJob.complete(it)
            }
        }
    }

    companion object {
        /**
         * Held in the companion, so it is shared by all handler instances and overwritten by each
         * transfer.
         */
        var lastSerialNumber: Int? = null
    }

    /**
     * Stops all work in the scope and resumes the caller with false and the message.
     */
    private fun fail(message: String) {
        receiveScope.coroutineContext.cancelChildren()
        callBack?.resume(Pair(false, message), null)
    }
}
