package cn.net.evdavan.account

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import cn.net.evdavan.AppTest
import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.ui.component.certification.CertificationFragment
import cn.net.evdavan.ui.component.collectbike.CollectBikeFragment
import cn.net.evdavan.ui.component.usercenter.UserCenterFragment
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend

/** Calls the backend stand-in as the app would (by default with the logged-in user's token); answers its envelope. */
internal fun AppTest.api(path: String, vararg form: Pair<String, String>, token: String = token()!!): JSONObject {
    val body = FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build()
    val request = Request.Builder().url(Constants.baseUrl + path).header("token", token).post(body).build()
    return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
}

/** The ID number the test users are certified with (its check digit right). */
internal const val ID_NO = "510104199001011230"

/** The user of [token] passes real-name certification at [shopId] (the face check's two calls). */
internal fun AppTest.certify(name: String = "张三", shopId: String = "101", token: String = token()!!) {
    val id = api("account/livingVerify/initSmartVerify", "certName" to name, "certNo" to ID_NO, "shopId" to shopId, "address" to "成都市锦江区", token = token)
    api("account/livingVerify/describeSmartVerify", "certifyId" to id.getString("data"), token = token)
}

/** Logs in as the app would and answers the token. */
internal fun AppTest.token(phone: String): String {
    api("message/sms/send/appLogin", "phone" to phone, token = "")
    return api("account/user/login/phone/code", "phone" to phone, "verifyCode" to Backend.smsCode(phone)!!, token = "").getJSONObject("data").getString("token")
}

/** Starts the app and logs in (certified as [certifiedAs] at [shopId] beforehand unless null), then goes back Home past the
 *  pages a login opens: the e-bike registration advice and, for an uncertified user, the certification form. */
internal fun AppTest.loggedIn(phone: String, certifiedAs: String? = null, shopId: String = "101") {
    if (certifiedAs != null) certify(certifiedAs, shopId, token(phone))
    startApp()
    login(phone)
    waitFor { fragment() as? CollectBikeFragment }
    activity.onBackPressed()
    if (certifiedAs == null) {
        waitFor { fragment() as? CertificationFragment }
        dialog()?.dismiss()
        activity.onBackPressed()
    }
    home()
}

/** Home → user centre. */
internal fun AppTest.openUserCentre(): UserCenterFragment {
    click(R.id.user_center)
    return waitFor { (fragment() as? UserCenterFragment)?.takeIf { it.isResumed } }
}

/** Taps [button] that opens PhotoActivity, takes the photo with its camera (permission granted), returns to the app
 *  and waits for the upload, which hides the upload tip [tip]. */
internal fun AppTest.takePhoto(button: Int, tip: Int = button) {
    val main = activity
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    click(button)
    follow()
    click(R.id.take_photo)
    waitUntil { activity.isFinishing }
    activity = main
    waitUntil { fragment()!!.requireView().findViewById<View>(tip).visibility == View.GONE }
}

/** Types into the field [id] of the screen in front (the screens it hides keep their views). */
internal fun AppTest.type(id: Int, text: String) =
    (fragment()?.view?.findViewById<EditText>(id)?.takeIf { it.isShown } ?: view<EditText>(id))!!.setText(text)

/** A shown TextView of the front activity with [text], or null. */
internal fun AppTest.text(text: CharSequence, root: View = activity.window.decorView): TextView? = when {
    root is TextView && root.isShown && root.text.toString() == text.toString() -> root
    root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { text(text, root.getChildAt(it)) }
    else -> null
}
