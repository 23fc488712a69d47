/*
 * Builds a data frame whose content is a length byte, the transmit byte, no + 1 and the data, with
 * the CRC chained from proCrc.
 */
package cn.net.pelrovex.bluetoothmodule.controller.entity

import cn.net.pelrovex.bluetoothmodule.controller.entity.transmit.CommandCode
import cn.net.pelrovex.bluetoothmodule.controller.entity.transmit.DataDirection

class SendDataRequestData(
        no: Int,
        data: ByteArray,
        proCrc: ByteArray,
        direction: DataDirection = DataDirection.Client2Cabinet(),
        commandCode: CommandCode = CommandCode.RequestData(),
        serialNumber: Int = 1
) : SendDataBase(direction, commandCode, serialNumber) {

    init {
        // The length byte is data.size + 2, so 4 data bytes give 6.
        setContent(
                content = byteArrayOf((data.size + 2).toByte(), transmit, (no + 1).toByte(), *data),
                baseCrc = proCrc
        )
    }

}
