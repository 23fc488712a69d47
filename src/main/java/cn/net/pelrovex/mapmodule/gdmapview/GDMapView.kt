/*
 * Hosts an AMap TextureMapView that shows the user's location, outlet and bike cabinet markers,
 * and a riding route to a tapped marker, serving as the BaseMapView for the rest of the app.
 * updateLocation decides when the camera jumps to the user. Each add call replaces the previous
 * markers through removeMarker. Taps are told apart by the marker's period tag (22 for outlets, 21
 * for cabinets), then the matching listener runs and an async ride search starts, whose result
 * draws a RideRouteOverlay. Each finished camera move reverse-geocodes the centre; a new city
 * clears the markers and asks requestListener for data, unless showRoutePlan has switched into
 * route mode. The host must forward lifecycle calls through the onMap* methods.
 */
package cn.net.pelrovex.mapmodule.gdmapview

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.lifecycle.LifecycleObserver
import cn.net.evdavan.library.repository.entity.domain.LocationDO
import cn.net.evdavan.library.repository.entity.dto.BikeCabinet
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.pelrovex.mapmodule.BaseMapView
import cn.net.pelrovex.mapmodule.BaseMapView.OnRequestListener
import cn.net.pelrovex.mapmodule.CosCoordinateView
import cn.net.pelrovex.mapmodule.util.MapUtil
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.animation.ScaleAnimation
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import java.io.IOException

/**
 * 地图默认缩放等级
 */
const val MAP_ZOOM_VALUE = 14f

/**
 * 自行车柜
 */
const val BIKE_CABINET_TYPE = 21

/**
 * 网点柜
 */
const val SHOP_OUTLET_TYPE = 22

/**
 * @description 高德地图
 */
