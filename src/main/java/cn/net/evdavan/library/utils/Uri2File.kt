/*
 * Turns an Android Uri into a java.io.File by a route chosen by SDK level. Below 29 it looks up an
 * existing filesystem path: document Uris by provider authority and document id, other content
 * Uris through the media data column, and file Uris by their path. From 29 on, a content Uri's
 * bytes are copied into the app's external cache and that copy is returned. A case it cannot map
 * yields null.
 */
package cn.net.evdavan.library.utils

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.FileUtils
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.annotation.RequiresApi
import java.io.File
import java.io.FileOutputStream

/**
 * 将 Uri 转换为 File
 *
 * 此效果必须 读取本地 文件权限
 */
class Uri2File {

    /**
     * Branches are tested in order, so below 29 a document Uri whose authority matches none of the
     * three cases returns null instead of reaching the content or file branches.
     */
    fun convert(context: Context, uri : Uri) : File? {
        var _file : File? = null
        // 入参 URI 的 版本 不同 的解析 方法
        // 系统版本 < 29  时 的解析 方法
        if ( Build.VERSION.SDK_INT < 29 && DocumentsContract.isDocumentUri(context,uri)){
            val docId = DocumentsContract.getDocumentId(uri)
            when(uri.authority) {
                "com.android.providers.media.documents" -> {
                    // A media document id has the form type:rowId, e.g. "image:42" picks the
                    // images table and queries _id=? with "42".
                    val id = docId.split(":")
                    // 此处只保留 image,video,audio
                    val contentUri = when(id[0]) {
                        "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        else -> null
                    }
                    contentUri?.let {
                        val path =  dataColumn(context,it, "_id=?", arrayOf(id[1]))
                        path?.let {
                            _file = File(it)
                        }
                    }
                }
                "com.android.externalstorage.documents" -> {
                    val id = docId.split(":")
                    // Only the primary volume is mapped, e.g. "primary:DCIM/a.jpg" becomes
                    // DCIM/a.jpg under external storage; other volumes give null.
                    if ( "primary".equals(id[0],true) ) {
                        _file = File(Environment.getExternalStorageDirectory(),id[1])
                    }
                }
                "com.android.providers.downloads.documents" -> {
                    val contentUri = Uri.parse("content://downloads/public_downloads")
                    // A docId that is not numeric yields no file.
                    val pathUrl = ContentUris.withAppendedId(contentUri,docId.toLongOrNull() ?: return null)
                    dataColumn(context,pathUrl,null,null)?.let {
                        _file = File(it)
                    }
                }
            }
        } else if (Build.VERSION.SDK_INT >= 29 ){
            // 系统版本 >= 29
            return uriToFileQ(context,uri)
        } else if( "content".equals(uri.scheme,true)) {
            // 适用 “content路径” 的 方法 ，自行判断
            if (uri.authority == "com.google.android.apps.photos.content"){//google相册
                _file = uri.lastPathSegment?.run {
                    File(this)
                }
            } else {
                _file = dataColumn(context, uri,null, null)?.run {
                    File(this)
                }
            }
        } else if("file".equals(uri.scheme,true)) {
            _file = uri.path?.run {
                File(this)
            }
        }

        return _file
    }

    // 系统版本 >= 29 的解析方法
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun uriToFileQ(context : Context, uri: Uri): File? {
        var _file: File? = null
        if (uri.scheme == ContentResolver.SCHEME_FILE) {
             _file = File(requireNotNull(uri.path))
        } else if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            //把文件复制到沙盒目录
            val contentResolver = context.contentResolver
            // Uses the first row's display name, or else the current time plus the extension for
            // the Uri's MIME type when there is no row or the name is null.
            var displayName = contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                } else {
                    null
                }
            }.run {
                // 针对未知 文件名
                this ?: System.currentTimeMillis().toString() + "." + MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri))
            }

             // File(displayName).name keeps only the last path segment, e.g. "a/../b.png" becomes
             // "b.png"; empty, "." and ".." fall back to a time-based name.
             _file = contentResolver.openInputStream(uri)?.let { input ->
                val fileName = File(displayName).name
                    .takeUnless { it.isEmpty() || it == "." || it == ".." }
                    ?: System.currentTimeMillis().toString()
                // A cached file with the same name is overwritten, and the caller receives this
                // copy, not the original.
                val cache = File(context.externalCacheDir!!, fileName)
                input.use { FileOutputStream(cache).use { output -> FileUtils.copy(input, output) } }
                cache
            }
        }

        return _file
    }

    /**
     * Returns the DATA column of the first matching row, or null when there is no cursor or no
     * row; a missing column throws, and the cursor is closed on every path.
     */
    private fun dataColumn(context: Context,
                           uri: Uri,
                           selection:String?,
                           selectionArgs:Array<String>?) : String? {
        var cursor : Cursor? = null
        var path : String? = null
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        try {
            cursor = context.contentResolver.query(uri,projection,selection,selectionArgs,null)
            if( cursor != null && cursor.moveToFirst()) {
                val index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                path = cursor.getString(index)
            }
        } finally {
            cursor?.close()
        }

        return path
    }
}
