package cn.net.evdavan.map

import cn.net.evdavan.R
import com.amap.api.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Shops and cabinets on the Home map around the location; a marker tap shows its card. */
class BrowseMapTest : MapAppTest() {

    @Test
    fun cabinetMarkerShowsItsCardAndRideRoute() {
        startApp()
        val home = home()
        val map = home.binding.map.map
        // the nearest cabinet (东门大街's, the northernmost) is labelled and, over 500 m away, fitted into view with the location
        val nearest = home.markers(21).maxByOrNull { it.position.latitude }!!.position
        fun labelled() = map.mapScreenMarkers.any { it.period == 0 && it.position.latitude == nearest.latitude && it.position.longitude == nearest.longitude }
        waitUntil { Math.abs(map.cameraPosition.target.latitude - (30.6598 + nearest.latitude) / 2) < 1e-9 }
        assertTrue(labelled())
        home.tapNorthernmost(21)
        val card = texts(home.firstCard())
        assertTrue(card.toString(), card.containsAll(listOf("东门大街换电站换电柜", "东门大街换电站门前")) && card.count { Regex("可用 \\d+  充电 \\d+").matches(it) } == 2)
        waitUntil { map.polylines.isNotEmpty() }
        // a tap beside the markers closes the card, drops the ride route and labels the nearest cabinet again
        map.clickMap(LatLng(30.0, 104.0))
        idle()
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, home.bottomSheetBehavior.state)
        assertTrue(map.polylines.isEmpty() && labelled())
    }

    @Test
    fun shopsSwitchShowsShopMarkersAndTheTappedShopsCard() {
        val home = shopsHome()
        home.markers(21, 0)
        home.tapNorthernmost(22)
        val card = texts(home.firstCard(shops = true))
        assertTrue(card.toString(), card.containsAll(listOf("东门大街换电站", "东门大街换电站门前", "08:00 - 22:00")))
        // back to the cabinets: the card closes, shop markers give way to cabinet markers
        click(R.id.electric_cabinet_tv)
        home.markers(21)
        home.markers(22, 0)
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, home.bottomSheetBehavior.state)
    }

    @Test
    fun manualRefreshSaysSoTimerRefreshQuietly() {
        startApp()
        val home = home()
        val first = home.markers(21).map { it.id }
        tapLabelled(home.requireView(), "刷新")
        waitUntil { ShadowToast.showedToast("已刷新") }
        assertTrue(home.markers(21).none { it.id in first })
        // what the 3-minute timer runs: the live cabinet state is merged in, markers redrawn, no toast
        ShadowToast.reset()
        val second = home.markers(21).map { it.id }
        home.homeViewModel.fetchHighFrequencyCabinet(null)
        waitUntil { home.binding.map.map.mapScreenMarkers.none { it.id in second } }
        home.markers(21)
        assertEquals(0, ShadowToast.shownToastCount())
    }
}
