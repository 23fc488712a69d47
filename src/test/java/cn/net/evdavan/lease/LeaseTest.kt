package cn.net.evdavan.lease

import android.widget.TextView
import cn.net.evdavan.AppTest
import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.ui.component.order.OrderDetailFragment
import cn.net.evdavan.util.BlockSingleClickAdapter
import me.velbetra.czxing.code.BarcodeFormat
import me.velbetra.czxing.view.ScanListener
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Before
import stubs.backend.Backend

/** Helpers of the lease jobs: an order renting a battery set up through the backend's own API, Home after login, a cabinet QR scanned. */
abstract class LeaseTest : AppTest() {

    private var token = ""

    /** The pay buttons' tap throttle (a static, like AppTest's) starts anew with the clock of each test. */
    @Before fun freshPayClock() = BlockSingleClickAdapter.onBlockSingleFunction {}

    /** A call of the backend as the user: before the app's login with the set-up token, then with the app's. */
    fun api(path: String, vararg form: Pair<String, String>): JSONObject {
        val body = FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build()
        val request = Request.Builder().url(Constants.baseUrl + path).header("token", token() ?: token).post(body).build()
        return JSONObject(OkHttpClient().newCall(request).execute().use { it.body!!.string() })
    }

    /** A certified user of [phone] with a paid day rent of [days] days at shop 101 and its battery in hand; returns the rentNo. */
    fun renting(phone: String, days: Int = 30): String {
        certified(phone)
        val rentNo = api("order/user/rent/create", "shopId" to "101", "goodsPriceId" to "12", "unitCount" to "$days").getJSONObject("data").getString("rentNo")
        Backend.markPaid(rentNo)
        Backend.handOver(rentNo)
        return rentNo
    }

    /** A user of [phone] certified (real name, face) through the backend's API. */
    fun certified(phone: String) {
        token = certifiedToken(phone)
    }

    /** The order as the backend gives it to the app. */
    fun order(rentNo: String): JSONObject = api("order/rent/query/user/detail", "rentNo" to rentNo).getJSONObject("data")

    /** Starts the app, logs in and closes what Home shows first (event dialogs, the e-bike registration page) as a user would. */
    fun home(phone: String) {
        startApp()
        login(phone)
        closePrompts()
    }

    /** From Home, the detail page of the card's order [rentNo] (through its power bar), loaded. */
    fun openDetail(rentNo: String) {
        click(R.id.power_bar)
        waitFor { fragment() as? OrderDetailFragment }
        waitUntil { view<TextView>(R.id.order_number)?.text == rentNo }
    }

    /** In the scanner the app opened, the camera reads the QR code [code] (by default cabinet [devId]'s); then the activity before is in front again. */
    fun scan(devId: String, code: String = "${Constants.baseHost}c?devId=$devId") {
        val main = activity
        follow()
        grantPermissions()
        (activity as ScanListener).onScanSuccess(code, BarcodeFormat.QR_CODE)
        waitUntil { activity.isFinishing }
        activity = main
    }
}
