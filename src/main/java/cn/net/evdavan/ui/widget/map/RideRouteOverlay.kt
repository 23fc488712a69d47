/*
 * Draws one riding path on an AMap map as a single textured polyline, with a text label at the
 * destination. The constructor sets the line style and converts the start and end points. addToMap
 * joins every step's points into one PolylineOptions, adds it and places the label, and
 * removeFromMap removes both. zoomToSpan frames the start and end points.
 */
package cn.net.evdavan.ui.widget.map

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.net.evdavan.R
import cn.net.evdavan.library.utils.dp

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.RidePath
import com.amap.api.services.route.RideStep

/**
 * 骑行路线图层类。
 */
class RideRouteOverlay(
  val context: Context,
  private val map: AMap,
  private val ridePath: RidePath,
  start: LatLonPoint,
  end: LatLonPoint
) {
  /**
   * Set in init from the search library's LatLonPoint values; they are non-null once construction
   * finishes.
   */
  private var startPoint: LatLng?
  private var endPoint: LatLng?
  private val mPolylineOptions: PolylineOptions = PolylineOptions()
  private val allPolyLines = ArrayList<Polyline>()
  private var endMarker: Marker? = null

  /**
   * 添加骑行路线添加到地图上显示。
   */
  fun addToMap(msg: String) {
    try {
      // Any exception during drawing is swallowed. Whatever was added before it stays on the map
      // and is still tracked for removeFromMap.
      for (ridePath in ridePath.steps) {
        addRidePolyLines(ridePath)
      }
      showPolyline()
      addStartAndEndMarker(msg)

    } catch (_: Throwable) {
    }
  }

  private fun addStartAndEndMarker(msg: String) {
    val textView = TextView(context).apply {
      text = msg
      setTextColor(Color.WHITE)
      setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10F)
      setBackgroundResource(R.drawable.home_route_time)
      gravity = Gravity.CENTER_HORIZONTAL
      val padding = 6F.dp.toInt()
      setPadding(padding, padding, padding, padding)
    }
    // The 2.9 vertical anchor lifts the label above the end point, and setToTop draws it over
    // other markers.
    endMarker = map.addMarker(
      MarkerOptions()
        .position(endPoint)
        .icon(BitmapDescriptorFactory.fromView(textView))
        .anchor(0.5F, 2.9F)
    ).also {
      it?.setToTop()
    }
  }

  /**
   * 去掉骑行路线图层。
   */
  fun removeFromMap() {
    endMarker?.remove()
    for (line in allPolyLines) {
      line.remove()
    }
  }

  /**
   * 骑行路线规划线段
   */
  private fun addRidePolyLines(rideStep: RideStep) {
    // Each step's points are appended in order to the shared options, so all steps form one
    // continuous line added by a single addPolyline.
    val lst = ArrayList<LatLng>()
    rideStep.polyline.forEach { point ->
      lst.add(LatLng(point.latitude, point.longitude))
    }
    mPolylineOptions.addAll(lst)
  }

  private fun showPolyline() {
    addPolyLine(mPolylineOptions)
  }

  /**
   * 移动镜头到当前的视角。
   */
  fun zoomToSpan() {
    // Frames the start and end with 100 px padding. Errors from building the bounds or animating
    // are ignored.
    if (startPoint != null) {
      try {
        val bounds = latLngBounds
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100))
      } catch (_: Throwable) {
      }
    }
  }

  /**
   * 根据起终点初始化显示区域。
   */
  private val latLngBounds: LatLngBounds
    get() {
      val b = LatLngBounds.builder()
      b.include(LatLng(startPoint!!.latitude, startPoint!!.longitude))
      b.include(LatLng(endPoint!!.latitude, endPoint!!.longitude))
      return b.build()
    }

  /**
   * 自定义PolylineOptions 绑定数据
   */
  private fun addPolyLine(options: PolylineOptions) {
    // A null result is skipped, so allPolyLines holds only lines that were added.
    val polyline = map.addPolyline(options) ?: return
    allPolyLines.add(polyline)
  }

  init {
    // Besides the colour and a width of 15, a texture from the route drawable is set and drawn
    // along the line.
    mPolylineOptions.color(ContextCompat.getColor(context, R.color.location_route_plan_color))
      .width(15f).setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.route))
    startPoint = LatLng(
      start.latitude,
      start.longitude
    )
    endPoint = LatLng(
      end.latitude,
      end.longitude
    )
  }
}
