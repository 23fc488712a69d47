/*
 * Opens the place search from the Home view labelled with the search text, enters a keyword and
 * checks the result rows. It then checks what picking a row or cancelling does to the map camera,
 * the pins and the bottom sheet. search() only sets the text field; the results are expected to
 * follow from that text change.
 */
package cn.net.evdavan.map

import android.view.View
import cn.net.evdavan.databinding.HomeGeoSearchFragmentBinding
import cn.net.evdavan.ui.component.home.HomeFragment
import cn.net.evdavan.ui.component.home.search.HomeGeoSearchListFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A place found by its input tips moves the Home map there. */
class PlaceSearchTest : MapAppTest() {

    private fun search(home: HomeFragment, keyword: String): HomeGeoSearchFragmentBinding {
        tapLabelled(home.requireView(), "搜索地点")
        return home.homeGeoSearchListFragment.binding.also { it.searchContent.setText(keyword) }
    }

    @Test
    fun tipMovesTheMapToThePlace() {
        startApp()
        val home = home()
        // Waiting for the cabinet markers ensures the map has loaded before the search begins.
        home.markers(21)
        val rows = search(home, "春熙路").geoSearchList
        // The keyword gives five tip rows; row 1 is the tip for the subway station.
        waitUntil { rows.childCount == 5 }
        assertEquals("春熙路地铁站", texts(rows.getChildAt(1)).single())
        // The place's coordinates are read from the adapter's list before the tap, for comparison
        // with the camera afterwards.
        val place = (rows.adapter as HomeGeoSearchListFragment.HomeGeoSearchViewAdapter).geoSearchDOList[1]
        tap(rows.getChildAt(1))
        val map = home.binding.map.map
        // the camera is on the place and its pin is there
        assertEquals(place.latitude!!, map.cameraPosition.target.latitude, 1e-9)
        assertEquals(place.longitude!!, map.cameraPosition.target.longitude, 1e-9)
        waitUntil { map.mapScreenMarkers.any { it.position.latitude == place.latitude && it.position.longitude == place.longitude } }
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, home.bottomSheetBehavior.state)
    }

    @Test
    fun blankKeywordFindsNothingAndCancelClosesTheSearch() {
        startApp()
        val home = home()
        val search = search(home, "  ")
        // A keyword of only spaces shows the empty description instead of rows.
        waitUntil { search.searchEmptyDesc.visibility == View.VISIBLE }
        assertEquals(View.GONE, search.geoSearchList.visibility)
        tap(search.cancelSearch)
        // Cancel clears the input and hides the sheet; the list becomes visible again but with no
        // rows.
        assertEquals("", search.searchContent.text.toString())
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, home.bottomSheetBehavior.state)
        assertTrue(search.geoSearchList.visibility == View.VISIBLE && search.geoSearchList.childCount == 0)
    }
}