class GDMapView @JvmOverloads @Throws(AMapException::class, IOException::class) constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : TextureMapView(context, attributeSet),
    LifecycleObserver, AMap.OnMarkerClickListener,
    GeocodeSearch.OnGeocodeSearchListener, AMap.OnCameraChangeListener, RouteSearch.OnRouteSearchListener,
    AMap.OnMapClickListener, BaseMapView {
    /**
     * 当前点击的 Marker
     */
    private var currentMarker: Marker? = null
    /**
     * Set to true after a location update that carries no error code or a non-zero one. While
     * true, later failures do not move the camera again, and showCurrentLocation jumps to the
     * stored coordinates instead of relying on the location layer.
     */
    private var isCityCenterLocation = false
    /**
     * Last location passed to updateLocation. Marker clicks and cabinet distance checks read its
     * latitude and longitudu with !!, so once it is set both must be non-null.
     */
    override var locationDO: LocationDO? = null
    /**
     * Must be assigned, directly or through setOnRequestListener, before onRegeocodeSearched first
     * reports a new city; reading it earlier throws UninitializedPropertyAccessException.
     */
    override lateinit var requestListener: OnRequestListener

    /** 路线规划实例 */
    private var rideRouteOverlay: RideRouteOverlay? = null

    /** 路线终点标记 */
    private var destinationMarker: Marker? = null

    /** 路线颜色  */
    override var routeColorResId = 0

    /** 路线提示背景  */
    override var routeTipsBackgroundResId = 0
    /**
     * Camera target captured at the first onCameraChange of a move and cleared again in
     * onCameraChangeFinish.
     */
    private var startLatLng: LatLng? = null
    private val myLocationStyle = MyLocationStyle()
    /**
     * Only the first successful fix moves the camera; later fixes switch the location layer to
     * SHOW so the user's panning is kept.
     */
    private var isFirstLocation = true
    /**
     * Markers currently on the map from the latest add call; removeMarker removes exactly these.
     */
    private var markerList = emptyList<Marker>()
    /**
     * Each outlet marker paired with the outlets it stands for, so a tap can be resolved by marker
     * id in onMarkerClick.
     */
    private var shopOutletList = emptyList<Pair<Marker, List<ShopOutlet>>>()
    private var bikeCabinetList = emptyList<Pair<Marker, List<BikeCabinet>>>()

    /** 网点标记点回调  */
    override var markerShopOutletListener: ((List<ShopOutlet>?) -> Unit) = {}

    /** 箱车标记点回调  */
    override var markerBikeCabinetListener: (List<BikeCabinet>?) -> Unit = { _ -> }

    /** 地图点击了空白（非坐标）位置  */
    override var mapClickWithoutMarkerListener: (() -> Unit) = {}
    /**
     * City the map is currently treated as showing. It is seeded from the first location update
     * and later replaced by reverse-geocode results; a mismatch with the geocoded city triggers a
     * reload.
     */
    private var currentCity = ""

    /** 是否是清除路线规划  */
    private var isCleanRoutePlan = true
    /**
     * Scales a tapped cabinet marker up to 1.4x over 1 ms; markerUnClickAnimation below reverses
     * it on the previously selected marker.
     */
    private val markerClickAnimation =
        ScaleAnimation(1f, 1.4f, 1f, 1.4f).apply { duration = 1L;fillMode = 1 }
    private val markerUnClickAnimation =
        ScaleAnimation(1.4f, 1f, 1.4f, 1f).apply { duration = 1L;fillMode = 1 }

    /** 路线  */
    private var routeSearch: RouteSearch? = null

    /** 逆编码  */
    private var geocoderSearch: GeocodeSearch? = null

    init {
        // Continuous location mode with a 2000 ms interval; LOCATE type recentres the camera on
        // the fix.
        myLocationStyle.interval(2000) // 设置连续定位模式下的定位间隔(2秒)
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE)
        map.isMyLocationEnabled = true
        myLocationStyle.showMyLocation(true)
        myLocationStyle.strokeColor(Color.argb(180, 3, 145, 255))
        myLocationStyle.strokeWidth(2f)
        myLocationStyle.radiusFillColor(Color.argb(10, 0, 0, 180))
        // The style object is applied here once; later calls such as setCurrentLocationIcon change
        // it but take effect only when it is assigned to map.myLocationStyle again.
        map.myLocationStyle = myLocationStyle
        // 设置默认缩放为14
        map.animateCamera(CameraUpdateFactory.zoomTo(14F))
        // 定制地图
        map.setCustomMapStyle(
            CustomMapStyleOptions()
                .setEnable(true)
                .setStyleData(context.assets.open("style.data").use { it.readBytes() })
                .setStyleExtraData(context.assets.open("style_extra.data").use { it.readBytes() })
        )
        // The style files are read from assets, so a missing file surfaces as the IOException
        // declared on the constructor.
        val uiSetting = map.uiSettings
        uiSetting.isZoomControlsEnabled = false
        map.setOnMapLoadedListener {
        }
        // This view is registered as the marker, camera and click listener, so the overrides below
        // receive all map events.
        map.setOnMarkerClickListener(this)
        map.setOnCameraChangeListener(this)
        map.setOnMapClickListener(this)
        // RouteSearch and GeocodeSearch are created with this view as callback; their results
        // arrive in onRideRouteSearched and onRegeocodeSearched.
        routeSearch = RouteSearch(context).apply { setRouteSearchListener(this@GDMapView) }
        geocoderSearch = GeocodeSearch(context).apply { setOnGeocodeSearchListener(this@GDMapView) }
    }

    /**
     * @description 自定义定位标志位图标
     * @param icon 标志位图标
     */
    override fun setCurrentLocationIcon(@DrawableRes icon: Int) {
        // Only modifies myLocationStyle; the new icon shows once updateLocation or
        // showCurrentLocation reassigns the style to the map.
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(icon))
    }

    /**
     * @description 更新定位信息
     * @param locationDO 定位信息
     */
    override fun updateLocation(locationDO: LocationDO) {
        // Only the first city seen is stored here; afterwards currentCity changes only through
        // reverse geocoding.
        if (currentCity.isEmpty()) {
            currentCity = locationDO.city ?: ""
        }
        this.locationDO = locationDO
        // A null or non-zero errorCode counts as failure. Example: failures with code 12, then 12,
        // then a success: the first failure moves the camera to the given coordinates, the second
        // does nothing, and the success is then treated as the first fix and moves the camera
        // again.
        if (locationDO.errorCode == null || locationDO.errorCode != 0) {
            if (!isCityCenterLocation) {
                moveToLocation(locationDO.latitude ?: 0.0, locationDO.longitudu ?: 0.0)
            }
            isCityCenterLocation = true
        } else {// 定位成功回调信息，设置相关消息
            if (isFirstLocation) {
                isFirstLocation = false
                moveToLocation(locationDO.latitude ?: 0.0, locationDO.longitudu ?: 0.0)
                map.myLocationStyle = myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE)
            } else {
                // Later successful fixes update the blue dot without pulling the camera back.
                map.myLocationStyle = myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW)
            }
            isCityCenterLocation = false
        }
    }

    /**
     * @description 视图至自己的位置
     * @param location 当前定位
     */
    override fun showCurrentLocation(location: LocationDO?) {
        // After a failed fix there is no reliable location layer, so the camera jumps to the given
        // coordinates, falling back to (0, 0) for null values.
        if (isCityCenterLocation) { // 主动回到定位
            moveToLocation(location?.latitude ?: 0.0, location?.longitudu ?: 0.0)
        } else {
            // Reapplying LOCATE makes the location layer recentre on the current fix; then only
            // the zoom is reset to 14.
            map.myLocationStyle = myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE)
            map.moveCamera(CameraUpdateFactory.zoomTo(14f))
        }
    }

    /** 移动到位置上  */
    private fun moveToLocation(
        latitude: Double = 0.0, longitude: Double = 0.0,
        zoomSize: Float = 14.0f
    ) {
        // Defaults give (0, 0) at zoom 14; bearing and tilt are fixed at 10 degrees on every move.
        val latLng = LatLng(latitude, longitude)
        map.moveCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition
                    .builder()
                    .target(latLng)
                    .zoom(zoomSize)
                    .bearing(10f)
                    .tilt(10f)
                    .build())
        )
    }

    /**
     * @description 添加网点Maker
     * @param shopOutletList    网点实体
     * @param icon  网点Maker资源ID
     */
    override fun addShopOutletMarkersToMap(shopOutletList: List<Pair<Pair<Double?, Double?>, List<ShopOutlet>>>,
                                           @DrawableRes icon: Int,
                                           @ColorInt colorResId: Int) {
        // Clearing the selection first means no stale cabinet marker is animated back after its
        // marker is removed.
        currentMarker = null
        removeMarker()
        // One MarkerOptions with a view-rendered icon is reused, and its position is overwritten
        // for each entry before addMarker.
        val markerOption = MarkerOptions().icon(
            BitmapDescriptorFactory.fromView(
                CosCoordinateView(context, icon, colorResId)
            )
        )
        // Positions come from the pair's coordinates and are unwrapped with !!, so a null latitude
        // or longitude throws. Period 22 is the tag onMarkerClick checks to recognise outlets.
        val list = shopOutletList.map { pair ->
            map.addMarker(
                markerOption
                    .position(LatLng(pair.first.first!!, pair.first.second!!))
                    .period(22) // 网点标记
                    .zIndex(0.5f)
            ) to pair.second
        }.toList()
        this.shopOutletList = list
        markerList = list.map { it.first }.toMutableList()
    }

    /**
     * @description 添加箱车Maker
     * @param bikeList 箱车
     * @param isOnlyShowAvailableCabinet 是否只显示可用箱车
     * @param isShowCabinetBikeCount 是否显示箱车可用车辆数
     * @param normalIcon 正常的箱车图标
     * @param unAvailableIcon 不可用的箱车图标
     * @param roomNormalIcon  机房正常的箱车图标
     * @param roomUnAvailableIcon  机房不可用的箱车图标
     */
    override fun addBikeCabinetMarkersToMap(bikeList: List<Pair<Pair<Double?, Double?>, List<BikeCabinet>>>,
                                            isOnlyShowAvailableCabinet: Boolean,
                                            isShowCabinetBikeCount: Boolean,
                                            normalIcon: Int,
                                            unAvailableIcon: Int,
                                            roomNormalIcon: Int,
                                            roomUnAvailableIcon: Int,
                                            @ColorInt colorResId: Int) {
        // Null when there is no location yet; in that case the nearest-cabinet camera fit below is
        // skipped.
        val myLatLng = locationDO?.run { LatLng(locationDO!!.latitude!!, locationDO!!.longitudu!!) }
        currentMarker = null
        // An empty list returns before removeMarker, so the previous markers stay on the map.
        if (bikeList.isEmpty()) {
            return
        }
        // 500 serves both as the starting value and as the threshold for moving the camera below.
        var distance = 500f
        var latLng: LatLng? = null
        removeMarker()
        val list = bikeList.map {
            val list = it.second.filter { cabinet -> (cabinet.available() || isOnlyShowAvailableCabinet) }
            // Groups with more than one cabinet use the room icons; the count shown is the sum of
            // useNum over the kept cabinets, and each value is unwrapped with !!. A single cabinet
            // shows its own useNum when it is present.
            var view = if (it.second.size > 1) {
                if (list.isEmpty()) CosCoordinateView(
                    context,
                    roomUnAvailableIcon,
                    colorResId
                ) else CosCoordinateView(context, roomNormalIcon, colorResId)
                    .apply {
                        if (list.isNotEmpty() && isShowCabinetBikeCount) {
                            setShowCount(list.sumOf { it.useNum!! }.toString())
                        }
                    }
            } else {
                if (list.isEmpty()) {
                    CosCoordinateView(
                        context,
                        unAvailableIcon,
                        colorResId
                    )
                } else {
                    CosCoordinateView(context, normalIcon, colorResId)
                        .apply {
                            if (list.isNotEmpty() && isShowCabinetBikeCount) {
                                list[0].useNum?.let { count -> setShowCount(count.toString()) }
                            }
                        }
                }
            }
            // 计算最近的位置
            if (myLatLng != null) {
                // Distance is measured to the first cabinet's manual coordinates, not to the
                // marker position.
                LatLng(it.second[0].latitudeManual!!, it.second[0].longitudeManual!!).let { location ->
                    AMapUtils.calculateLineDistance(myLatLng, location).run {
                        // The first measured distance always replaces the 500 start value, and
                        // later ones replace it only if smaller, so the loop keeps the minimum.
                        // Example: 800 m then 650 m gives 650 m.
                        if (this < distance || distance == 500f) {
                            distance = this
                            latLng = location
                        }
                    }
                }
            }
            // Period 21 marks cabinet markers for onMarkerClick; the pair keeps the cabinets for
            // lookup by marker id.
            map.addMarker(
                MarkerOptions().icon(BitmapDescriptorFactory.fromView(view))
                    .position(LatLng(it.first.first!!, it.first.second!!)).period(21) // 箱车标记
            ) to it.second
        }.toList()
        bikeCabinetList = list
        markerList = list.map { it.first }.toMutableList()
        // 已经切换了城市，不再回调自己定位
        if (currentCity != locationDO?.city) return
        // Only when even the nearest cabinet is over 500 m away is the camera fitted to show both
        // the user and that cabinet with 320 px padding. Example: nearest 650 m moves the camera;
        // nearest 300 m leaves it.
        if (distance > 500 && latLng != null) { // 回调自己定位
            val builder = LatLngBounds.builder()
            builder.include(myLatLng).include(latLng)
            map.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 320))
        }
    }

    /**
     * Also clears any ride route drawn for the old markers; the destination marker from
     * showRoutePlan is not in markerList and stays.
     */
    override fun removeMarker() {
        rideRouteOverlay?.removeFromMap()
        markerList.forEach {
            it.remove()
        }
        markerList = emptyList()
    }

    /**
     * Always returns true, which tells AMap the tap is handled so its default marker behaviour
     * does not run.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        if (marker?.period == 22) { // 网点
            rideRouteOverlay?.removeFromMap()
            // Passes null to the listener when the marker is not found in the current outlet list.
            markerShopOutletListener(shopOutletList.firstOrNull { marker.id == it.first.id }?.second)
            // A route is planned only once a location exists; the result is drawn later by
            // onRideRouteSearched.
            locationDO?.let {
                val startLatLng = LatLng(it.latitude!!, it.longitudu!!)
                routePlan(startLatLng, marker.position)
            }
            return true
        } else if (marker?.period == 21) { // 箱车
            rideRouteOverlay?.removeFromMap()
            // 设置当前的可用 Marker
            val isNotSame = currentMarker != marker
            if (isNotSame) {
                currentMarker?.setAnimation(markerUnClickAnimation)
                currentMarker?.startAnimation()
            }
            currentMarker = marker
            locationDO?.let {
                val startLatLng = LatLng(it.latitude!!, it.longitudu!!)
                routePlan(startLatLng, marker.position)
            }
            markerBikeCabinetListener(bikeCabinetList.firstOrNull { marker.id == it.first.id }?.second)
            if (isNotSame) {
                marker.setAnimation(markerClickAnimation)
                marker.startAnimation()
            }
            return true
        }
        return true
    }


    /** 路线规划  */
    private fun routePlan(startLatLng: LatLng, endLatLng: LatLng) {
        // Starts an asynchronous ride search from start to end; the result arrives in
        // onRideRouteSearched.
        val fromAndTo = RouteSearch.FromAndTo(
            LatLonPoint(startLatLng.latitude, startLatLng.longitude),
            LatLonPoint(endLatLng.latitude, endLatLng.longitude)
        )
        val query = RouteSearch.RideRouteQuery(fromAndTo)
        routeSearch?.calculateRideRouteAsyn(query)
    }

    override fun onCameraChange(cameraPosition: CameraPosition?) {
        if (startLatLng == null) {
            // Keeps the first target of a camera move; the !! throws if AMap passes a null
            // position.
            startLatLng = cameraPosition?.target!!
        }
    }

    override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
        val latLng = cameraPosition?.target
        // Reverse-geocodes the settled camera centre within 500 m using AMap coordinates; the city
        // comparison happens in onRegeocodeSearched.
        RegeocodeQuery(
            LatLonPoint(latLng!!.latitude, latLng.longitude),
            500f,
            GeocodeSearch.AMAP
        ).apply {
            geocoderSearch?.getFromLocationAsyn(this)
        }
        startLatLng = null
    }

    override fun onMapClick(latLng: LatLng?) {
        // While a route from showRoutePlan is shown, taps on the map neither notify the listener
        // nor clear the selection.
        if (!isCleanRoutePlan) return
        mapClickWithoutMarkerListener()
        resetCurrentClickMarker()
    }

    /**
     * Removes the route and shrinks the selected cabinet marker back to normal size; it does
     * nothing to markers when none is selected.
     */
    override fun resetCurrentClickMarker() {
        rideRouteOverlay?.removeFromMap()
        // 重置
        currentMarker?.setAnimation(markerUnClickAnimation)
        currentMarker?.startAnimation()
        currentMarker = null
    }

    override fun onRideRouteSearched(rideRouteResult: RideRouteResult?, errorCode: Int) {
        // 1000 is the AMap search success code; other codes and empty path lists leave the current
        // route untouched.
        if (errorCode == 1000) {
            if (rideRouteResult?.paths != null
                && rideRouteResult.paths.size > 0
            ) {
                val ridePath = rideRouteResult.paths[0] ?: return
                // The old overlay is removed before the new one is built, so only one route is
                // drawn at a time.
                rideRouteOverlay?.removeFromMap()
                rideRouteOverlay = RideRouteOverlay(
                    context,
                    map,
                    ridePath,
                    rideRouteResult.startPos,
                    rideRouteResult.targetPos,
                    routeColorResId
                )
                // Label reads friendly distance, then friendly duration, separated by " | ", built
                // from the path's metres and seconds.
                rideRouteOverlay?.addToMap(
                    "${MapUtil.getFriendlyLength(ridePath.distance.toInt())} | ${
                        MapUtil.getFriendlyTime(
                            ridePath.duration.toInt()
                        )
                    }",
                    routeTipsBackgroundResId
                )
            }
        }
    }

    override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, errorCode: Int) {
        // Reloads only on success, when the city differs, and outside route mode.
        if (errorCode == 1000 && currentCity != regeocodeResult?.regeocodeAddress?.city && isCleanRoutePlan) {
            removeMarker()
            // A null city becomes the string "null" here, so it will not match a later real city
            // name.
            currentCity = regeocodeResult?.regeocodeAddress?.city.toString()
            // The request uses the map's current centre together with the new city name and city
            // code.
            map.cameraPosition.target.run {
                requestListener.onRequest(
                    LocationDO(
                        latitude,
                        longitude,
                        currentCity,
                        regeocodeResult?.regeocodeAddress?.cityCode
                    )
                )
            }
        }
    }

    /** 视图至路线远点  */
    override fun showRoutePlan(
        startLat: Double,
        startLong: Double,
        endLat: Double,
        endLong: Double,
        isShowRoutePlan: Boolean,
        locationIcon: Int,
        @ColorInt colorResId: Int
    ) {
        // Any coordinate exactly 0.0 is treated as missing and nothing changes, not even route
        // mode.
        if (startLat == 0.0 || startLong == 0.0 || endLat == 0.0 || endLong == 0.0) {
            return
        }
        // Enters route mode: map clicks and city changes no longer reset markers or routes.
        isCleanRoutePlan = false
        val startLatLng = LatLng(startLat, startLong)
        val endLatLng = LatLng(endLat, endLong)
        // Only one destination marker is kept; the previous one is removed before the new one is
        // added.
        destinationMarker?.remove()
        destinationMarker = map.addMarker(
            MarkerOptions().icon(
                BitmapDescriptorFactory.fromView(
                    CosCoordinateView(context, locationIcon, colorResId)
                )
            ).position(endLatLng)
        )
        if (isShowRoutePlan) {
            routePlan(startLatLng, endLatLng)
            // The bounds fit runs 1 s later on the current thread's looper. Without a looper the
            // fit is skipped, but the route search has already started.
            Handler(Looper.myLooper() ?: return).postDelayed({
                val builder = LatLngBounds.builder()
                builder.include(startLatLng).include(endLatLng)
                map.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 320))
            }, 1000L)
        } else {
            // Without a route, the camera centres on the destination at zoom 14.
            moveToLocation(endLat, endLong)
        }
    }

    override fun setOnRequestListener(onRequestListener: OnRequestListener) {
        this.requestListener = onRequestListener
    }

    override fun onGeocodeSearched(p0: GeocodeResult?, p1: Int) {}
    /**
     * These onMap* methods forward the host's lifecycle events to TextureMapView, which needs them
     * to create, pause, resume, save and release the map.
     */
    override fun onMapCreate(savedInstanceState: Bundle?) {
        onCreate(savedInstanceState)
    }

    override fun onMapResume() {
        onResume()
    }

    override fun onMapPause() {
        onPause()
    }

    override fun onMapDestroy() {
        onDestroy()
    }

    override fun onMapSaveInstanceState(outState: Bundle) {
        onSaveInstanceState(outState)
    }

    override fun onWalkRouteSearched(walkRouteResult: WalkRouteResult?, errorCode: Int) {}
    override fun onBusRouteSearched(busRouteResult: BusRouteResult?, errorCode: Int) {}
    override fun onDriveRouteSearched(driveRouteResult: DriveRouteResult?, errorCode: Int) {}
}
