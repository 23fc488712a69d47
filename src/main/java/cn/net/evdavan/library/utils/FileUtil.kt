/*
 * Writes a whole text file into the app's private files directory by name, replacing any earlier
 * content, and reads it back as one string. Both methods catch every exception and print its stack
 * trace; the reader returns null on failure.
 */
package cn.net.evdavan.library.utils

import android.content.Context

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter

object FileUtil {

    fun saveFileToAppFiles(context: Context, text: String, fileName: String) {
        try {
            //Context.MODE_PRIVATE：表示如果文件已存在则覆盖掉原文件
            //Context.MODE_APPEND：表示如果文件已存在就往文件里面追加内容
            //文件的存储路径：/data/data/<包名>/files/fileName
            val fos: FileOutputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE)
            val osw = OutputStreamWriter(fos)
            val bw = BufferedWriter(osw)
            try {
                // Closing the BufferedWriter in finally closes the wrapped stream chain even if
                // write throws.
                bw.write(text)
                bw.flush()
            } finally {
                bw.close()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun getFileContentFromAppFiles(context: Context, fileName: String): String? {
        try {
            val fis: FileInputStream = context.openFileInput(fileName)
            val isr = InputStreamReader(fis)
            val br = BufferedReader(isr)
            // readLine strips line terminators and lines are appended with no separator, so a file
            // holding "a\nb" reads back as "ab".
            br.use {
                val sb = StringBuffer()
                var line: String? = br.readLine()
                if (line != null) {
                    sb.append(line)
                }
                while (line != null) {
                    line = br.readLine()
                    line?.let {
                        sb.append(line)
                    }
                }
                // An empty file gives "" here; null is returned only after an exception.
                return sb.toString()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return null
    }


}
