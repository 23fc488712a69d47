package cn.net.evdavan.engage

import android.Manifest
import android.content.Intent
import android.widget.TextView
import cn.net.evdavan.AppTest
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.R
import cn.net.evdavan.account.loggedIn
import cn.net.evdavan.ui.component.faq.FaqFragment
import cn.net.evdavan.ui.component.faq.FaqFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.videomodule.activity.MainMeetingActivity

/** Home's customer service → FAQ sheet (account/config/faqInfo): hotline dial; online chat (Qiyu) for logged-in users; the FAQ
 *  page; the Qiyu video screen. */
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
    fun aLoggedInUserChatsOnline() {
        loggedIn("13900380004")
        customerService()
        tap(R.id.online_faq)
        grantPermissions() // the chat's pictures and files
        waitUntil { Unicorn.opened == "在线客服 139****0004" } // the user as the user centre shows the phone
    }

    /** The FAQ page, as the graph's global action opens it (no screen of the app takes that action). */
    @Test
    fun theFaqPageOpensWithTheUserAndCloses() {
        startApp()
        home().findNavController().navigate(R.id.action_global_faqFragment, FaqFragmentArgs("13900380005", "139****0005").toBundle())
        val page = waitFor { fragment() as? FaqFragment }
        assertTrue(page.binding.faqWebview.url!!.contains("h5/faq?token=&source="))
        assertTrue(page.binding.faqWebview.url!!.contains("&uid=13900380005&appType=android-app-user"))
        tap(R.id.rl_close)
        home()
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
