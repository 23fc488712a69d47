package cn.net.evdavan.util

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.URL

object WechatUtil {

    /**
     * The bitmap as PNG bytes (empty for null); needRecycle recycles it afterwards.
     */
    fun bmpToByteArray(bmp: Bitmap?, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        bmp?.compress(Bitmap.CompressFormat.PNG, 100, output)
        if (needRecycle) bmp?.recycle()
        return output.toByteArray()
    }

    /**
     * The bytes at url, null when they can't be fetched.
     */
    fun getHtmlByteArray(url: String): ByteArray? = try {
        URL(url).readBytes()
    } catch (e: IOException) {
        null
    }
}
