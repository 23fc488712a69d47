package cn.net.evdavan.engage

import android.content.ClipboardManager
import android.content.Context
import android.provider.Settings
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.AppTest
import cn.net.evdavan.R
import cn.net.evdavan.service.getui.CosIntentService
import cn.net.evdavan.ui.MainActivity
import cn.net.evdavan.ui.component.subscription.SubscriptionDialog
import com.igexin.sdk.message.GTTransmitMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Job 37: prompts on Home: the city notice (advert/notice/info), the official-account dialog, the notification prompt. */
class NoticesTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun theCityNoticeShowsOnHome() {
        startApp()
        assertEquals("换电柜全天可用，遇到问题请联系客服", waitFor { shown<TextView>(R.id.tv_notice_info) }.text)
        tap(R.id.tv_notice_confirm)
        assertEquals(null, shown<TextView>(R.id.tv_notice_info))
    }

    @Test
    fun afterATakenBatteryTheOfficialAccountDialogCopiesItsName() {
        startApp()
        // the take-battery result hands "take_battery_success" back to Home
        home().findNavController().currentBackStackEntry!!.savedStateHandle["take_battery_success"] = true
        waitFor { home().parentFragmentManager.findFragmentByTag("subscriptionDialog") as? SubscriptionDialog }
        tap(R.id.chip_copy)
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
        assertEquals("换电服务号", (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun aPushAskingForNotificationsPromptsOnTheNextHome() {
        startApp()
        Robolectric.buildService(CosIntentService::class.java).create().get().onReceiveMessageData(app, GTTransmitMessage().apply {
            payload = """{"title":"电量提醒","body":"电量低于20%","requestId":"rq-37","payload":"{\"openNotify\":true}"}""".toByteArray()
        })
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home()
        assertEquals("请尽快开启通知权限，避免错过电量过低提醒！", waitFor { shown<TextView>(R.id.md_text_message) }.text)
        tap(R.id.md_button_positive)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, waitFor { shadowOf(app).nextStartedActivity?.takeIf { it.action != null && it.action!!.startsWith("android.settings") } }.action)
        // answered once: the next Home does not ask again
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home()
        waitUntil { true }
        assertEquals(null, shown<TextView>(R.id.md_text_message)?.takeIf { it.text.startsWith("请尽快开启通知权限") })
    }
}
