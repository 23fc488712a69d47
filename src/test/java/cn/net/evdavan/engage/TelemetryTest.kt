package cn.net.evdavan.engage

import cn.net.evdavan.AppTest
import cn.net.evdavan.R
import android.content.Intent
import cn.net.evdavan.ui.component.emergency.BluetoothExchangeBatteryActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.backend.Backend

/** The start log, a buried-point log and a Bluetooth log. */
class TelemetryTest : AppTest() {

    @Test
    fun startLogButtonLogAndBluetoothLogAreUploaded() {
        val starts = Backend.logs("log/startLog/save").size
        startApp()
        waitUntil { Backend.logs("log/startLog/save").size > starts }
        assertTrue(Backend.logs("log/startLog/save").last().startsWith("userToken=&loginType=app&")) // a guest
        click(R.id.user_center)
        waitUntil { Backend.logs("log/buriedLog/save").any { "type=app_home_page_button_click" in it && "event=app_personal_center_button" in it } }
        // the emergency Bluetooth page (as MainActivity opens it) logs leaving it to the Bluetooth log collector
        activity.startActivity(Intent(activity, BluetoothExchangeBatteryActivity::class.java))
        follow()
        click(R.id.rl_close)
        waitUntil { Backend.logs("bluetooth/buriedLog/save").any { "type=error_page_function" in it && "event=error_page_function_previous_page" in it } }
    }
}
