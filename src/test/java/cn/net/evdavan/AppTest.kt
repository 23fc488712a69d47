package cn.net.evdavan

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.room.Room
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.local.db.AppDatabase
import cn.net.evdavan.ui.component.collectbike.CollectBikeFragment
import cn.net.evdavan.ui.component.home.HomeFragment
import cn.net.evdavan.util.ViewBindingClickAdapter
import java.io.File
import java.net.Proxy
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.fail
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubs.backend.Backend

/** Base of the job tests: the app runs from its launcher activity as on a phone, against the backend stand-in
 *  (native graphics and no Conscrypt: robolectric.properties). */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        /** The backend stand-in runs before the Application builds its HTTP client. */
        @BeforeClass @JvmStatic fun backend() { Backend.start() }
    }

    /** The activity in front: the last one launched or followed. */
    lateinit var activity: Activity

    /** The tap throttle of the app (a static) starts anew with the clock of each test. */
    @Before fun freshClock() = ViewBindingClickAdapter.blockDoubleFunction {}

    /** Each test (and its second run after a failure) finds the backend as new and the cabinets stocked, whatever the tests before it did. */
    @Before fun freshBackend() { Backend.reset() }

    /** Each test is a new process: no user token is held in memory from the test before. */
    @Before fun noToken() { DataRepository::class.java.getDeclaredField("userToken").run { isAccessible = true; set(null, "") } }

    /** Launches the manifest's launcher activity (through the Application) and puts it in front. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        return open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    /** Starts the activity the app asked for last (startActivity, past the permission requests Robolectric records so) and puts it in front. */
    fun follow(): Activity = open(waitFor {
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.action != "android.content.pm.action.REQUEST_PERMISSIONS" }
    })

    /** Starts the activity of [intent] (ended with the test) and puts it in front. */
    fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().also { opened += it }.get()
        return activity
    }

    private val opened = mutableListOf<ActivityController<*>>()

    /** The activities of a test end with it (a live one would go on observing the app's shared state in later tests). */
    @After fun closeActivities() = opened.asReversed().forEach { runCatching { it.pause().stop().destroy() } }

    /** Turns the phone: the activity in front is made anew from its saved state, fragments and dialogs too. */
    fun rotate(): Activity {
        activity = opened.last { it.get() === activity }.recreate().get()
        return activity
    }

    /** Launcher → privacy dialog agreed → location granted → MainActivity with HomeFragment resumed. */
    fun startApp(): FragmentActivity {
        launch()
        click(R.id.tv_agree_privacy_agreement)
        grantPermissions()
        follow()
        home()
        return activity as FragmentActivity
    }

    /** Waits until HomeFragment is the resumed destination and returns it. */
    fun home(): HomeFragment = waitFor { (fragment() as? HomeFragment)?.takeIf { it.isResumed } }

    /** Logs in through the app's own UI (Home login tip, phone + SMS code); ends with the token stored.
     *  The stand-in's users and orders last the whole run: give each test its own phone. */
    fun login(phone: String) {
        click(R.id.tip_layout)
        waitFor { view<EditText>(R.id.phone)?.takeIf { it.isShown } }.setText(phone)
        click(R.id.sms_button)
        // the countdown starts when the app has the send's answer (and knows which host sent it, the login goes there too)
        waitUntil { view<TextView>(R.id.sms_button)?.text?.endsWith("秒") == true }
        view<EditText>(R.id.sms)!!.setText(Backend.smsCode(phone))
        view<CheckBox>(R.id.agreement)!!.isChecked = true
        click(R.id.phone_login_button)
        waitUntil { token() != null }
    }

    /** Presses the system Back. */
    fun back() {
        (activity as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        idle()
    }

    /** Closes what the app shows after a login (event and notice dialogs, the day's e-bike registration page) as a user would, until it stays calm. */
    fun closePrompts() {
        var calm = 0
        waitUntil(60_000) {
            val nav = (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.fragment)!!
            val open = nav.childFragmentManager.fragments.mapNotNull { (it as? DialogFragment)?.dialog?.takeIf { d -> d.isShowing } } + listOfNotNull(dialog())
            open.forEach { it.cancel() }
            if (fragment() is CollectBikeFragment) back()
            calm = if (open.isEmpty() && fragment() !is CollectBikeFragment) calm + 1 else 0
            calm > 50
        }
    }

    /** The user's token stored in Room, or null. */
    fun token(): String? = runBlocking { db.userDao().getAll().firstOrNull()?.token }

    /** The app's Room database. */
    val db: AppDatabase by lazy { Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "cos_bike_database").build() }

    /** Grants the permissions the front activity asked for last and answers its request; returns them. */
    fun grantPermissions(): List<String> {
        val request = waitFor { shadowOf(activity).lastRequestedPermission }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        idle()
        return request.requestedPermissions.toList()
    }

    /** Runs the main looper's tasks that are due now. */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets time pass on the main looper (its delayed tasks run) while background threads work, until [condition] holds. */
    fun waitUntil(timeout: Long = 30_000, condition: () -> Boolean) {
        waitFor(timeout) { condition().takeIf { it } }
    }

    /** Like [waitUntil], returning the first non-null value of [value]. */
    fun <T> waitFor(timeout: Long = 30_000, value: () -> T?): T {
        val end = System.currentTimeMillis() + timeout
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            value()?.let { return it }
            if (System.currentTimeMillis() > end) fail("timed out waiting; in front: " + runCatching { listOf(activity, fragment(), dialog()) }.getOrNull())
            Thread.sleep(20)
        }
    }

    /** The fragment shown by the front activity's navigation host, or null. */
    fun fragment(): Fragment? = (activity as? FragmentActivity)?.supportFragmentManager
        ?.findFragmentById(R.id.fragment)?.childFragmentManager?.primaryNavigationFragment

    /** The latest dialog still showing, or null. */
    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** A view of the latest showing dialog by id, or null. */
    fun <V : View> dialog(id: Int): V? = dialog()?.findViewById(id)

    /** A shown view of the front activity by id, or null. */
    fun <V : View> view(id: Int): V? = shown(activity.window.decorView, id)

    /** A shown view of the front screen (the fragment shown) by id (the fragments hidden below it hold views of the same ids), or null. */
    fun <V : View> frontView(id: Int): V? = fragment()?.view?.findViewById<V>(id)?.takeIf { it.isShown }

    /** The text of the front screen's view [id], if shown. */
    fun frontText(id: Int) = frontView<TextView>(id)?.text?.toString()

    /** After a second's pause (as a user's), taps the view [id] of the front screen. */
    fun tapFront(id: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitFor { frontView<View>(id) }.performClick()
        idle()
    }

    /** The first shown view with [id] under [v] (the screens kept hidden below the front one hold the same ids). */
    @Suppress("UNCHECKED_CAST")
    private fun <V : View> shown(v: View, id: Int): V? = if (v.id == id && v.isShown) v as V
        else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { shown<V>(g.getChildAt(it), id) } }

    /** After a second's pause (as a user's), taps the view [id] of the latest dialog, else of the front activity. */
    fun click(id: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitFor { dialog<View>(id) ?: view<View>(id) }.performClick()
        idle()
    }

    private val http = OkHttpClient.Builder().proxy(Proxy.NO_PROXY).build()

    /** Calls the backend stand-in as the app would (a POST with a form, else a GET); answers the envelope's data. */
    fun call(path: String, token: String?, vararg form: Pair<String, Any>): Any? {
        val body = FormBody.Builder().apply { form.forEach { add(it.first, "${it.second}") } }.build()
        val req = Request.Builder().url(Backend.start() + "app_exchange_v1/" + path)
        if (form.isNotEmpty()) req.post(body)
        token?.let { req.header("token", it) }
        return http.newCall(req.build()).execute().use { JSONObject(it.body!!.string()) }.opt("data")
    }

    /** A user logged in by SMS code and certified by face through the backend's API; answers the token. */
    fun certifiedToken(phone: String): String {
        call("message/sms/send/appLogin", null, "phone" to phone)
        val token = (call("account/user/login/phone/code", null, "phone" to phone, "verifyCode" to Backend.smsCode(phone)!!) as JSONObject).getString("token")
        val id = call("account/livingVerify/initSmartVerify", token, "certNo" to "51010119900101123X", "certName" to "张三", "shopId" to 101)
        call("account/livingVerify/describeSmartVerify", token, "certifyId" to id!!)
        return token
    }

    /** Draws [root] (by default the front activity's window) to a PNG file. */
    fun screenshot(file: File, root: View = activity.window.decorView) {
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.absoluteFile.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
