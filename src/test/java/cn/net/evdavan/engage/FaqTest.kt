package cn.net.evdavan.engage

import android.Manifest
import android.content.Intent
import android.widget.TextView
import cn.net.evdavan.AppTest
import cn.net.evdavan.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.qiyukf.videomodule.activity.MainMeetingActivity

/** Job 38: Home's customer service → FAQ sheet (account/config/faqInfo): hotline dial; online chat is for logged-in users; the Qiyu video screen. */
class FaqTest : AppTest() {

    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    /** Taps Home's customer service button (the layout around its label). */
    private fun customerService() = tap(R.id.customer_service_tv, parent = true)

    @Test
    fun hotlineDialsTheNumberOfFaqInfo() {
        startApp()
        app.grantPermissions(Manifest.permission.CALL_PHONE)
        customerService()
        tap(R.id.phone_faq)
        val dial = waitFor { app.nextStartedActivity?.takeIf { it.action == Intent.ACTION_DIAL } }
        assertEquals("tel:400-800-8686", dial.dataString)
    }

    @Test
    fun aGuestGetsNoOnlineChat() {
        startApp()
        customerService()
        tap(R.id.online_faq)
        assertEquals("请您先登录平台，或使用电话客服", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theServiceVideoScreenWaitsForTheAgentAndHangsUp() {
        // Qiyu opens it with the meeting of a video call (no Qiyu server here: no agent joins)
        val meeting = com.qiyukf.videomodule.c.a().apply { c("room-38"); a(38L); a("rtc-token"); a(true); b(true) }
        val intent = Intent(RuntimeEnvironment.getApplication(), MainMeetingActivity::class.java).putExtra(MainMeetingActivity.EXTRA_MEETING_INFO, meeting)
        open(intent)
        assertEquals("等待客服接听", view<TextView>(R.id.tv_staff_name)!!.text)
        click(R.id.ib_leave)
        assertTrue(activity.isFinishing)
    }
}
