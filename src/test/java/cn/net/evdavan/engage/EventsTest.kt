/*
 * Exercises the web-backed event flows on Home with Robolectric: the tests wait for the event
 * dialog Home adds under the tag home, drive its DWebView pages by calling bridge methods through
 * js, and check the pages and toasts that follow. The local event dialog and Home's small event
 * icon are reached only after the first dialog closes. The last test does not start the app: it
 * resolves WeChat's entry intent through the package manager and launches WXEntryActivity
 * directly.
 */
package cn.net.evdavan.engage

import android.content.ComponentName
import android.content.Intent
import cn.net.evdavan.AppTest
import cn.net.evdavan.R
import cn.net.evdavan.library.dsbridge.DWebView
import cn.net.evdavan.ui.component.event.EventDetailFragment
import cn.net.evdavan.ui.component.event.EventFragmentDialog
import cn.net.evdavan.ui.component.event.LocalEventFragmentDialog
import cn.net.evdavan.wxapi.WXEntryActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.Backend

/** Home's event dialog (activity/basicInfo/nowOpen) → event page → share to WeChat; the local event dialog; WXEntryActivity. */
class EventsTest : AppTest() {

    /**
     * Built from the stub backend's base URL, so the backend starts when the test class is
     * created; the detail page's URL must begin with this link followed by ?token=.
     */
    private val link = Backend.start() + "h5/event?code=1"

    /** The event dialog Home shows for events not seen yet. */
    private fun eventDialog() = waitFor { home().parentFragmentManager.findFragmentByTag("home") as? EventFragmentDialog }

    @Test
    fun eventDialogLeadsToTheEventPageWhoseShareNeedsWeChat() {
        startApp()
        val dialog = eventDialog()
        // The ampersands on both sides pin id=1 as a whole query parameter, so a value such as
        // id=10 would not match.
        assertTrue(web(dialog.binding.eventWebview).contains("&id=1&"))
        js(dialog.binding.eventWebview, "gotoAdPrizeDetail", link) // the page's prize button
        val detail = waitFor { fragment() as? EventDetailFragment }
        assertTrue(web(detail.binding.eventWebview).startsWith("$link?token="))
        js(detail.binding.eventWebview, "appShare", JSONObject().put("title", "换电节").put("desc", "邀好友换电").put("link", "&share=1").put("imgUrl", "").toString())
        tap(R.id.wechat_share)
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast()) // this device has no WeChat
    }

    @Test
    fun aShareWithoutTitleIsRefusedAndTheDialogsClose() {
        startApp()
        val dialog = eventDialog()
        js(dialog.binding.eventWebview, "appShare", "{}") // the dialog's page has no share
        js(dialog.binding.eventWebview, "closeBtn", null)
        // Closing is processed later; waiting until the fragment's dialog is null keeps the lookup
        // of the local dialog after the close.
        waitUntil { dialog.dialog == null }
        val local = home().parentFragmentManager.findFragmentByTag("LocalEventFragmentDialog") as LocalEventFragmentDialog
        tap(R.id.im_close)
        waitUntil { local.dialog == null }
        tap(R.id.event_small_icon) // the event's small icon on Home opens its page
        val detail = waitFor { fragment() as? EventDetailFragment }
        // Every field is empty, so the detail page's share is refused on its title with the toast
        // checked below.
        js(detail.binding.eventWebview, "appShare", JSONObject().put("title", "").put("desc", "").put("link", "").put("imgUrl", "").toString())
        assertEquals("分享标题不可为空", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun weChatFindsItsEntryUnderTheApplicationId() {
        val app = RuntimeEnvironment.getApplication()
        val entry = Intent().setComponent(ComponentName(app.packageName, "${app.packageName}.wxapi.WXEntryActivity"))
        // targetActivity is compared because the entry under the application id resolves as an
        // alias whose target is WXEntryActivity's class.
        assertEquals(WXEntryActivity::class.java.name, app.packageManager.resolveActivity(entry, 0)!!.activityInfo.targetActivity)
        // an intent that is not WeChat's answer is ignored, and the screen closes
        val screen = Robolectric.buildActivity(WXEntryActivity::class.java, entry).setup().get()
        assertTrue(screen.isFinishing)
        assertEquals(null, ShadowToast.getLatestToast())
    }

    /**
     * Polls until the web view reports a URL, since the page load is not yet set when the fragment
     * first appears.
     */
    private fun web(view: DWebView): String = waitFor { view.url }
}
