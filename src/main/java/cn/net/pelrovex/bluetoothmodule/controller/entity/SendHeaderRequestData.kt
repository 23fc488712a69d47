/*
 * Builds the send-request frame announcing size, with content 0x02, the transmit byte and the
 * bytes of size, and a CRC computed with no base.
 */
package cn.net.pelrovex.bluetoothmodule.controller.entity

import cn.net.pelrovex.bluetoothmodule.controller.entity.transmit.CommandCode
import cn.net.pelrovex.bluetoothmodule.controller.entity.transmit.DataDirection
import cn.net.pelrovex.bluetoothmodule.util.toByteArray

class SendHeaderRequestData(
        size: Int,
        direction: DataDirection = DataDirection.Client2Cabinet(),
        commandCode: CommandCode = CommandCode.RequestSend(),
        serialNumber: Int = 0
) : SendDataBase(direction, commandCode, serialNumber) {

    init {
        setContent(byteArrayOf(0x02, transmit, *size.toByteArray()))
    }

}
