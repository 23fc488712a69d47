/*
 * Draws a planned ride route on an AMap map as a single polyline and marks the end point with a
 * text bubble. The constructor converts start and end to LatLng and prepares the line style.
 * addToMap then appends every step's points, in order, to one shared PolylineOptions, adds it to
 * the map as a Polyline kept in allPolyLines, and places the end marker. removeFromMap takes that
 * marker and the tracked polylines back off the map, so it only has an effect after addToMap.
 */
package cn.net.pelrovex.mapmodule.gdmapview

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.net.evdavan.library.utils.getDp

import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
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
    private val context: Context,
    private val map: AMap,
    private val ridePath: RidePath,
    start: LatLonPoint,
    end: LatLonPoint,
    routeColor: Int
) {

    /**
     * The shared builder is styled once in init, filled by addRidePolyLines, and handed to the map
     * by addPolyLine.
     */
    private val mPolylineOptions: PolylineOptions
    private var startPoint: LatLng = LatLng(start.latitude, start.longitude)
    private var endPoint: LatLng = LatLng(end.latitude, end.longitude)

    //终点图标
    private var endMarker: Marker? = null

    // 路径上所有Polyline
    private val allPolyLines: MutableList<Polyline> = ArrayList()

    /**
     * 通过此构造函数创建骑行规划路线图层。
     */
    init {
        mPolylineOptions = PolylineOptions()
        // A zero routeColor leaves the SDK default colour and width; any other value is resolved
        // as a colour resource id, not as a raw ARGB value.
        if (routeColor != 0) {
            mPolylineOptions.color(ContextCompat.getColor(context, routeColor))
                .width(15f)
        }
    }

    /**
     * 添加骑行路线添加到地图中。
     */
    fun addToMap(msg: String, tipsBg: Int) {
        // Any exception while building or adding is caught and dropped, so whatever was added
        // before the failure stays on the map.
        runCatching {
            // Starting from an empty point list keeps a repeated call from appending the route's
            // points onto those of the previous call.
            mPolylineOptions.setPoints(ArrayList())
            for (rideStep in ridePath.steps) {
                addRidePolyLines(rideStep)
            }
            showPolyline()
            addStartAndEndMarker(msg, tipsBg)
        }
    }

    /**
     * 增加路线节点图标到地图中
     */
    private fun addStartAndEndMarker(msg: String, tipsBg: Int) {
        // The view is rendered to a bitmap by fromView below; only the text and background vary
        // between calls.
        val tipView = TextView(context).apply {
            text = msg
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
            setBackgroundResource(tipsBg)
            gravity = Gravity.CENTER_HORIZONTAL
            val padding = getDp(6f).toInt()
            setPadding(padding, padding, padding, padding)

        }

        //创建结束点图标
        val endOption = MarkerOptions()
            .position(endPoint)
            .icon(BitmapDescriptorFactory.fromView(tipView))
            .anchor(0.5f, 2.9f)

        // setToTop draws this bubble above other markers near the end point.
        endMarker = map.addMarker(endOption)
        endMarker?.setToTop()
    }

    /**
     * 移除路线
     */
    fun removeFromMap() {
        // Only the end marker and the polylines recorded by addPolyLine are removed; other
        // overlays on the map stay.
        endMarker?.remove()
        for (line in allPolyLines) {
            line.remove()
        }
    }

    /**
     * Converts the step's LatLonPoint list to LatLng in order and appends it, so consecutive steps
     * join into one continuous line.
     */
    private fun addRidePolyLines(rideStep: RideStep) {
        val latLngList= mutableListOf<LatLng>()
        rideStep.polyline.forEach {
            latLngList.add(LatLng(it.latitude, it.longitude))
        }
        mPolylineOptions.addAll(latLngList)
    }

    /**
     * 显示路线
     */
    private fun showPolyline() {
        addPolyLine(mPolylineOptions)
    }

    private fun addPolyLine(options: PolylineOptions) {
        val polyline = map.addPolyline(options)
        // Only a non-null result is tracked, so removeFromMap touches only polylines that were
        // really added.
        if (polyline != null) {
            allPolyLines.add(polyline)
        }
    }
}
