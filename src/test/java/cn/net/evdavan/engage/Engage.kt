package cn.net.evdavan.engage

import android.os.Looper
import android.view.View
import cn.net.evdavan.AppTest
import java.time.Duration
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
