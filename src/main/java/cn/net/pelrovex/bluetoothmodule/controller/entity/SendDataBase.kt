/*
 * Builds an outgoing frame as header byte, content, CRC bytes and end byte; subclasses call
 * setContent from their init blocks, which also refreshes the CRC.
 */
package cn.net.pelrovex.bluetoothmodule.controller.entity

import cn.net.pelrovex.bluetoothmodule.controller.entity.transmit.CommandCode
import cn.net.pelrovex.bluetoothmodule.controller.entity.transmit.DataDirection
import cn.net.pelrovex.bluetoothmodule.controller.entity.transmit.TransmitEntity
import cn.net.pelrovex.bluetoothmodule.util.crc16

/**
 * 蓝牙传送数据基类
 *   完整数据格式为 [FrameHeader, *Content, *Crc, FrameEnd]
 *
 */
abstract class SendDataBase(
        dataDirection: DataDirection,
        commandCode: CommandCode,
        serialNumber: Int = 0
) {

    private val frameHeader: Byte = 0x26

    private val frameEnd: Byte = 0x23

    var content = byteArrayOf()

    var crc = byteArrayOf()

    /**
     * Initialized in this constructor, so it is ready when subclass init blocks put it into
     * content.
     */
    val transmit = TransmitEntity(dataDirection, commandCode, serialNumber).toByte()

    fun toByteArray() = byteArrayOf(frameHeader, *content, *crc, frameEnd)

    /**
     * Keeps crc matching content; assigning content directly leaves the old crc in place.
     */
    fun setContent(content: ByteArray, baseCrc: ByteArray = byteArrayOf()) {
        this.content = content
        crc = content.crc16(baseCrc = baseCrc)
    }

}
