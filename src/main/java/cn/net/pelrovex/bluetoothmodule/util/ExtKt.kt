/*
 * Byte and string helpers for hex text and a two-byte CRC16. A CRC result is split high byte first
 * by Int.toByteArray and reversed to low-first when little_endian is set, and twoByteToInt reads
 * such a pair back, so a returned little-endian CRC can be passed again as baseCrc.
 */
package cn.net.pelrovex.bluetoothmodule.util

fun ByteArray.joinToHexString(separator: CharSequence = ", ", radix: Int = 16): String =
    joinToString(separator) { (it.toInt() and 0xFF).toString(radix).run { if (length == 1) "0$this" else this } }

fun ByteArray.crc16(little_endian: Boolean = true, base: Int): ByteArray {
    // For example, 0x1234 becomes [0x12, 0x34], and little_endian reverses it to [0x34, 0x12].
    val data = Utils.CRC16_XMODEM(this, base).toByteArray()
    if (little_endian) {
        data.reverse()
    }
    return data
}

// baseCrc 为低字节在前的两个字节，交换顺序后作为 CRC 初始值
fun ByteArray.crc16(little_endian: Boolean = true, baseCrc: ByteArray = byteArrayOf()): ByteArray =
    if (baseCrc.isEmpty()) crc16(little_endian, 0)
    else crc16(little_endian, byteArrayOf(baseCrc[1], baseCrc[0]).twoByteToInt())

// 将字节按顺序拼接成十六进制字符串后解析为整数，空数组返回 0
fun ByteArray.twoByteToInt(): Int =
    if (isEmpty()) 0
    else joinToString("") { (it.toInt() and 0xFF).toString(16).run { if (length == 1) "0$this" else this } }.toInt(16)

fun String.toHexString(): String {
    val chars = this.toCharArray()
    val sb: StringBuilder = StringBuilder()
    for (char in chars) {
        sb.append(Integer.toHexString(char.code))
    }

    return sb.toString()
}

/**
 * Keeps only the low 16 bits, high byte first, so 0x12345 gives [0x23, 0x45].
 */
fun Int.toByteArray() = byteArrayOf(
    (this shr 8 and 0xFF).toByte(),
    (this and 0xFF).toByte()
)
