package cn.net.evdavan.map

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.net.evdavan.AppTest
import cn.net.evdavan.R
import cn.net.evdavan.ui.component.home.HomeFragment
import com.amap.api.maps.model.Marker
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Steps shared by the map job tests, on a phone-sized screen. */
@Config(qualifiers = "w360dp-h780dp")
abstract class MapAppTest : AppTest() {

    /** The Home map's markers of [period] (21 cabinets, 22 shops), once there are [count] of them. */
    fun HomeFragment.markers(period: Int, count: Int = 3): List<Marker> =
        waitFor { binding.map.map.mapScreenMarkers.filter { it.period == period }.takeIf { it.size == count } }

    /** Taps the northernmost marker of [period] on the Home map (东门大街换电站's shop or cabinet). */
    fun HomeFragment.tapNorthernmost(period: Int) =
        binding.map.map.clickMarker(markers(period).maxByOrNull { it.position.latitude }!!)

    /** The first card of the Home bottom sheet's cabinet list (cabinet markers) or shop list. */
    fun HomeFragment.firstCard(shops: Boolean = false): View = waitFor {
        if (shops) homeSelectShopListFragment.binding?.homeShopList?.getChildAt(0)
        else homeSelectCabinetListFragment.binding?.homeBikeCabinetList?.getChildAt(0)
    }

    /** Home with the shop markers shown (the 网点 switch). */
    fun shopsHome(): HomeFragment {
        startApp()
        click(R.id.outlets_tv)
        return home()
    }

    /** The texts shown in [v], in layout order. */
    fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** After a second's pause, taps [v]. */
    fun tap(v: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        v.performClick()
        idle()
    }

    /** Taps the view holding the text [text] in [root] (a bound layout whose label is that text). */
    fun tapLabelled(root: View, text: String) = tap(find(root) { it is TextView && it.text.toString() == text }!!.parent as View)

    private fun find(v: View, match: (View) -> Boolean): View? = if (match(v)) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), match) } }
}
