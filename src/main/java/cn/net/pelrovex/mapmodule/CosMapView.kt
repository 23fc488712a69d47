/*
 * An Android layout that holds one GDMapView, built from the same context and attributes, and
 * forwards marker, route, listener and lifecycle calls to it. The host drives the map's lifecycle
 * in one of two ways: it calls onResume, onPause and onSaveInstanceState directly, or it registers
 * MapViewLifecycleObserver, which also covers create and destroy. Use one way or the other, not
 * both, or resume and pause reach the map twice. Click callbacks reach the map only through the
 * set...Listener methods.
 */
package cn.net.pelrovex.mapmodule

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.widget.RelativeLayout

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import cn.net.evdavan.library.repository.entity.domain.LocationDO
import cn.net.evdavan.library.repository.entity.dto.BikeCabinet
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.pelrovex.mapmodule.gdmapview.GDMapView

import com.amap.api.services.core.AMapException

import java.io.IOException

import kotlin.Pair

class CosMapView @Throws(AMapException::class, IOException::class) constructor(
    context: Context, attributeSet: AttributeSet? = null
) :
    RelativeLayout(context, attributeSet) {
    /**
     * Created eagerly and added as the only child in init; every forwarding method below acts on
     * this instance.
     */
    private val mapView = GDMapView(context, attributeSet)

    init {
        addView(mapView)
    }

    fun setCurrentLocationIcon(@DrawableRes resId: Int) = mapView.setCurrentLocationIcon(resId)

    fun setRouteTipBackground(@DrawableRes resId: Int) {
        mapView.routeTipsBackgroundResId = resId
    }

    fun setRouteColorResId(@ColorRes resId: Int) {
        mapView.routeColorResId = resId
    }

    var markerShopOutletListener: (List<ShopOutlet>) -> Unit = {}

    var markerBikeCabinetListener: (List<BikeCabinet>) -> Unit = {}

    var mapClickWithoutMarkerListener: () -> Unit = {}

    /**
     * Assigns the callback to the inner map, replacing any earlier one; the callback receives a
     * nullable list.
     */
    fun setShopOutletListener(callback: (List<ShopOutlet>?) -> Unit) {
        mapView.markerShopOutletListener = callback
    }

    fun setBikeCabinetListener(callback: (List<BikeCabinet>?) -> Unit) {
        mapView.markerBikeCabinetListener = callback
    }

    fun setMapClickListener(callback: () -> Unit) {
        mapView.mapClickWithoutMarkerListener = callback
    }

    fun setOnRequestListener(onRequestListener: BaseMapView.OnRequestListener) {
        mapView.setOnRequestListener(onRequestListener)
    }

    fun showCurrentLocation(locationDO: LocationDO?) {
        mapView.showCurrentLocation(locationDO)
    }

    fun removeMarker() {
        mapView.removeMarker()
    }

    fun updateLocation(locationDO: LocationDO) = mapView.updateLocation(locationDO)
    /**
     * The two flags come before required parameters, so callers who keep the defaults (show all
     * cabinets, with counts) must name the icon and color arguments.
     */
    fun addBikeCabinetMarkersToMap(
        list: List<Pair<Pair<Double, Double>, List<BikeCabinet>>>,
        isOnlyShowAvailableCabinet: Boolean = false,
        isShowCabinetBikeCount: Boolean = true,
        @DrawableRes normalIcon: Int,
        @DrawableRes unAvailableIcon: Int,
        @DrawableRes roomNormalIcon: Int,
        @DrawableRes roomUnAvailableIcon: Int,
        @ColorRes textColor: Int
    ) {
        mapView.addBikeCabinetMarkersToMap(
            list,
            isOnlyShowAvailableCabinet,
            isShowCabinetBikeCount,
            normalIcon,
            unAvailableIcon,
            roomNormalIcon,
            roomUnAvailableIcon,
            textColor
        )
    }

    fun addShopOutletMarkersToMap(
        list: List<Pair<Pair<Double, Double>, List<ShopOutlet>>>,
        shopOutletIcon: Int, textColor: Int
    ) {
        mapView.addShopOutletMarkersToMap(list, shopOutletIcon, textColor)
    }

    fun resetCurrentClickMarker() {
        mapView.resetCurrentClickMarker()
    }

    fun showRoutePlan(
        startLat: Double, startLong: Double, endLat: Double, endLong: Double,
        isShowRoutePlan: Boolean, locationIcon: Int, textColor: Int
    ) {
        mapView.showRoutePlan(
            startLat,
            startLong,
            endLat,
            endLong,
            isShowRoutePlan,
            locationIcon,
            textColor
        )
    }

    /**
     * These are direct forwards for hosts that do not register MapViewLifecycleObserver.
     */
    fun onPause() {
        mapView.onMapPause()
    }

    fun onResume() {
        mapView.onMapResume()
    }

    fun onSaveInstanceState(outState: Bundle) {
        mapView.onMapSaveInstanceState(outState)
    }

    /**
     * Register this on a LifecycleOwner such as an Activity's lifecycle. The Bundle is captured
     * when the observer is built and handed to onMapCreate on ON_CREATE. If the observer is added
     * after creation, the lifecycle replays ON_CREATE, and ON_RESUME too if the owner is already
     * resumed.
     */
    inner class MapViewLifecycleObserver(private val savedInstanceState: Bundle?) :
        LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        fun create() {
            mapView.onMapCreate(savedInstanceState)
            Log.i("CosMapView", "======create=====")
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun start() {

        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun resume() {
            mapView.onMapResume()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun pause() {
            mapView.onMapPause()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun stop() {

        }

        /**
         * onMapDestroy can only be reached through this observer, because the outer class has no
         * destroy method.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun destroy() {
            mapView.onMapDestroy()
        }

    }
}
