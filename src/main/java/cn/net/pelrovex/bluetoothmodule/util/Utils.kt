package cn.net.pelrovex.bluetoothmodule.util

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object Utils {

    /**
     * CRC-16/XMODEM (polynomial 0x1021, no reflection, no final xor) of bytes, starting from base
     * (0, or the CRC of the frames before to chain them). Only the low 16 bits are set.
     */
    fun CRC16_XMODEM(bytes: ByteArray, base: Int): Int {
        var crc = base and 0xFFFF
        for (b in bytes) {
            crc = crc xor ((b.toInt() and 0xFF) shl 8)
            repeat(8) {
                crc = if (crc and 0x8000 != 0) (crc shl 1) xor 0x1021 else crc shl 1
            }
            crc = crc and 0xFFFF
        }
        return crc
    }

    /**
     * HMAC-SHA256 of data with key (both UTF-8) as lower-case hex.
     */
    fun hmacEncrypt(data: String, key: String): String {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(key.toByteArray(), "HmacSHA256"))
        return mac.doFinal(data.toByteArray()).joinToString("") { "%02x".format(it) }
    }
}
