/*
 * Opens a cabinet's or a shop's detail page from the first card of the Home bottom sheet, checks
 * the texts shown, and follows the page's navigation button. routeInAMap installs the AMap package
 * only in Robolectric's package manager, so the app's maps-app chooser can offer it; it then picks
 * that entry and returns the URI of the activity that was started. Before that install, a
 * navigation tap only produces a toast. The shop test also checks that the phone icon dials the
 * shop's number.
 */
package cn.net.evdavan.map

import android.Manifest
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.view.View
import cn.net.evdavan.R
import cn.net.evdavan.ui.component.home.cabinet.CabinetDetailFragment
import cn.net.evdavan.ui.component.home.shop.ShopDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Shop and cabinet detail, and the route in a maps app. */
class DetailNavigationTest : MapAppTest() {

    /** Taps [navigation] with AMap's app installed, picks it and returns the route the app opened. */
    private fun routeInAMap(navigation: View): String {
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "com.autonavi.minimap" })
        tap(navigation)
        // The chooser dialog's first shown text is the AMap entry, so the dialog lists the
        // installed app.
        assertEquals("高德地图", texts(dialog()!!.window!!.decorView).first())
        click(R.id.title)
        // nextStartedActivity takes the Intent that the app started, and its data is the route
        // URI.
        return shadowOf(activity).nextStartedActivity.data.toString()
    }

    @Test
    fun cabinetDetailNavigatesInAMapsApp() {
        startApp()
        val home = home()
        home.tapNorthernmost(21)
        tap(home.firstCard())
        val detail = waitFor { fragment() as? CabinetDetailFragment }
        val shown = texts(detail.requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf("东门大街换电站换电柜", "东门大街换电站门前", " 空仓 ", "60V24AH")) && shown.count { Regex("可用 \\d+  充电 \\d+").matches(it) } == 2)
        assertEquals(View.GONE, detail.binding.noBattery.visibility)
        // no maps app: the user is told to get one
        tap(detail.binding.navigation)
        assertEquals("请先下载地图软件", ShadowToast.getTextOfLatestToast())
        val cabinet = detail.binding.bikeCabinet!!
        val route = routeInAMap(detail.binding.navigation)
        // The start point is the fixed test location 30.6598, 104.0657, labelled as the current
        // location.
        assertTrue(route, route.startsWith("amapuri://route/plan/?sid=&slat=30.6598&slon=104.0657&sname=当前位置"))
        // A cabinet's destination is its latitudeManual/longitudeManual, and the name is
        // URI-encoded.
        assertTrue(route, route.contains("&dlat=${cabinet.latitudeManual}&dlon=${cabinet.longitudeManual}&dname=${Uri.encode("东门大街换电站门前")}"))
    }

    @Test
    fun shopDetailShowsItsBatteriesAndNavigates() {
        val home = shopsHome()
        home.tapNorthernmost(22)
        tap(home.firstCard(shops = true))
        val detail = waitFor { fragment() as? ShopDetailFragment }
        // The battery rows load after the page opens, and texts() skips views that are not shown,
        // so the test waits for both rows first.
        waitUntil { detail.binding.batteryList.childCount == 2 }
        val shown = texts(detail.requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf("东门大街换电站", "东门大街换电站门前", "02880001010", "48V20AH", "60V24AH")))
        assertEquals(View.GONE, detail.binding.noBattery.visibility)
        val shop = detail.binding.shopOutlet!!
        val route = routeInAMap(detail.binding.navigation)
        // A shop's destination uses its plain latitude/longitude fields.
        assertTrue(route, route.contains("&dlat=${shop.latitude}&dlon=${shop.longitude}&dname=${Uri.encode("东门大街换电站门前")}"))
        // the phone icon dials the shop (call permission already given)
        shadowOf(activity.application).grantPermissions(Manifest.permission.CALL_PHONE)
        tap(detail.binding.phoneIcon)
        val dial = shadowOf(activity).nextStartedActivity
        // Comparing pairs checks the action and the number in one assertion.
        assertEquals(Intent.ACTION_DIAL to "tel:02880001010", dial.action to dial.data.toString())
    }
}
