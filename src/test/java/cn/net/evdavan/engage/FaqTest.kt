package cn.net.evdavan.engage

import android.Manifest
import android.content.Intent
import cn.net.evdavan.AppTest
import cn.net.evdavan.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Job 38: Home's customer service → FAQ sheet (account/config/faqInfo): hotline dial; online chat is for logged-in users. */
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
}
