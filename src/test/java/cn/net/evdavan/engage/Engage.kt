package cn.net.evdavan.engage

import android.os.Looper
import android.view.View
import cn.net.evdavan.AppTest
import cn.net.evdavan.library.dsbridge.DWebView
import cn.net.evdavan.ui.component.scanner.ScannerActivity
import java.time.Duration
import kotlin.concurrent.thread
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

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

/** Calls the page bridge of [view] as the page's script does (window._dsbridge.call), on the bridge's own thread. */
fun AppTest.js(view: DWebView, method: String, arg: Any?) {
    val bridge = shadowOf(view.view as android.webkit.WebView).getJavascriptInterface("_dsbridge")
    thread(name = "JavaBridge") {
        bridge.javaClass.getDeclaredMethod("call", String::class.java, String::class.java).apply { isAccessible = true }
            .invoke(bridge, method, JSONObject().put("data", arg ?: JSONObject.NULL).toString())
    }.join()
    idle()
}
