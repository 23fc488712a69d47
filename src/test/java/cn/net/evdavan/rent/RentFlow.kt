package cn.net.evdavan.rent

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.AppTest
import cn.net.evdavan.R
import cn.net.evdavan.ui.component.agreement.AgreementFragment
import cn.net.evdavan.ui.component.order.NewPlaceOrderFragment
import cn.net.evdavan.ui.component.order.adapter.DepositAdapter
import cn.net.evdavan.ui.component.order.wait.OrderWaitPayFragment
import cn.net.evdavan.ui.component.scanner.ScannerActivity
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.util.BlockSingleClickAdapter
import com.alipay.sdk.app.PayTask
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend

/** Set-up of the rent jobs (11-14): a certified user at the order page of a scanned cabinet. */
abstract class RentFlow : AppTest() {
    private val http = OkHttpClient.Builder().proxy(java.net.Proxy.NO_PROXY).build()

    /** The e-bike registration prompt after login is off unless a test sets it. */
    @Before fun noBikePrompt() {
        Backend.collectBike("close")
        PayTask.nextResultStatus = null
        BlockSingleClickAdapter.onBlockSingleFunction(0) {} // its tap throttle (a static) starts anew with the clock of each test
    }

    /** Taps [id] once it shows (the machine may be slow). */
    fun tap(id: Int) {
        await { dialog<View>(id) ?: view<View>(id) }
        click(id)
    }

    /** [waitFor] with room for a loaded machine. */
    fun <T> await(value: () -> T?): T = waitFor(60_000, value)

    /** Calls the backend stand-in as the app would; answers the envelope. */
    fun api(path: String, token: String? = null, vararg form: Pair<String, String>): JSONObject {
        val body = FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build()
        val request = Request.Builder().url(Backend.start() + path).post(body).apply { token?.let { header("token", it) } }.build()
        return http.newCall(request).execute().use { JSONObject(it.body!!.string()) }
    }

    /** A user of [phone] with real-name certification done, through the backend's API; answers the user's code. */
    fun certifiedUser(phone: String): String {
        api("message/sms/send/appLogin", null, "phone" to phone)
        val login = api("account/user/login/phone/code", null, "phone" to phone, "verifyCode" to Backend.smsCode(phone)!!).getJSONObject("data")
        val token = login.getString("token")
        val id = api("account/livingVerify/initSmartVerify", token, "certNo" to "510104199001011234", "certName" to "张三", "shopId" to "101").getString("data")
        api("account/livingVerify/describeSmartVerify", token, "certifyId" to id)
        return login.getString("userCode")
    }

    /** Starts the app and logs in a certified user of [phone]. */
    fun certifiedLogin(phone: String) {
        certifiedUser(phone)
        startApp()
        login(phone)
        await { (home().userViewModel.userCertificationStatusLiveData.value as? Resource.Success)?.data?.takeIf { it.status == "shop-reviewed" } }
    }

    /** The camera of the front ScannerActivity reads [text]; the activity before it comes back to the front. */
    fun scan(text: String) {
        val before = activity
        (await { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() }.let { follow() } as ScannerActivity).onScanSuccess(text, null)
        activity = before
        idle()
    }

    /** Home "租电池" → scan dialog → Scan of cabinet [devId] → battery type [type] picked. */
    fun pickBattery(devId: String = "CAB101", type: Int = 0) {
        tap(R.id.bike_lease_layout)
        tap(R.id.confirm)
        scan("https://cabinet-qr.example/c?$devId")
        val list = await { dialog<RecyclerView>(R.id.cabinet_battery_list)?.takeIf { it.childCount > 0 } }
        list.getChildAt(type).performClick()
        tap(R.id.button_ok)
    }

    /** ... → the agreement page signs (its JS bridge) → NewPlaceOrderFragment with its total computed. */
    fun orderPage(devId: String = "CAB101", type: Int = 0): NewPlaceOrderFragment {
        pickBattery(devId, type)
        await { fragment() as? AgreementFragment }
        js("agrRouter", """{"protocolNo":"P-$devId"}""")
        return await { (fragment() as? NewPlaceOrderFragment)?.takeIf { total().isNotEmpty() } }
    }

    /** The total on the pay bar. */
    fun total() = view<TextView>(R.id.pay_sure_total_money)?.text?.toString().orEmpty()

    /** Taps pay; Alipay is left (no payment), so the unpaid order opens in OrderWaitPayFragment; answers its rentNo. */
    fun payLeft(): String {
        tap(R.id.pay_button)
        await { fragment() as? OrderWaitPayFragment }
        return await { view<TextView>(R.id.rent_No_value)?.text?.toString()?.ifEmpty { null } }
    }

    /** Taps the deposit type titled [title] on the order page. */
    fun pickDeposit(title: String) {
        val list = view<RecyclerView>(R.id.deposit_list)!!
        val i = (list.adapter as DepositAdapter).list.indexOfFirst { it.data.title == title }
        list.scrollToPosition(i)
        idle()
        await { list.findViewHolderForAdapterPosition(i) }.itemView.performClick()
        idle()
    }

    /** The backend's status of the user's order [rentNo]. */
    fun orderStatus(rentNo: String) = api("order/rent/query/user/orderStatus", token(), "rentNo" to rentNo).getJSONObject("data").getString("rentStatus")

    /** The web page of the front screen calls the app's JS bridge (dsbridge `_dsbridge.call`). */
    fun js(method: String, data: String) {
        val web = find(activity.window.decorView, WebView::class.java)!!
        val bridge = shadowOf(web).getJavascriptInterface("_dsbridge")
        bridge.javaClass.getMethod("call", String::class.java, String::class.java).apply { isAccessible = true }
            .invoke(bridge, method, """{"data":$data}""")
        idle()
    }

    private fun <V : View> find(v: View, c: Class<V>): V? = if (c.isInstance(v)) c.cast(v)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), c) } }
}
