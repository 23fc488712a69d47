package cn.net.evdavan.emergency

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import cn.net.evdavan.AppTest
import cn.net.evdavan.R
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.ui.MainActivity
import cn.net.evdavan.ui.component.collectbike.CollectBikeFragment
import cn.net.evdavan.ui.component.emergency.BluetoothExchangeBatteryActivity
import cn.net.evdavan.ui.component.emergency.BluetoothExchangingActivity
import cn.net.evdavan.ui.component.emergency.EmergencyExchangeBatteryActivity
import cn.net.evdavan.ui.component.emergency.EmergencyExchangeBatteryViewModel
import cn.net.evdavan.ui.component.scanner.ScannerActivity
import java.net.Proxy
import java.time.Duration
import me.velbetra.czxing.code.BarcodeFormat
import me.velbetra.czxing.view.ScanListener
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.Backend

/** The emergency exchange by QR code (switch file) and by Bluetooth with the cabinet. */
class EmergencyExchangeTest : AppTest() {

    private val cabinets = mutableListOf<Cabinet>()

    @After
    fun normal() {
        cabinets.forEach { it.stop() }
        GlobalRepository.isEmergencyBluetooth.value = 0 // a static of the app: the next test starts without the entry
    }

    @Test
    fun emergencyQrExchange() {
        val rentNo = rentingOrder("13900000032", "CAB103")
        startApp()
        logIn("13900000032")
        val battery = myOrder()!!.getString("batteryNo")
        Backend.emergency("all")
        reopen()
        val page = emergencyPage()
        assertEquals("换电成功，请取走电池", scanOnPage(page, "https://qr.backend.example/cabinet?CAB103"))
        assertEquals(rentNo, myOrder()!!.getString("rentNo"))
        assertNotEquals(battery, myOrder()!!.getString("batteryNo"))
    }

    @Test
    fun emergencyQrRefusals() {
        startApp()
        logIn("13900000132")
        Backend.emergency("all")
        reopen()
        val page = emergencyPage()
        assertEquals("无法识别的电柜二维码", scanOnPage(page, "https://qr.backend.example/cabinet?CAB999"))
        dialog()!!.dismiss()
        assertEquals("没有可换电的订单", scanOnPage(page, "https://qr.backend.example/cabinet?CAB103", grant = false))
        dialog()!!.dismiss()
        // the switch is turned off between the page and the scan
        Backend.emergency("never")
        assertEquals("系统已经恢复，请返回首页重新换电", scanOnPage(page, "https://qr.backend.example/cabinet?CAB103", grant = false))
        click(R.id.md_button_negative)
        assertTrue(page.isFinishing)
    }

    @Test
    fun companySwitchOpensForTheOrdersCompanyOnly() {
        rentingOrder("13900000232", "CAB101")
        Backend.emergency("company") // the switch lists company 1, the order's
        val home = startApp()
        // not logged in, no order's company: the page stays shut
        waitUntil { ViewModelProvider(home)[EmergencyExchangeBatteryViewModel::class.java].emergencyExchangeBattery.value == false }
        assertTrue(generateSequence { shadowOf(home.application).nextStartedActivity }.none { it.component?.className == EmergencyExchangeBatteryActivity::class.java.name })
        logIn("13900000232")
        reopen()
        emergencyPage()
    }

