/*
 * Writes a Bitmap into the shared image collection through MediaStore and returns a Boolean for
 * whether an entry could be created. Both methods name the image by the current time in
 * milliseconds and aim at DCIM/Camera; the first stores PNG, the second JPEG, both at quality 100.
 * On Q and later each inserts the entry as pending, writes the bytes, then updates it to not
 * pending so the finished image is published.
 */
package cn.net.evdavan.library.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.IOException

class SaveImageUtils {
    /**
     * The Boolean reflects only whether insert produced a Uri; below Q the relative-path and
     * pending columns are left out of the values.
     */
    fun saveBitmap2Gallery(context: Context, bitmap: Bitmap): Boolean {
        val displayName = "${System.currentTimeMillis()}.png"
        val dir = Environment.DIRECTORY_DCIM + "/Camera"
        val data = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.MediaColumns.RELATIVE_PATH, dir)
                put(MediaStore.MediaColumns.IS_PENDING, true)
            }
        }
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,data)
        if (uri != null) {
            val outputStream = context.contentResolver.openOutputStream(uri)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The flag changes only in the local ContentValues here; it reaches the provider
                // through the update made after the stream is closed.
                data.put(MediaStore.Images.Media.IS_PENDING, false)
            }
            outputStream?.flush()
            outputStream?.close()
            // 写入完成后清除 pending 状态
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                context.contentResolver.update(uri, data, null, null)
            }
            return true

        }
        return false
    }

    @Throws(IOException::class)
    fun saveBitmap2Gallery2(context: Context, bitmap: Bitmap): Boolean {
        val displayName = "${System.currentTimeMillis()}"
        val dir = Environment.DIRECTORY_DCIM + "/Camera"
        val data = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            put(MediaStore.MediaColumns.RELATIVE_PATH, dir)
            put(MediaStore.MediaColumns.IS_PENDING, true)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, data)
            if (uri != null) {
                context.contentResolver.openOutputStream(uri).use {
                    // A null stream makes the whole method return false; use closes the stream
                    // before the pending flag is cleared.
                    if (it == null) return false
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                }
                data.put(MediaStore.MediaColumns.IS_PENDING, false)
                context.contentResolver.update(uri, data, null, null)
                return true
            }
            return false
        } else {
            // displayName, dir and the prepared ContentValues are not passed to this call, so they
            // have no effect before Q.
            MediaStore.Images.Media.insertImage(context.contentResolver, bitmap,"","")
            return true
        }
    }
}
