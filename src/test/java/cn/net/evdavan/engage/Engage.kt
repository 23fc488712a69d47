package cn.net.evdavan.engage

import android.os.Looper
import android.view.View
import cn.net.evdavan.AppTest
import cn.net.evdavan.ui.component.scanner.ScannerActivity
import java.time.Duration
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.Backend

/** A shown view by id in any showing dialog (latest first), else in the front activity, or null. */
fun <V : View> AppTest.shown(id: Int): V? = ShadowDialog.getShownDialogs().filter { it.isShowing }.reversed()
    .firstNotNullOfOrNull { it.findViewById<V>(id)?.takeIf { v -> v.isShown } } ?: view(id)

/** After a second's pause, taps the view [id] of any showing dialog or of the front activity (or, with [parent], the layout around it). */
fun AppTest.tap(id: Int, parent: Boolean = false) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    waitFor { shown<View>(id) }.let { if (parent) it.parent as View else it }.performClick()
    idle()
}

/** In the ScannerActivity the app opened, the camera reads [text]; then the activity before is in front again. */
fun AppTest.scan(text: String) {
    val before = activity
    (follow() as ScannerActivity).onScanSuccess(text, null)
    activity = before
    idle()
}

private val http = OkHttpClient.Builder().proxy(java.net.Proxy.NO_PROXY).build()

private fun api(path: String, token: String?, vararg form: Pair<String, String>): JSONObject {
    val body = FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build()
    val request = Request.Builder().url(Backend.start() + path).post(body).apply { token?.let { header("token", it) } }.build()
    return http.newCall(request).execute().use { JSONObject(it.body!!.string()) }
}

/** Precondition of another job (4): [phone]'s user has passed real-name certification, through the backend's API as the app calls it. */
fun certified(phone: String) {
    api("message/sms/send/appLogin", null, "phone" to phone)
    val token = api("account/user/login/phone/code", null, "phone" to phone, "verifyCode" to Backend.smsCode(phone)!!).getJSONObject("data").getString("token")
    val id = api("account/livingVerify/initSmartVerify", token, "certNo" to "510104199001011234", "certName" to "张三", "shopId" to "101").getString("data")
    api("account/livingVerify/describeSmartVerify", token, "certifyId" to id)
}
