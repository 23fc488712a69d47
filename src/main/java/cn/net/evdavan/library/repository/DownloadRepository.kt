/*
 * Runs each download on a new thread and streams the body to dir/name. Results are published with
 * LiveData.postValue, which may be called off the main thread. Progress is posted for each 8 KB
 * buffer, speed about once a second, and the outcome once at the end.
 */
package cn.net.evdavan.library.repository

import androidx.lifecycle.MutableLiveData
import java.io.File
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.concurrent.thread
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Downloads a file on a background thread and reports the percentage, the speed and the size; on
 * success downSuccess carries the file's path, on failure it carries "fail" and downFail true.
 */
@Singleton
class DownloadRepository @Inject constructor() {

    val progressLiveData = MutableLiveData<Int>()
    val speedLiveData = MutableLiveData<String>()
    val totalLiveData = MutableLiveData<Int>()
    val downSuccess = MutableLiveData<String>()
    val downFail = MutableLiveData<Boolean>()

    fun download(url: String, dir: String, name: String) {
        thread {
            try {
                OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                    val body = response.body
                    if (!response.isSuccessful || body == null) throw IOException("HTTP ${response.code}")
                    val total = body.contentLength()
                    // contentLength is -1 when the server sends no length. That value is posted as
                    // it is, and it turns off the per-buffer progress below.
                    totalLiveData.postValue(total.toInt())
                    val file = File(dir, name).apply { parentFile?.mkdirs() }
                    var done = 0L
                    var lastTime = System.currentTimeMillis()
                    var lastDone = 0L
                    body.byteStream().use { input ->
                        file.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                val read = input.read(buffer)
                                if (read < 0) break
                                output.write(buffer, 0, read)
                                done += read
                                val now = System.currentTimeMillis()
                                if (now - lastTime >= 1000) {
                                    // Bytes since the last report, scaled to one second and shown
                                    // in KB. For example, 512000 bytes over 1000 ms gives
                                    // 512000*1000/1000/1024 = 500, shown as "500KB/s".
                                    speedLiveData.postValue("${(done - lastDone) * 1000 / (now - lastTime) / 1024}KB/s")
                                    lastTime = now
                                    lastDone = done
                                }
                                // For example, 2500000 of 10000000 bytes gives 25. Multiplying
                                // before dividing keeps the Long arithmetic from truncating to 0.
                                if (total > 0) progressLiveData.postValue((done * 100 / total).toInt())
                            }
                        }
                    }
                    // 100 is posted after the loop even when the length was unknown.
                    progressLiveData.postValue(100)
                    downSuccess.postValue(file.absolutePath)
                }
            } catch (e: IOException) {
                // Only an IOException reaches this path, including the one thrown above for a
                // failed response or a missing body.
                downSuccess.postValue("fail")
                downFail.postValue(true)
            }
        }
    }
}
