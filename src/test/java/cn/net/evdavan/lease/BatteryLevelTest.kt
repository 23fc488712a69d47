package cn.net.evdavan.lease

import android.app.Activity
import android.view.View
import android.widget.TextView
import cn.net.evdavan.R
import org.junit.Assert.assertTrue
import org.junit.Test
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
}
