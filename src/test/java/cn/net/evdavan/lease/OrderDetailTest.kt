/*
 * Drives the order detail page and the order history against the backend stub, with each order set
 * up beforehand through the backend's API rather than the app. Each test logs in through Home,
 * walks the UI and checks what the app shows or launches against what the backend reports for the
 * same order or shop. The private detail helper creates the order, opens Home, then opens the
 * card's detail page. Each test uses its own phone number, so each has a separate user.
 */
package cn.net.evdavan.lease

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import cn.net.evdavan.R
import cn.net.evdavan.library.repository.entity.domain.LocationDO
import cn.net.evdavan.ui.component.map.MapActivity
import cn.net.evdavan.ui.component.order.OrderDetailFragment
import cn.net.evdavan.ui.component.order.protocols.ProtocolsFragment
import cn.net.evdavan.ui.component.usercenter.historyorder.HistoryOrderFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The order detail (contract, battery location, the shop's phone) and the history of orders. */
class OrderDetailTest : LeaseTest() {

    /** Home with a renting order of [phone], then its detail page through the card. */
    private fun detail(phone: String): String {
        // The order must exist before Home loads, because openDetail reaches it through the Home
        // card and waits until the page shows this rentNo.
        val rentNo = renting(phone)
        home(phone)
        openDetail(rentNo)
        return rentNo
    }

    @Test
    fun contract() {
        val rentNo = detail("13900000241")
        click(R.id.tv_protocols)
        waitFor { fragment() as? ProtocolsFragment }
        // the order's contract PDF, downloaded into the app's (external) files for the PDF view
        val pdf = waitFor { listOf(activity.getExternalFilesDir(null), activity.filesDir).map { File(it, "protocols.pdf") }.firstOrNull { it.exists() && it.readText().endsWith("%%EOF\n") } }
        assertTrue(pdf.readText().contains("Lease contract $rentNo"))
    }

    @Test
    fun batteryLocationAndTheShopsPhone() {
        detail("13900000242")
        val main = activity
        click(R.id.battery_location)
        val map = follow() as MapActivity
        // the battery is reported at its shop (101, the order's), the route drawn from the user to it
        val shop = api("goods/shop/common/getPutShopInfoByDevId", "devId" to "CAB101").getJSONObject("data")
        // The map page gets the battery's position as a LocationDO extra; both coordinates are
        // compared with the shop's within 1e-9.
        val target = map.intent.getSerializableExtra("targetLocation") as LocationDO
        assertEquals(shop.getDouble("latitude"), target.latitude!!, 1e-9)
        assertEquals(shop.getDouble("longitude"), target.longitudu!!, 1e-9)
        // follow() made the map the test's current activity, so it is closed and the detail page's
        // activity is restored before the next click.
        map.finish()
        activity = main
        // The call permission is granted before the tap; the dial Intent is then read from the
        // application's queue of started activities.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        click(R.id.shop_phone)
        // The dialog shows the leadingPhone that the backend reports for the cabinet's shop.
        assertEquals(shop.getString("leadingPhone"), dialog<TextView>(R.id.phone_faq)!!.text)
        click(R.id.phone_faq)
        val call = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals("tel:" + shop.getString("leadingPhone"), call.dataString)
    }

    @Test
    fun history() {
        val rentNo = renting("13900000243")
        // The return is made through the backend at CAB102, and its command result is queried
        // three times before the app starts; the history is then expected to list the order.
        val code = api("order/rent/selfReturn", "rentNo" to rentNo, "cabinetId" to "CAB102").getJSONObject("data").getString("sendCommandCode")
        repeat(3) { api("order/rent/query/searchResultAndCountdown", "sendCommandCode" to code) }
        home("13900000243")
        click(R.id.user_center)
        click(R.id.history_order)
        waitFor { fragment() as? HistoryOrderFragment }
        assertEquals("东门大街换电站", waitFor { view<TextView>(R.id.shop_name) }.text)
        click(R.id.history_order_detail)
        waitFor { fragment() as? OrderDetailFragment }
        waitUntil { view<TextView>(R.id.order_number)?.text == rentNo }
        // A finished order's detail shows the total-money block and no contract link, unlike the
        // renting order in contract().
        assertTrue(view<View>(R.id.cl_total_money) != null)
        assertTrue(view<View>(R.id.tv_protocols) == null)
    }

    @Test
    fun noFinishedOrderShowsTheEmptyHistory() {
        // Only certified, with no order created, so the history has nothing to list.
        certified("13900000244")
        home("13900000244")
        click(R.id.user_center)
        click(R.id.history_order)
        waitFor { fragment() as? HistoryOrderFragment }
        waitFor { frontView<View>(R.id.history_empty_layout) }
    }
}
