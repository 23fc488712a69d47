/*
 * Packs a direction, command code and serial number into one transmit byte and unpacks it again;
 * the send frames put toByte's result into their content.
 */
package cn.net.pelrovex.bluetoothmodule.controller.entity.transmit

import java.util.BitSet

/**
 * 蓝牙数据传送特征
 *
 *  bit7    --  数据传送方向高位
 *  bit6    --  数据传送方向低位
 *  bit5    --  传送命令代码高位
 *  bit4    --  传送命令代码低位
 *  bit3-0  --  传送流水数
 *
 */
data class TransmitEntity(
        val dataDirection: DataDirection,
        var commandCode: CommandCode,
        val serialNumber: Int = 0
) {

    fun toByte(): Byte {
        val set = BitSet()
        set[7] = dataDirection.set[0]
        set[6] = dataDirection.set[1]
        set[5] = commandCode.set[0]
        set[4] = commandCode.set[1]

        // Serials above 15 wrap modulo 15 and 0 becomes 1, so 16 gives 1 and 30 gives 1; a nonzero
        // nibble keeps toByteArray nonempty for the [0] read.
        var serial = if (serialNumber > 15) serialNumber % 15 else serialNumber
        serial = if (serial == 0) 1 else serial
        var serBin = serial.toString(2)
        repeat(4 - serBin.length) {
            serBin = "0" + serBin
        }
        // The leftmost character is bit 3, so serial 5 is "0101", setting bits 2 and 0.
        serBin.forEachIndexed { index, c ->
            set.set(serBin.length - index - 1, c == '1')
        }

        return set.toByteArray()[0]
    }

    companion object {

        fun cover(b: Byte): TransmitEntity? {
            val set = BitSet.valueOf(byteArrayOf(b))
            val direction = DataDirection.cover(set[7], set[6]) ?: return null
            val code = CommandCode.cover(set[5], set[4]) ?: return null
            // Keeps the low four bits as the serial; a nibble of 0 comes back as 0.
            val numberform = b.toInt() shl 28 ushr 28

            return TransmitEntity(direction, code, numberform)
        }

    }

}
