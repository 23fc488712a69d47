/*
 * Delivers a push to the app the way the Getui SDK would: a CosIntentService is built through
 * Robolectric and its client-id or message callbacks are called directly. The app's reaction is
 * then read from the shadowed NotificationManager, the activities it started and the backend's
 * request logs. Every callback goes to a newly created service instance. callbacks(requestId)
 * narrows the backend's push-callback log to one request, so a single report can be counted.
 */
package cn.net.evdavan.engage

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.widget.TextView
import cn.net.evdavan.AppTest
import cn.net.evdavan.R
import cn.net.evdavan.service.getui.CosIntentService
import cn.net.evdavan.ui.MainActivity
import com.igexin.sdk.message.GTTransmitMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend

/** Getui push: the SDK delivers the client id and messages to CosIntentService (the test plays the SDK). */
class PushTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun service() = Robolectric.buildService(CosIntentService::class.java).create().get()

    /**
     * Matches on the substring "requestId=<id>" anywhere in a logged request.
     */
    private fun callbacks(requestId: String) = Backend.logs("message/push/user/callback").filter { "requestId=$requestId" in it }

    @Test
    fun clientIdIsBoundOnceLoggedInAndAMessageIsShownAndReported() {
        startApp()
        service().onReceiveClientId(app, "cid-push-1")
        // A fixed pause before a negative check, which cannot be polled for.
        Thread.sleep(500)
        assertNull(Backend.pushUser("cid-push-1")) // a guest's id is kept, not bound
        login("13900390001")
        waitUntil { Backend.pushUser("cid-push-1") == "13900390001" }

        service().onReceiveMessageData(app, GTTransmitMessage().apply {
            taskId = "t1"; messageId = "m1"
            // The outer JSON carries a second JSON document as a string in its own "payload"
            // field, holding the openNotify flag.
            payload = """{"title":"换电提醒","body":"您的电池电量低","requestId":"rq-39","payload":"{\"openNotify\":true}"}""".toByteArray()
        })
        // single() fails if no notification, or more than one, has this title.
        val shown = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
            .single { shadowOf(it).contentTitle == "换电提醒" }
        assertEquals("您的电池电量低", shadowOf(shown).contentText)
        assertEquals("push", shadowOf(shown.contentIntent).savedIntent.getStringExtra("intent_type"))
        // Exactly one report for this requestId must reach the backend.
        waitUntil { callbacks("rq-39").size == 1 }
    }

    @Test
    fun aClickedGetuiNotificationIsReportedAndAnEmptyMessageIsDropped() {
        // An empty payload byte array; the next line requires that it posts no notification.
        service().onReceiveMessageData(app, GTTransmitMessage().apply { payload = ByteArray(0) })
        assertTrue(shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.isEmpty())
        // Getui's own notification opens the app with the message and its task
        val click = Intent(app, MainActivity::class.java).putExtra("gttask", "t2")
            .putExtra("payload", """{"title":"活动","body":"新活动上线","requestId":"rq-39-click"}""")
        // The intent carries the gttask and payload extras that a click on Getui's notification
        // brings.
        open(click)
        waitUntil { callbacks("rq-39-click").size == 1 }
    }

    /** The prompt on Home. */
    @Test
    fun aPushAskingForNotificationsPromptsOnTheNextHome() {
        startApp()
        Robolectric.buildService(CosIntentService::class.java).create().get().onReceiveMessageData(app, GTTransmitMessage().apply {
            payload = """{"title":"电量提醒","body":"电量低于20%","requestId":"rq-37","payload":"{\"openNotify\":true}"}""".toByteArray()
        })
        open(Intent(app, MainActivity::class.java))
        home()
        assertEquals("请尽快开启通知权限，避免错过电量过低提醒！", waitFor { shown<TextView>(R.id.md_text_message) }.text)
        tap(R.id.md_button_positive)
        // Skips any other started activity until one whose action begins with "android.settings"
        // appears.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, waitFor { shadowOf(app).nextStartedActivity?.takeIf { it.action != null && it.action!!.startsWith("android.settings") } }.action)
        // answered once: the next Home does not ask again
        open(Intent(app, MainActivity::class.java))
        home()
        waitUntil { true }
        // The prefix filter lets another dialog message pass; only a repeat of the notification
        // prompt fails.
        assertEquals(null, shown<TextView>(R.id.md_text_message)?.takeIf { it.text.startsWith("请尽快开启通知权限") })
    }
}
