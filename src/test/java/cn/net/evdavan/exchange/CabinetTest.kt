package cn.net.evdavan.exchange

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import cn.net.evdavan.AppTest
import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.ui.component.cabinet.CabinetOperateResultFragment
import me.velbetra.czxing.code.BarcodeFormat
import me.velbetra.czxing.view.ScanListener
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.time.Duration
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend

/** Set-up shared by the cabinet jobs: a paid order made through the backend's own API, Home reached by the app's UI, a cabinet QR scanned. */
abstract class CabinetTest : AppTest() {

    private var apiToken = ""

    /** A certified user (the phone's) with a paid order of battery [model] (1: 48V, 2: 60V) at shop 101, brought to [state] through the
     *  backend's API; then the app starts and logs in. Returns the order's number. */
    fun homeWithOrder(phone: String, model: Int = 1, state: (String) -> Unit = {}): String {
        val rentNo = paidOrder(phone, model)
        state(rentNo)
        startApp()
        login(phone)
        closePrompts()
        return rentNo
    }

    /** In the scanner the app opened, the camera reads the QR code of cabinet [devId]; then the activity before is in front again. */
    fun scan(devId: String) {
        val main = activity
        follow()
        // the camera is asked for once
        if (activity.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) grantPermissions()
        (activity as ScanListener).onScanSuccess("${Constants.baseHost}c?devId=$devId", BarcodeFormat.QR_CODE)
        waitUntil { activity.isFinishing }
        activity = main
    }

    /** Waits for the result screen of the cabinet operation and until its poll shows [status]; returns the screen. */
    fun result(status: String): CabinetOperateResultFragment {
        val result = waitFor { fragment() as? CabinetOperateResultFragment }
        waitUntil(60_000) { view<TextView>(R.id.operate_status)?.text == status }
        return result
    }

    /** After a user's pause, taps the shown view of the front activity that carries [text] (or the clickable layout around it). */
    fun clickText(text: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        fun find(v: View): View? = if (v is TextView && v.text == text && v.isShown) v else (v as? ViewGroup)?.children?.firstNotNullOfOrNull { find(it) }
        generateSequence(waitFor { find(activity.window.decorView) }) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        idle()
    }

    /** The order's detail as the backend gives it to the app. */
    fun order(rentNo: String): JSONObject = api("order/rent/query/user/detail?rentNo=$rentNo", null, token()).getJSONObject("data")

    /** Before the app's login: the cabinet operation [path] (takeBattery, exchange, deposit) on the order at cabinet [devId], polled until done (if [poll]) as the app does. */
    fun operate(path: String, rentNo: String, devId: String, vararg more: Pair<String, String>, poll: Boolean = true) {
        val code = api(path, form("rentNo" to rentNo, "cabinetId" to devId, *more)).getJSONObject("data").getString("sendCommandCode")
        while (poll && !api("order/rent/query/searchResultAndCountdown?rentNo=$rentNo&sendCommandCode=$code", null).getJSONObject("data").getBoolean("flag")) Unit
    }

    /** A cabinet that holds a full battery of [model] (other tests of the run take and swap batteries too). */
    fun stocked(model: Int = 1): String = listOf("CAB101", "CAB102", "CAB103").first { full(it, model) > 0 }

    /** How many full batteries of [model] cabinet [devId] holds, as the backend gives it. */
    fun full(devId: String, model: Int): Int = api("goods/cabinet/getCabinetDetailByCity?devId=$devId", null).getJSONArray("data").getJSONObject(0)
        .getJSONArray("cabinetDetail").let { d -> (0 until d.length()).map { d.getJSONObject(it) }.first { it.getInt("batteryTypeId") == model }.getInt("useCount") }

    private fun paidOrder(phone: String, model: Int): String {
        apiToken = certifiedToken(phone)
        val rentNo = api("order/user/rent/create", """{"shopId":101,"goodsPriceId":11,"rentGoodsList":[{"typeCode":$model}]}""".toRequestBody("application/json".toMediaType()))
            .getJSONObject("data").getString("rentNo")
        Backend.markPaid(rentNo)
        return rentNo
    }

    private fun form(vararg params: Pair<String, String>) = FormBody.Builder().apply { params.forEach { add(it.first, it.second) } }.build()

    private fun api(path: String, body: RequestBody?, token: String? = apiToken): JSONObject {
        val request = Request.Builder().url(Constants.baseUrl + path).header("token", token!!).apply { body?.let { post(it) } }.build()
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
    }
}
