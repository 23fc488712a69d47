/*
 * Wraps an AMap texture map view that shows bike cabinet and shop outlet markers, labels a nearest
 * cabinet and draws a riding route to a tapped marker. Callers push positions with updateLocation
 * and marker data with addBikeCabinetMarkersToMap or addShopOutletMarkersToMap. Each add clears
 * the markers in markerList and stores marker-to-data pairs, so onMarkerClick can pass the
 * matching list to the listener properties. A marker tap starts an asynchronous ride search, which
 * onRideRouteSearched turns into a RideRouteOverlay. Each finished camera move starts a reverse
 * geocode that may clear markers and call the OnRequestListener, so setOnRequestListener must be
 * called before that happens.
 */
package cn.net.evdavan.ui.widget.map

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import cn.net.evdavan.R
import cn.net.evdavan.library.repository.entity.domain.LocationDO
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.library.utils.dp
import cn.net.evdavan.repository.entity.dto.BikeCabinet
import cn.net.evdavan.util.AMapUtil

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

import java.util.ArrayList

/**
 * These values match the period written to each marker, 21 for cabinets and 22 for shop outlets,
 * which onMarkerClick uses to tell them apart; the marker code writes the literal numbers.
 */
const val BIKE_CABINET_TYPE = 21
const val SHOP_OUTLET_TYPE = 22

const val MAP_ZOOM_VALUE = 14F // 默认地图缩放等级值

