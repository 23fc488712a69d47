/*
 * Runs an APK download as a foreground service and mirrors its state in one notification. onCreate
 * creates the channel and builder, enters the foreground, then observes three LiveData streams of
 * the injected DownloadRepository. Progress updates the bar; success turns the notification into a
 * tap-to-install entry and opens the installer; failure clears notifications and leaves the
 * foreground. Each onStartCommand resets the texts and starts a download when the intent carries a
 * URL. Every post uses NOTIFICATION_ID, so each update replaces the same notification.
 */
package cn.net.evdavan.ui.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import cn.net.evdavan.R
import cn.net.evdavan.library.repository.DownloadRepository
import cn.net.evdavan.library.utils.Install
import cn.net.evdavan.library.utils.getInstallDir

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

import javax.inject.Inject

@AndroidEntryPoint
class DownService : Hilt_DownService() {

    /**
     * Rebuilt from builder after each change, while builder keeps all settings made so far.
     */
    private var notification: Notification? = null
    private var builder: NotificationCompat.Builder? = null

    @Inject
    lateinit var downloadRepository: DownloadRepository

    override fun onCreate() {
        super.onCreate()
        initDownloadingNotification()
        // Posts the notification as built before any title, text or icon has been set.
        startForeground(NOTIFICATION_ID, notification) // 开启前台服务
        downloadRepository.progressLiveData.observe(this) {
            // Values are percentages against a maximum of 100; for example, 37 fills the bar to 37
            // and shows 下载进度:37%.
            builder?.setProgress(100, it, false)
            builder?.setContentText("下载进度:$it%")
            notification = builder?.build()
            NotificationManagerCompat.from(this@DownService).notify(NOTIFICATION_ID, notification!!)
        }
        downloadRepository.downSuccess.observe(this) { filePath ->
            if (filePath == "fail") return@observe
            builder?.run {
                setProgress(100, 100, false)
                setContentTitle("下载完成")
                setContentText("点击安装")
                setAutoCancel(true)
                setChannelId(CHANNEL_ID)
                setDefaults(Notification.FLAG_ONLY_ALERT_ONCE)
            }
            val apk = File(filePath)
            try {
                // Mode 644 makes the file readable by all users; a failure to start chmod is
                // ignored.
                ProcessBuilder("chmod", "644", apk.path).start()
            } catch (_: Exception) {
            }
            val installIntent = Install().installIntent(this@DownService, File(filePath))
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
            // extras on each success.
            val pendingIntent = PendingIntent.getActivity(this@DownService, 0, installIntent, PendingIntent.FLAG_UPDATE_CURRENT)
            notification = builder?.setContentIntent(pendingIntent)?.build()
            NotificationManagerCompat.from(this@DownService).notify(NOTIFICATION_ID, notification!!)
            // Opens the installer at once, in addition to the notification tap.
            startActivity(installIntent) // 启动安装
        }
        downloadRepository.downFail.observe(this) {
            Log.i("----->", "失败")
            // Only true acts; cancelAll removes every notification this app has posted, not just
            // this one.
            if (it) {
                NotificationManagerCompat.from(this@DownService).cancelAll()
                stopForeground(true)
            }
        }
    }

    override fun onDestroy() {
        stopForeground(true)
        super.onDestroy()
    }

    /**
     * Each start resets the texts to 0%; without the URL extra, or with a null intent, only that
     * reset happens.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        initNotificationDefaultShow() // 初始化状态栏
        val url = intent?.getStringExtra(SERVICE_DOWNLOAD_URL)
        url?.let {
            // The APK is saved under UPDATE_APK_NAME in this directory.
            val saveDir = getInstallDir(this).absolutePath // 设置保存目录
            downloadRepository.download(it, saveDir, UPDATE_APK_NAME) // 开始下载
        }
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * 初始化下载中状态栏
     */
    private fun initDownloadingNotification() {
        // Notification channels exist only from Android O, so older versions use the builder
        // alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.app_name)
            val description = getString(R.string.download_app)
            val importance = NotificationManager.IMPORTANCE_MIN
            val mChannel = NotificationChannel(CHANNEL_ID, name, importance)
            mChannel.description = description
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(mChannel)
        }
        // Starts with no icon or text; initNotificationDefaultShow fills these in when a start
        // command arrives.
        builder = NotificationCompat.Builder(this, CHANNEL_ID)
        notification = builder?.build()
    }

    /**
     * 设置默认状态栏
     */
    private fun initNotificationDefaultShow() {
        builder?.run {
            setContentTitle("正在更新...")
            setContentText("下载进度:0%")
            setAutoCancel(false)
            setProgress(100, 0, false)
            setSmallIcon(R.mipmap.app_icon)
            setPriority(NotificationCompat.PRIORITY_HIGH)
            setDefaults(Notification.FLAG_ONLY_ALERT_ONCE)
        }
    }
}
