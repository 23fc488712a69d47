package cn.net.evdavan.engage

import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.AppTest
import cn.net.evdavan.R
import cn.net.evdavan.account.api
import cn.net.evdavan.account.certify
import cn.net.evdavan.account.loggedIn
import cn.net.evdavan.account.text
import cn.net.evdavan.account.token
import cn.net.evdavan.ui.component.certification.CertificationFragment
import cn.net.evdavan.ui.component.home.guide.GuideMaskDialog
import cn.net.evdavan.ui.component.subscription.SubscriptionDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.Backend

/** Prompts on Home: the city notice (advert/notice/info), the official-account dialog, the backend's tips, the guide mask
 *  (the notification prompt a push asks for: PushTest). */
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
    fun theBackendsTipsShowAfterTheLogin() {
        val token = token("13900370003")
        certify(token = token)
        val rentNo = api("order/user/rent/create", "shopId" to "101", "goodsPriceId" to "12", "unitCount" to "30", token = token).getJSONObject("data").getString("rentNo")
        Backend.markPaid(rentNo)
        val battery = Backend.handOver(rentNo) // the order's state changed: a bar on Home
        Backend.soc(battery, 95) // charged outside the cabinets (it left with 90): a warning
        Backend.collectBike("close") // Home stays in front after the login
        startApp()
        login("13900370003")
        waitFor { text("网点已为您发放电池$battery") }
        waitFor { ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { text("电池${battery}曾在换电柜外充电，存在安全隐患，请到换电柜换电", it.window!!.decorView) } }
    }

    @Test
    fun theCertificationFormHasHomeGuideToRentOnce() {
        loggedIn("13900370004") // an uncertified user's login opens the form, left by Back
        waitFor { home().parentFragmentManager.findFragmentByTag("full") as? GuideMaskDialog }
        rotate() // the guide is made anew with its point
        val mask = waitFor { home().parentFragmentManager.findFragmentByTag("full") as? GuideMaskDialog }
        mask.requireView().performClick()
        waitUntil { home().parentFragmentManager.findFragmentByTag("full") == null }
        click(R.id.certification_state_view)
        waitFor { fragment() as? CertificationFragment }
        activity.onBackPressed()
        home()
        waitUntil { true }
        assertNull(home().parentFragmentManager.findFragmentByTag("full"))
    }
}