class CosMapView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) :
    TextureMapView(context, attributeSet), LifecycleObserver, AMap.OnMarkerClickListener,
    GeocodeSearch.OnGeocodeSearchListener, AMap.OnCameraChangeListener, RouteSearch.OnRouteSearchListener,
    AMap.OnMapClickListener {
    /**
     * The last position given to updateLocation. Its latitude and longitudu are the start point of
     * route plans and the fallback reference for the cabinet distance check.
     */
    private var locationDO: LocationDO? = null

    private var rideRouteOverlay: RideRouteOverlay? = null
    private var currentMarker: Marker? = null
    private var nearestMarker: Marker? = null
    /**
     * Set by callers before a search-driven camera move. It forces onRegeocodeSearched to refresh
     * even within the same city, and makes addBikeCabinetMarkersToMap measure from
     * moveMapEndLatLng. That add clears it once a non-empty list reaches its city check.
     */
    var isGeoSearchMoveMap = false
    private var geoSearchMarker: Marker? = null
    private var screenMarker: Marker? = null
    /**
     * Holds the camera target from the first onCameraChange of a move; onCameraChangeFinish resets
     * it to null.
     */
    private var startLatLng: LatLng? = null
    private var nearestCabinetLatLng: LatLng? = null

    private lateinit var requestListener: OnRequestListener

    // 我的位置样式
    private val myLocationStyle: MyLocationStyle = MyLocationStyle()

    /**
     * Only the first successful fix recentres the camera. Later successful fixes switch the blue
     * dot to show-only mode.
     */
    private var isFirstLocation: Boolean = true

    //存放坐标
    private var markerList: MutableList<Marker> = ArrayList()

    //存放网点地址marker 对应的商户地址数据
    private var shopOutletList: List<Pair<Marker, List<ShopOutlet>>> = listOf()

    /**
     * The camera target recorded when a reverse geocode triggers a refresh. It is the distance
     * reference for the next search-driven cabinet add.
     */
    private var moveMapEndLatLng: LatLng? = null

    //存放柜子地址marker 对应的柜子数据
    private var bikeCabinetList: List<Pair<Marker, List<BikeCabinet>>> = listOf()
        get() = field

    /**
     * Each callback receives the data list paired with the tapped marker, or null when the marker
     * is not among the current pairs. The defaults do nothing.
     */
    var markerShopOutletListener: (List<ShopOutlet>?) -> Unit = {}
    var markerBikeCabinetListener: (List<BikeCabinet>?) -> Unit = {}
    var mapClickWithoutMarkerListener: () -> Unit = {}

    /**
     * True while the last fix had a non-zero errorCode. It stops the camera from recentring on
     * every failed fix, and it makes showCurrentLocation move the camera itself.
     */
    private var isCityCenterLocation = false
    private var currentCity = ""

    /**
     * showRoutePlan sets this to false. While it is false, map taps are ignored, and a reverse
     * geocode refreshes markers only when isGeoSearchMoveMap is set.
     */
    private var isCleanRoutePlan = true

    private var routeSearch: RouteSearch? = null

    private var geocoderSearch: GeocodeSearch? = null

    //放大比例
    private val markerClickAnimation = ScaleAnimation(1f, 1.4f, 1f, 1.4f).apply {
        // With a duration of 1 the 1.4x enlargement of a selected marker is practically immediate.
        // The animation below reverses it from 1.4x back to 1x.
        setDuration(1)
        setFillMode(1)
    }

    //缩小比例
    private val markerUnClickAnimation = ScaleAnimation(1.4f, 1f, 1.4f, 1f).apply {
        setDuration(1)
        setFillMode(1)
    }

    /**
     * Sets up the location layer and the initial zoom, and loads the custom style from the
     * style.data and style_extra.data assets. Opening either asset throws if the file is missing,
     * which fails construction. This view is then registered as the marker-click, camera,
     * map-click, route and geocode listener.
     */
    init {
        //定位刷新间隔
        myLocationStyle.interval(2000)
        //定位模式：定位一次，且将视角移动到地图中心点
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE)
        //开启定位图层
        map.isMyLocationEnabled = true

        //显示定位蓝点
        myLocationStyle.showMyLocation(true)
        //设置定位蓝点精度圆圈的边框颜色
        myLocationStyle.strokeColor(Color.argb(180, 3, 145, 255))
        //设置定位蓝点精度圆圈的边框宽度
        myLocationStyle.strokeWidth(2f)
        //设置定位蓝点精度圆形的填充颜色
        myLocationStyle.radiusFillColor(Color.argb(10, 0, 0, 180))
        //设置定位蓝点的icon
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.my_location))
        //设置自定义定位蓝点
        map.myLocationStyle = myLocationStyle

        //设置地图缩放级别
        map.animateCamera(CameraUpdateFactory.zoomTo(14f))

        //设置自定义地图样式文件
        map.setCustomMapStyle(
            CustomMapStyleOptions().setEnable(true)
                .setStyleData(context.assets.open("style.data").use { it.readBytes() })
                .setStyleExtraData(
                    context.assets.open("style_extra.data").use { it.readBytes() }
                )
        )

        map.uiSettings.isZoomControlsEnabled = false

        map.setOnMapLoadedListener {

        }

        //注册marker点击事件
        map.setOnMarkerClickListener(this)

        //注册地图移动滑动事件
        map.setOnCameraChangeListener(this)

        //注册地图点击事件
        map.setOnMapClickListener(this)

        //初始化routeSearch 对象
        routeSearch = RouteSearch(context)
        // This registration sends calculateRideRouteAsyn results to onRideRouteSearched.
        routeSearch?.setRouteSearchListener(this)

        //初始化地理搜索类
        geocoderSearch = GeocodeSearch(context)
        // This registration sends getFromLocationAsyn results to onRegeocodeSearched.
        geocoderSearch?.setOnGeocodeSearchListener(this)

    }

    /**
     * 自定义地图中心点marker
     */
    private fun addMarkerInScreenCenter() {
        // The pin is positioned in pixels at the projected camera target, so it stays at that
        // screen point instead of following a map coordinate.
        val latLng = map.cameraPosition.target
        //获取地图中心点对应屏幕坐标
        val screenPosition: Point = map.projection.toScreenLocation(latLng)
        screenMarker = map.addMarker(
            MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.purple_pin))
        )
        //设置移动屏幕坐标显示在中心
        screenMarker?.setPositionByPixels(screenPosition.x, screenPosition.y)
    }

    /**
     * 请求地址成功后的显示marker
     */
    private fun addGeoSearchMarker(latLng: LatLng) {
        // The 0.5/0.5 anchor centres the pin on the point. The reference is kept so
        // removeGeoSearchMarker can take it off.
        geoSearchMarker = map.addMarker(
            MarkerOptions().position(latLng)
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.purple_pin))
        )
    }

    /**
     * 移除搜索位置的marker
     */
    fun removeGeoSearchMarker() {
        geoSearchMarker?.remove()
        geoSearchMarker = null
    }

    /**
     * 更新定位坐标
     */
    fun updateLocation(locationDO: LocationDO) {
        // currentCity is seeded only from the first location; after that, reverse geocode results
        // update it. A non-zero errorCode counts as a failed fix: the camera moves once to its
        // coordinates (0.0 when absent), and isCityCenterLocation blocks further moves until a
        // good fix arrives. A good fix recentres only the first time, through
        // LOCATION_TYPE_LOCATE. Later good fixes set LOCATION_TYPE_SHOW, so the blue dot updates
        // without pulling the camera.
        if (currentCity.isEmpty()) {
            currentCity = locationDO.city.orEmpty()
        }
        this.locationDO = locationDO
        if (locationDO.errorCode != 0) {
            //不在城市中心时执行
            if (!isCityCenterLocation) {
                moveToLocation(
                    latitude = locationDO.latitude ?: 0.0,
                    longitude = locationDO.longitudu ?: 0.0
                )
            }
            isCityCenterLocation = true
        } else {
            if (isFirstLocation) {
                isFirstLocation = false

                moveToLocation(
                    latitude = locationDO.latitude ?: 0.0,
                    longitude = locationDO.longitudu ?: 0.0,
                )

                map.myLocationStyle =
                    myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE)
            } else {
                map.myLocationStyle =
                    myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW)
            }
            isCityCenterLocation = false
        }
    }

    /**
     *更新蓝点视角的位置
     */
    fun showCurrentLocation(locationDO: LocationDO?) {
        // After a failed fix, the camera is moved straight to the given coordinates, with 0.0 for
        // null. Otherwise, switching back to LOCATION_TYPE_LOCATE lets the location layer recentre
        // on the blue dot, and the zoom is reset to 14.
        if (isCityCenterLocation) {
            moveToLocation(
                latitude = locationDO?.latitude ?: 0.0,
                longitude = locationDO?.longitudu ?: 0.0,
            )
        } else {
            map.myLocationStyle =
                myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE)
            map.moveCamera(CameraUpdateFactory.zoomTo(14f))

        }
    }

    /**
     * 清除现有marker并创建当前坐标的marker样式
     */
    fun addMarkerInCurrentLocation() {
        currentMarker = null
        removeMarker()

        val markerOptions = MarkerOptions().apply {
            icon(
                BitmapDescriptorFactory.fromView(
                    CosCoordinateView(
                        context,
                        R.drawable.home_shopoutlet
                    )
                )
            )
        }
    }

    /**
     * 移动视角坐标居中
     */
    fun moveToLocation(
        latitude: Double = 0.0,
        longitude: Double = 0.0,
        zoomSize: Float = 14f,
        isSearchMap: Boolean = false
    ) {
        //移动地图中心点位置
        val latLng = LatLng(latitude, longitude)
        // The camera jumps without animation, using a fixed 10 degree bearing and tilt. For search
        // moves, the pin is added 200 ms later on the main looper.
        map.moveCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition.Builder()
                    .target(latLng)
                    .zoom(zoomSize)
                    .bearing(10f)
                    .tilt(10f)
                    .build()
            )
        )
        if (isSearchMap) {
            Handler(Looper.getMainLooper()).postDelayed({
                addGeoSearchMarker(latLng)
            }, 200
            )
        }
    }

    /**
     * 添加网点地址到地图上
     *
     * @param list
     */
    fun addShopOutletMarkersToMap(list: List<Pair<Pair<Double, Double>, List<ShopOutlet>>>) {
        currentMarker = null
        removeMarker()

        // One icon bitmap and one MarkerOptions are shared by every outlet. Each iteration
        // overwrites the position and then calls addMarker straight away, so every marker gets its
        // own point.
        val markerOptions =
            MarkerOptions().icon(
                BitmapDescriptorFactory.fromView(
                    CosCoordinateView(
                        context,
                        R.drawable.home_shopoutlet
                    )
                )
            )

        shopOutletList = list
            .map {
                val (latitude, longitude) = it.first
                markerOptions.apply {
                    position(LatLng(latitude, longitude))
                    // Period 22 is how onMarkerClick routes taps on these markers to
                    // markerShopOutletListener.
                    period(22)
                    zIndex(0.5f)
                }
                val marker = map.addMarker(markerOptions)
                return@map Pair(marker, it.second)
            }

        //将网点地址添加到markerList中
        markerList = shopOutletList.map { it.first }.toMutableList()
    }

    /**
     * 添加电箱、电柜到地图上
     *
     * @param list
     * @param isAvailableCabinet
     */

    fun addBikeCabinetMarkersToMap(
        list: List<Pair<Pair<Double, Double>, List<BikeCabinet>>>,
        isAvailableCabinet: Boolean = false,
        isShowCabinetCount: Boolean = true,
        isDelay: Boolean = true
    ) {
        // The reference point for the distance check is the post-search camera target when a
        // search move is pending, and the last location otherwise. The !! casts throw if a stored
        // location has no coordinates.
        var currentLatLng = if (isGeoSearchMoveMap && moveMapEndLatLng != null) moveMapEndLatLng
        else {
            locationDO?.run {
                LatLng(latitude!!, longitudu!!)
            }
        }
        var targetLatLng: LatLng? = null
        // The value 500 also means "not set yet". The first cabinet always replaces it, and later
        // ones replace it only when closer. For distances of 800 then 300, the first gives 800
        // because distance == 500, then 300 wins, so targetLatLng ends at the closest cabinet.
        var distance = 500f

        currentMarker = null

        // An empty list returns before removeMarker, so the markers already on the map stay and
        // only the selection reference is dropped.
        if (list.isEmpty()) {
            return
        }

        removeMarker()

        bikeCabinetList = list.map {
            val (latitude, longitude) = it.first
            val latLng = LatLng(latitude, longitude)

            // With isAvailableCabinet true, every cabinet counts as available, so the grey icons
            // cannot appear.
            val availableList = it.second.filter {
                it.available() || isAvailableCabinet
            }

            //是否控制红色标志
            val isControlOn = availableList.all {
                it.controlled != false && it.controlled != null
            }

            val coordinateView: CosCoordinateView
            // Groups of more than one cabinet use room icons and show the sum of useNum, so values
            // 2 and 3 show 5; useNum!! throws if one is null. A single cabinet shows its own
            // useNum. Both branches use the same warning icon.
            if (it.second.size > 1) {
                coordinateView = when {
                    availableList.isEmpty() -> {
                        CosCoordinateView(context, R.drawable.home_electric_room_gray)
                    }
                    isControlOn -> {
                        CosCoordinateView(context, R.drawable.home_electric_cabinet_warning)
                    }
                    else -> {
                        CosCoordinateView(context, R.drawable.home_electric_room_normal)
                    }
                }
                //可展开全部柜子
                if (availableList.isNotEmpty() && isShowCabinetCount) {
                    val totalUseNum = availableList.sumBy { it.useNum!!.toInt() }
                    coordinateView.setShowCount(totalUseNum.toString())
                }
            } else {
                coordinateView = when {
                    //电箱灰色标识
                    availableList.isEmpty() -> {
                        CosCoordinateView(context, R.drawable.home_electric_cabinet_gray)
                    }
                    //电箱黄色标识
                    isControlOn -> {
                        CosCoordinateView(context, R.drawable.home_electric_cabinet_warning)
                    }
                    //电箱可用标识
                    else -> {
                        CosCoordinateView(context, R.drawable.home_electric_cabinet_normal)
                    }
                }
                //可展开单个柜子
                if (availableList.isNotEmpty() && isShowCabinetCount) {
                    coordinateView.setShowCount(availableList[0].useNum.toString())
                }
            }

            //标记距离最近的柜子
            if (it.second.isNotEmpty()) {
                // Each cabinet whose bestNear is not explicitly false calls addMapNearestCabinet.
                // Each call replaces the previous label, so the last such cabinet in iteration
                // order keeps it.
                it.second.forEach {
                    if (it.bestNear == false) return@forEach
                    addMapNearestCabinet(latLng)
                }
            }

            //计算搜索与返回柜子的位置
            if (currentLatLng != null) {
                // Distance is measured to the first cabinet's manual coordinates, not to the
                // marker position. The value is the straight-line distance in metres from
                // AMapUtils.
                val cabinetLatLng = LatLng(it.second[0].latitudeManual!!, it.second[0].longitudeManual!!)
                val tmpDistance = AMapUtils.calculateLineDistance(currentLatLng, cabinetLatLng)
                if (tmpDistance < distance || distance == 500f) {
                    distance = tmpDistance
                    targetLatLng = cabinetLatLng
                }
            }

            val markerOptions = MarkerOptions().apply {
                position(latLng)
                icon(BitmapDescriptorFactory.fromView(coordinateView))
                // Period 21 marks a cabinet marker for onMarkerClick.
                period(21)
            }

            val marker = map.addMarker(markerOptions)
            Pair(marker, it.second)
        }

        markerList = bikeCabinetList.map { it.first }.toMutableList()

        // Camera fitting is skipped when the last location's city differs from currentCity, unless
        // this add follows a search move; the pending flag is consumed here.
        if (currentCity != locationDO?.city && !isGeoSearchMoveMap) return
        if (isGeoSearchMoveMap) {
            isGeoSearchMoveMap = false
        }

        // The camera reframes only when even the closest cabinet is more than 500 m away. It then
        // fits the reference point and that cabinet with 320 px padding, after 200 ms or
        // immediately when isDelay is false.
        if (distance > 500) {
            if (targetLatLng != null) {
                val bounds = LatLngBounds.Builder()
                    .include(currentLatLng)
                    .include(targetLatLng)
                    .build()
                Handler(Looper.getMainLooper()).postDelayed({
                    map.animateCamera(
                        CameraUpdateFactory.newLatLngBounds(
                            bounds,
                            320
                        )
                    )
                }, if (isDelay) 200 else 0)
            }
        }
    }


    /**
     * 定位蓝点最近坐标
     */
    private fun addMapNearestCabinet(cabinetLatLng: LatLng? = null) {
        // Called without an argument, it re-adds the label at the last remembered cabinet, which
        // is how onMapClick restores it after a route removed it. The label is a TextView bitmap
        // anchored at 2.9 so it floats above the point, and it is raised over other markers.
        cabinetLatLng?.let {
            nearestCabinetLatLng = it
        }
        removeNeatestMarker()

        val textView = TextView(context)
        val paddingH = 12f.dp.toInt()
        val paddingV = 6f.dp.toInt()
        textView.text = "距离最近"
        textView.setTextColor(Color.WHITE)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
        textView.setBackgroundResource(R.drawable.home_route_time)
        textView.gravity = Gravity.CENTER_HORIZONTAL
        textView.setPadding(paddingH, paddingV, paddingH, paddingV)

        nearestMarker = map.addMarker(
            MarkerOptions().apply {
                position(nearestCabinetLatLng)
                icon(BitmapDescriptorFactory.fromView(textView))
                anchor(0.5f, 2.9f)
            }
        )
        nearestMarker?.setToTop()
    }

    /**
     * 移除所有Marker
     *
     */
    fun removeMarker() {
        // Removes the route overlay and every marker in markerList, then starts a new list. The
        // nearest label, the search pin and showRoutePlan's marker are not in markerList, so they
        // stay.
        rideRouteOverlay?.removeFromMap()
        markerList.forEach { it.remove() }
        markerList = ArrayList()
    }

    /**
     * 移除最近柜子
     */
    fun removeNeatestMarker() {
        nearestMarker?.remove()
    }

    /**
     * Every tap is consumed by returning true, so the map's default marker handling never runs.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        //售卖网点
        if (marker != null && marker.period == 22) {
            rideRouteOverlay?.removeFromMap()

            val pair = shopOutletList.find { marker.id == it.first.id }
            markerShopOutletListener.invoke(pair?.second)

            locationDO?.run {
                val startLatLng =
                    LatLng(locationDO?.latitude!!, locationDO?.longitudu!!)
                val endLatLng = marker.position
                routePlan(startLatLng, endLatLng)
            }

            return true
            //电箱电柜
        } else if (marker != null && marker.period == 21) {
            rideRouteOverlay?.removeFromMap()

            // The previous selection shrinks only when a different marker is tapped. Tapping the
            // same marker again keeps it enlarged, plans the route again and reports its data
            // again.
            val isChanged = currentMarker != marker
            if (isChanged) {
                currentMarker?.setAnimation(markerUnClickAnimation)
                currentMarker?.startAnimation()
            }
            currentMarker = marker

            locationDO?.let {
                val startLatLng = LatLng(it.latitude!!, it.longitudu!!)
                val endLatLng = marker.position
                routePlan(startLatLng, endLatLng)
            }

            val pair = bikeCabinetList.find { marker.id == it.first.id }
            markerBikeCabinetListener.invoke(pair?.second)


            if (isChanged) {
                //点击柜子的时候更新icon样式
                marker.setAnimation(markerClickAnimation)
                marker.startAnimation()
            }

            return true
        }
        return true
    }

    /**
     * 高德地图路线查询搜索引擎
     */
    private fun routePlan(startLatLng: LatLng, endLatLng: LatLng) {

        // The ride query is asynchronous, and its result arrives in onRideRouteSearched.
        val fromAndTo = RouteSearch.FromAndTo(
            LatLonPoint(startLatLng.latitude, startLatLng.longitude),
            LatLonPoint(endLatLng.latitude, endLatLng.longitude)
        )
        val query = RouteSearch.RideRouteQuery(fromAndTo)

        routeSearch?.calculateRideRouteAsyn(query)
    }

    /**
     * Only the first callback of a move stores its target. The !! throws if the map reports a null
     * position.
     */
    override fun onCameraChange(cameraPosition: CameraPosition?) {
        if (startLatLng == null) {
            startLatLng = cameraPosition?.target!!
        }
    }

    override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
        // Each finished move starts a reverse geocode of the new target within 500 m, in AMap
        // coordinates. It also resets startLatLng so the next move captures its own start.
        val targetLatLng = cameraPosition?.target!!
        //滑动地图后逆地理编码查询所在城市
        val lastSelectedPosition = LatLonPoint(targetLatLng.latitude, targetLatLng.longitude)
        val query = RegeocodeQuery(lastSelectedPosition, 500f, GeocodeSearch.AMAP)//第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示坐标系类型
        geocoderSearch?.getFromLocationAsyn(query)
        startLatLng = null
    }

    /**
     * Taps are ignored while a showRoutePlan route is shown. Otherwise the listener is told, the
     * selection and route are cleared, and the nearest label is restored.
     */
    override fun onMapClick(latLng: LatLng?) {
        if (!isCleanRoutePlan) return
        mapClickWithoutMarkerListener.invoke()
        resetCurrentClickMarker()
        addMapNearestCabinet()
    }

    /**
     * Shrinks the selected marker back to normal size and removes its route; the next cabinet tap
     * then counts as a change.
     */
    fun resetCurrentClickMarker() {
        rideRouteOverlay?.removeFromMap()
        currentMarker?.setAnimation(markerUnClickAnimation)
        currentMarker?.startAnimation()
        currentMarker = null
    }

    override fun onRideRouteSearched(rideRouteResult: RideRouteResult?, errorCode: Int) {
        // 1000 is treated as success, and only the first path is drawn. The nearest label and any
        // old overlay are removed before the new overlay replaces the reference, so only one route
        // is tracked at a time.
        if (errorCode == 1000) {
            if (rideRouteResult != null && rideRouteResult.paths != null) {
                if (rideRouteResult.paths.size > 0) {
                    val ridePath = rideRouteResult.paths[0]
                    if (ridePath != null) {
                        //移除定位蓝点最近
                        removeNeatestMarker()
                        //移除之前的路线
                        rideRouteOverlay?.removeFromMap()

                        rideRouteOverlay =
                            RideRouteOverlay(
                                context,
                                map,
                                ridePath,
                                rideRouteResult.startPos,
                                rideRouteResult.targetPos
                            )

                        val dis = ridePath.distance
                        val dur = ridePath.duration
                        // The end label joins the readable forms of the path distance (metres) and
                        // duration (seconds), both cast to Int, with " | " between them.
                        val des = AMapUtil.getFriendlyLength(dis.toInt()) + " | " +
                                AMapUtil.getFriendlyTime(dur.toInt())
                        rideRouteOverlay?.addToMap(des)
                    }
                }
            }
        }
    }

    override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, errorCode: Int) {
        // A refresh happens when the geocoded city differs from currentCity and no showRoutePlan
        // route is active, or whenever a search move is pending. It clears markers, adopts the new
        // city, records the camera target and sends that point, city and city code to
        // requestListener. requestListener is lateinit, so it throws if setOnRequestListener was
        // not called first.
        if (errorCode != 1000) return
        if ((currentCity != regeocodeResult?.regeocodeAddress?.city && isCleanRoutePlan) || isGeoSearchMoveMap) {
            removeMarker()
            currentCity = regeocodeResult?.regeocodeAddress?.city.toString()
            val cityCode = regeocodeResult?.regeocodeAddress?.cityCode
            //取得地图中心点经纬度
            moveMapEndLatLng = map.cameraPosition.target
            val ldo = LocationDO(
                latitude = moveMapEndLatLng?.latitude,
                longitudu = moveMapEndLatLng?.longitude,
                city = currentCity,
                cityCode = cityCode
            )
            requestListener.onRequest(ldo)
        }
    }

    override fun onGeocodeSearched(geocodeResult: GeocodeResult?, errorCode: Int) {
        TODO("Not yet implemented")
    }

    fun setOnRequestListener(onRequestListener: OnRequestListener) {
        requestListener = onRequestListener
    }

    fun showRoutePlan(
        startLat: Double,
        startLong: Double,
        endLat: Double,
        endLong: Double,
        isShowRoutePlan: Boolean
    ) {
        // A zero in any coordinate skips everything, so 0.0 acts as "no position". Otherwise
        // isCleanRoutePlan becomes false, and nothing in this class sets it back. The battery
        // marker is not kept in markerList, so removeMarker leaves it.
        if (startLat != 0.0 && startLong != 0.0 && endLat != 0.0 && endLong != 0.0) {
            isCleanRoutePlan = false
            val startLatLng = LatLng(startLat, startLong)
            val endLatLng = LatLng(endLat, endLong)
            map.addMarker(
                MarkerOptions().icon(
                    BitmapDescriptorFactory.fromView(
                        CosCoordinateView(
                            context,
                            R.drawable.battery_location
                        )
                    )
                ).position(endLatLng)
            )
            if (isShowRoutePlan) {

                routePlan(startLatLng, endLatLng)
                // Looper.myLooper is null on a thread without a looper; the route is then still
                // requested but the camera is not fitted. Otherwise, after one second, the camera
                // frames the start and end with 320 px padding.
                val looper = Looper.myLooper()
                if (looper != null) {
                    Handler(looper).postDelayed({
                        val bounds = LatLngBounds.Builder()
                            .include(startLatLng)
                            .include(endLatLng)
                            .build()
                        map.animateCamera(
                            CameraUpdateFactory.newLatLngBounds(
                                bounds,
                                320
                            )
                        )
                    }, 1 * 1000)
                }
            } else {
                moveToLocation(
                    latitude = endLat,
                    longitude = endLong,
                )
            }
        }
    }

    override fun onBusRouteSearched(busRouteResult: BusRouteResult?, errorCode: Int) {
    }

    override fun onDriveRouteSearched(driveRouteResult: DriveRouteResult?, errorCode: Int) {

    }

    override fun onWalkRouteSearched(walkRouteResult: WalkRouteResult?, errorCode: Int) {

    }

    /**
     * Receives the camera-centre point with the geocoded city and city code after a city change or
     * a search move.
     */
    interface OnRequestListener {
        fun onRequest(currentLocation: LocationDO)
    }

    /**
     * 声明mapView的生命周期
     */
    inner class MapViewLifecycleObserver(
        private val cosMapView: CosMapView,
        private val savedInstanceState: Bundle?
    ) : LifecycleObserver {

        /**
         * Forwards the host's create, resume, pause and destroy events to the map view's matching
         * methods, passing the saved state to onCreate. The start and stop handlers do nothing.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        fun create() {
            cosMapView.onCreate(savedInstanceState)
            Log.i("CosMapView", "======create=====")
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun start() {

        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun stop() {

        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun resume() {
            cosMapView.onResume()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun pause() {
            cosMapView.onPause()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun destroy() {
            cosMapView.onDestroy()
        }
    }
}
