package cn.net.evdavan.lease

import android.app.Activity
import android.view.View
import android.widget.TextView
import cn.net.evdavan.Constants
import cn.net.evdavan.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import stubs.backend.Backend

/** The live battery level on the order cards (goods/battery/soc/list). */
class BatteryLevelTest : LeaseTest() {

    @Test
    fun theCardShowsTheLevelTheBatteryReports() {
        val rentNo = renting("13900000251")
        home("13900000251")
        waitUntil { view<TextView>(R.id.remain_power_value)?.text == "90%" }
        Backend.soc(order(rentNo).getString("batteryNo"), 15)
        // the user leaves the app and comes back: the cards ask for their batteries' levels at once
        listOf("onPause", "onResume", "onPostResume").forEach { ReflectionHelpers.callInstanceMethod<Unit>(Activity::class.java, activity, it) }
        waitUntil { view<TextView>(R.id.remain_power_value)?.text == "15%" }
        assertTrue(view<View>(R.id.charge_low_tips) != null)
    }

    @Test @Config(qualifiers = "w360dp-h780dp")
    fun threeCardsOpenTheirSheetHalfWay() {
        repeat(3) { renting("13900000252") }
        home("13900000252")
        val sheet = home().orderListSheetBehavior
        waitUntil { sheet.state == BottomSheetBehavior.STATE_HALF_EXPANDED }
        // 2.4 cards of 285 dp (a renting card has its freeze row), over the screen less the status bar and 50 dp
        val dp = activity.resources.displayMetrics.density
        assertEquals(2.4f * 285 * dp / (Constants.deviceHeight - Constants.statusHeight - 50 * dp), sheet.halfExpandedRatio, 0.001f)
    }
}
