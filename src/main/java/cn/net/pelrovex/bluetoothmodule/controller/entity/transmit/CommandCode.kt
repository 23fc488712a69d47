/*
 * Each subclass holds the two command bits of the transmit byte in a BitSet, index 0 as high bit
 * and index 1 as low bit; TransmitEntity copies them to bits 5 and 4, and cover rebuilds a
 * subclass from those two bits.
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
 *
 *  传送流水数
 *      范围，4bit表示为1-15，使用0表示1
 *
 */
sealed class CommandCode(val set: BitSet) {

    /**
     * 发送数据请求
     */
    class RequestSend : CommandCode(BitSet().apply {
            set(0, false)
            set(1, false)
    })

    /**
     * 发送数据回复
     */
    class ResponseSend : CommandCode(BitSet().apply {
            set(0, false)
            set(1, true)
    })

    /**
     * 数据请求
     */
    class RequestData : CommandCode(BitSet().apply {
            set(0, true)
            set(1, false)
    })

    /**
     * 数据回复
     */
    class ResponseData : CommandCode(BitSet().apply {
            set(0, true)
            set(1, true)
    })

    /**
     * Prints the high bit, then the low bit, so RequestData gives "10".
     */
    override fun toString(): String {
        return "${if (set[0]) 1 else 0}${if (set[1]) 1 else 0}"
    }

    companion object {

        fun cover(high: Boolean, low: Boolean): CommandCode? {
            // Reads the two bits as a binary number, so high=true and low=false give 2, which is
            // RequestData.
            val code = "${if (high) 1 else 0}${if (low) 1 else 0}".toInt(2)
            return when(code) {
                0 -> RequestSend()
                1 -> ResponseSend()
                2 -> RequestData()
                3 -> ResponseData()
                else -> null
            }
        }

    }

}
