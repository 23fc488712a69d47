package cn.net.evdavan

import android.Manifest
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import cn.net.evdavan.ui.GeneralActivity
import cn.net.evdavan.ui.MainActivity
import com.tencent.smtt.sdk.WebView
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend

/** First-run consent and start. [start] is also README's start command (screenshot app/target/home.png). */
class StartTest : AppTest() {

    @Test
    fun start() {
        val splash = launch()
        // refused once, the terms come back through the second dialog's 查看协议
        click(R.id.tv_no_agree_privacy_agreement)
        click(R.id.tv_agree_privacy_agreement)
        // the privacy dialog follows the answer of account/app/update (no update offered)
        val terms = waitFor { dialog<TextView>(R.id.tv_privacy_agreement) }
        (terms.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java)[1].onClick(terms) }
        val policy = follow() as GeneralActivity
        assertEquals("用户隐私政策", policy.findViewById<TextView>(R.id.toolbar_title).text)
        assertTrue(policy.findViewById<WebView>(R.id.genral_webview).url.startsWith(Constants.baseHost + "h5/privacyAgreement"))
        activity = splash
        click(R.id.tv_agree_privacy_agreement)
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in grantPermissions())
        assertTrue(follow() is MainActivity)
        val map = home().binding.map.map
        assertEquals(8, runBlocking { db.cityInfoDao().getCount() }) // the cities of assets/city.js
        // the stand-in's three cabinets around the location (Chengdu) are the map's cabinet markers
        waitUntil { map.mapScreenMarkers.count { it.period == 21 } == 3 }
        screenshot(File("target/home.png"))
    }

    @Test
    fun refusingTheTermsTwiceLeaves() {
        val splash = launch()
        click(R.id.tv_no_agree_privacy_agreement)
        assertEquals(splash.getText(R.string.no_agree_privacy_agreement_title), dialog<TextView>(R.id.tv_title)!!.text)
        click(R.id.tv_no_agree_privacy_agreement)
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun forcedUpdateComesBeforeTheTerms() {
        Backend.publishApp("99.0", true)
        launch()
        val update = waitFor { dialog() }
        assertEquals("更新提示", update.findViewById<TextView>(R.id.md_text_title).text)
        assertEquals("", update.findViewById<TextView>(R.id.md_button_negative).text) // no "跳过"
    }
}
