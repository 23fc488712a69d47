package cn.net.evdavan.lease

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.ui.component.home.HomeFragment
import cn.net.evdavan.ui.component.order.OrderDetailFragment
import cn.net.evdavan.ui.component.returnbattery.appeal.AppealFragment
import cn.net.evdavan.ui.component.returnbattery.exitLease.ExitLeaseWaitPayFragment
import com.alipay.sdk.app.PayTask
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.Backend

/** Pay the end-of-lease charges (ExitLeaseWaitPayFragment) and appeal them (AppealFragment). */
class ExitLeaseTest : LeaseTest() {

    /** The lease of [phone] ended without its battery (a no-battery return set up through the backend); its charges page opened from the card. */
    private fun charges(phone: String): String {
        val rentNo = renting(phone)
        api("order/rent/nobattery/selfReturn", "rentNo" to rentNo)
        home(phone)
        click(R.id.button_custom) // 请支付电池退租费用
        waitFor { fragment() as? OrderDetailFragment }
        waitUntil { view<TextView>(R.id.button_return)?.text == "请支付电池退租费用" }
        click(R.id.button_return)
        waitFor { fragment() as? ExitLeaseWaitPayFragment }
        waitUntil { view<TextView>(R.id.pay_sure_total_money)?.text == "800.0元" }
        return rentNo
    }

    @Test
    fun payTheCharges() {
        val rentNo = charges("13900000231")
        assertEquals("800.0", view<TextView>(R.id.damages_value)!!.text)
        PayTask.nextResultStatus = "9000"
        click(R.id.pay_button)
        // paid in Alipay, not settled yet: the app asks for the payment's state once a second
        val status = "order/rent/query/user/payStatus"
        waitUntil { Backend.logs(status).isNotEmpty() }
        val later = System.currentTimeMillis() + 2000
        waitUntil { System.currentTimeMillis() > later }
        val asked = Backend.logs(status).size
        assertTrue("$asked", asked in 1..4)
        waitFor { runCatching { Backend.markPaid(rentNo) }.getOrNull() }
        waitFor { fragment() as? HomeFragment }
        assertEquals("finish", order(rentNo).getString("status"))
    }

    @Test
    fun appealWithAPhoto() {
        charges("13900000232")
        click(R.id.appeal)
        waitFor { fragment() as? AppealFragment }
        val web = find(activity.window.decorView)!!
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith(Constants.baseHost + "h5/appeal?token=" + token()))
        // the page asks for a photo through the JS bridge; the album answers one
        val bridge = shadowOf(web).getJavascriptInterface("_dsbridge")
        bridge.javaClass.getMethod("call", String::class.java, String::class.java).apply { isAccessible = true }.invoke(bridge, "uploadPhoto", "{}")
        idle()
        val photo = File("target/appeal.png").absoluteFile.apply { parentFile.mkdirs(); writeBytes(byteArrayOf(-119, 80, 78, 71)) }
        val request = waitFor { shadowOf(activity).nextStartedActivityForResult }
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // uploaded to COS, its address handed to the page
        val js = waitFor { shadowOf(web).lastEvaluatedJavascript?.takeIf { it.contains("imgurlFn") } }
        val url = Regex("file:[^\"\\]]+").find(js.replace("\\", ""))!!.value
        assertTrue(File(Uri.parse(url).path!!).readBytes().contentEquals(photo.readBytes()))
    }

    private fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

    /** Charges left unpaid in Alipay stay due: the page shows them again and the lease goes on waiting. */
    @Test
    fun chargesLeftInAlipayStayDue() {
        val rentNo = charges("13900000233")
        tapFront(R.id.pay_button)
        waitUntil { ShadowToast.getTextOfLatestToast() == "支付失败，请重试" }
        assertTrue(fragment() is ExitLeaseWaitPayFragment)
        assertEquals("800.0元", frontView<TextView>(R.id.pay_sure_total_money)!!.text)
        assertEquals("returnBattery", order(rentNo).getString("status"))
    }
}
