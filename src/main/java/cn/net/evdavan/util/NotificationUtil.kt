/*
 * Posts notifications on one channel. Constructing NotificationUtil registers the channel on
 * Android O and later. show then builds a notification on that channel that opens the given
 * PendingIntent and dismisses itself when tapped. On those versions the channel must exist before
 * show, and the constructor ensures it does.
 */
package cn.net.evdavan.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import cn.net.evdavan.R

import java.util.Random

class NotificationUtil(val context: Context) {

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = context.getString(R.string.app_name)
            // Create the NotificationChannel.
            val mChannel =  NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT)
            mChannel.description = "通知消息"
            val mNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Registering an id that already exists does not create a second channel.
            mNotificationManager.createNotificationChannel(mChannel)
        }
    }

    fun show(title: String, content: String, intent: PendingIntent, icon: Int = R.mipmap.app_icon) {
        val builder = NotificationCompat.Builder(context, CHANNEL_ID).setSmallIcon(icon)
            .setContentTitle(title)
            .setContentText(content)
            .setAutoCancel(true)
            .setContentIntent(intent)
            .setStyle(NotificationCompat.BigTextStyle().bigText(content))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        NotificationManagerCompat.from(context)
            .notify(Random(System.currentTimeMillis()).nextInt(), builder.build())
    }
}