    @Test
    fun bluetoothExchange() {
        val rentNo = rentingOrder("13900000033", "CAB102")
        val cabinet = cabinet("CAB102")
        startApp()
        logIn("13900000033")
        reopen()
        val token = myOrder()!!.getString("userToken")
        // Home's 扫码换电 finds the order and opens the scanner; the backend is unreachable when it reads the cabinet
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        (withText("扫码换电").first { it.isShown }.parent as View).performClick()
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()?.takeIf { it.component?.className == ScannerActivity::class.java.name } }
        Backend.down(true)
        scan("https://qr.backend.example/cabinet?CAB102")
        follow() as BluetoothExchangeBatteryActivity
        tap("柜子换电")
        grantPermissions()
        scan("https://qr.backend.example/cabinet?CAB102", grant = false)
        follow() as BluetoothExchangingActivity
        // the cabinet opened its door: the exchanging dialog counts down from 180 s
        val countdown = waitFor(60_000) { dialog<TextView>(R.id.loading_tips_text)?.text?.toString()?.takeIf { it.endsWith("s") } }
        assertTrue(countdown, countdown.removeSuffix("s").toInt() in 170..180)
        assertEquals("换电成功", waitFor(30_000) { dialog<TextView>(R.id.tv_title)?.text?.toString()?.takeIf { it.isNotEmpty() } })
        waitUntil { cabinet.received.size == 3 }
        assertNull(cabinet.failure)
        val auth = cabinet.received[0]
        assertEquals(token, auth.copyOfRange(9, auth.size).joinToString("") { "%02x".format(it) })
        val command = JSONObject(String(cabinet.received[1]))
        assertEquals(500, command.getInt("msgType"))
        assertEquals("${token.substring(0, 8).toInt(16)}_$rentNo", command.getJSONArray("paramList").getJSONObject(0).getString("userId"))
        assertEquals(411, JSONObject(String(cabinet.received[2])).getInt("msgType"))
    }

    @Test
    fun bluetoothRefusals() {
        rentingOrder("13900000133", "CAB102")
        val cabinet = cabinet("CAB102")
        startApp()
        logIn("13900000133")
        open(Intent(RuntimeEnvironment.getApplication(), BluetoothExchangeBatteryActivity::class.java))
        val page = activity
        tap("柜子换电")
        grantPermissions()
        scan("CAB102")
        assertEquals("二维码错误", ShadowToast.getTextOfLatestToast())
        for ((set, text) in listOf<Pair<() -> Unit, String>>(
            { cabinet.authResult = 3 } to "上一个流程没有结束",
            { cabinet.authResult = 1; cabinet.openResult = 4 } to "没有空柜门",
            { cabinet.openResult = 1; cabinet.alarm = 21 } to "用户未放入电池,流程结束",
        )) {
            set()
            activity = page
            tap("柜子换电")
            scan("https://qr.backend.example/cabinet?CAB102", grant = false)
            follow()
            assertEquals(text, waitFor(30_000) { dialog<TextView>(R.id.tv_title)?.text?.toString()?.takeIf { it.isNotEmpty() } })
            click(R.id.tv_confirm)
        }
        assertNull(cabinet.failure)
    }

    /** Logs in; the user leaves the bike registration advice the app opens then. */
    private fun logIn(phone: String) {
        login(phone)
        waitFor(60_000) { fragment() as? CollectBikeFragment }
        back()
    }

    private fun cabinet(code: String) = Cabinet(code).start().also { cabinets += it }

    /** Opens the app again from the launcher (its start reads the emergency switch file). */
    private fun reopen() {
        launch()
        open(started(MainActivity::class.java))
    }

    /** The emergency page the app opened, in front. */
    private fun emergencyPage() = open(started(EmergencyExchangeBatteryActivity::class.java)) as EmergencyExchangeBatteryActivity

    /** The next activity of [type] the app started (any started before it are passed over: the screens behind may start theirs). */
    private fun started(type: Class<*>): Intent =
        waitFor { generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.firstOrNull { it.component?.className == type.name } }

    /** The scanner the app opened reads [code] from the camera (after the camera permission when [grant]). */
    private fun scan(code: String, grant: Boolean = true) {
        val scanner = follow()
        if (grant) grantPermissions()
        (scanner as ScanListener).onScanSuccess(code, BarcodeFormat.QR_CODE)
        idle()
    }

    /** The message of the bottom sheet the page shows. */
    /** On the emergency [page], its scan button and the camera reading [code]; answers the message the page shows then. */
    private fun scanOnPage(page: Activity, code: String, grant: Boolean = true): String {
        click(R.id.location_layout)
        scan(code, grant)
        activity = page
        return message()
    }

    private fun message() = waitFor { dialog<TextView>(R.id.md_text_message)?.text?.toString() }

    /** Taps the view of the front activity showing [text]. */
    private fun tap(text: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        withText(text).first().performClick()
        idle()
    }

    private fun withText(text: String) = ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }

    /** The user's first order as the backend lists it to the app, or null. */
    private fun myOrder() = (post("order/rent/query/user/myRentList", token()) as JSONArray).optJSONObject(0)

    /** An order of [phone] renting a 48V battery taken at [cabinet], made through the backend's API as the app makes it. */
    private fun rentingOrder(phone: String, cabinet: String): String {
        post("message/sms/send/appLogin", body = form("phone" to phone))
        val token = (post("account/user/login/phone/code", body = form("phone" to phone, "verifyCode" to Backend.smsCode(phone)!!)) as JSONObject).getString("token")
        val rentNo = (post("order/user/rent/create", token, """{"shopId":"101","rentGoodsList":[{"typeCode":1}]}""".toRequestBody("application/json".toMediaType())) as JSONObject).getString("rentNo")
        Backend.markPaid(rentNo)
        val command = (post("order/rent/takeBattery", token, form("rentNo" to rentNo, "cabinetId" to cabinet)) as JSONObject).getString("sendCommandCode")
        repeat(3) { post("order/rent/query/searchResultAndCountdown", token, form("sendCommandCode" to command)) }
        return rentNo
    }

    private fun form(vararg fields: Pair<String, String>) = FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()

    private fun post(path: String, token: String? = null, body: RequestBody = form()): Any? =
        OkHttpClient.Builder().proxy(Proxy.NO_PROXY).build().newCall(Request.Builder().url(Backend.start() + path).post(body)
            .apply { token?.let { header("token", it) } }.build()).execute().use { JSONObject(it.body!!.string()) }
            .also { check(it.getBoolean("success")) { it } }.opt("data")
}
