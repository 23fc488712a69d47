/*
 * Each subclass stores the two direction bits of the transmit byte in a BitSet, index 0 as high
 * bit and index 1 as low bit; TransmitEntity writes them to bits 7 and 6, and cover maps those
 * bits back to a subclass.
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
sealed public class DataDirection(val set: BitSet) {

    /**
     * 客户端发送给控制柜
     */
    public class Client2Cabinet : DataDirection(BitSet().apply {
            set(0, false)
            set(1, false)
    })

    /**
     * 控制柜发送给客户端
     */
    public class Cabinet2Client : DataDirection(
            BitSet().apply {
                    set(0, true)
                    set(1, false)
            }
    )

    /**
     * Both bits are set, value 3.
     */
    public class Cabinet4Client : DataDirection(
            BitSet().apply {
                    set(0, true)
                    set(1, true)
            }
    )

    /**
     * 客户端发送给控制柜，柜发送给客户端
     */
    public class Client4Cabinet : DataDirection(
            BitSet().apply {
                    set(0, false)
                    set(1, true)
            }
    )

    /**
     * Prints the high bit first, so Cabinet2Client prints "10".
     */
    override fun toString(): String {
        return "${if (set[0]) 1 else 0}${if (set[1]) 1 else 0}"
    }

    companion object {

        fun cover(high: Boolean, low: Boolean): DataDirection? {
            // Binary value of the two bits: false and true give 1, Client4Cabinet, which matches
            // that class's own bits.
            val code = "${if (high) 1 else 0}${if (low) 1 else 0}".toInt(2)
            return when(code) {
                0 -> Client2Cabinet()
                1 -> Client4Cabinet()
                2 -> Cabinet2Client()
                3 -> Cabinet4Client()
                else -> null
            }
        }

    }

}
