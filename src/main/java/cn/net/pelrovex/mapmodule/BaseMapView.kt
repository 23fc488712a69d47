package cn.net.pelrovex.mapmodule

import android.os.Bundle

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import cn.net.evdavan.library.repository.entity.domain.LocationDO
import cn.net.evdavan.library.repository.entity.dto.BikeCabinet
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet

import kotlin.Pair

/**
 * 此接口为地图 view 存在的方法实现，如果需要继承 MapView，需要实现该接口
 */
interface BaseMapView {

    /**
     * 当前用户位置数据
     */
    var locationDO: LocationDO?

    /**
     * 设置当前用户位置数据
     * @param locationDO 当前用户位置数据
     */
    fun showCurrentLocation(locationDO: LocationDO?)

    /**
     * 设置当前用户位置图标
     * @param resId 图片资源Id
     */
    fun setCurrentLocationIcon(@DrawableRes resId: Int)

    /**
     * 移除 marker
     */
    fun removeMarker()

    /**
     * 新增柜机图标到地图上
     * @param list 柜机集合
     * @param isOnlyShowAvailableCabinet 是否仅显示可用的柜机
     * @param isShowCabinetBikeCount 是否显示可用数量
     * @param normalIcon 柜机可用的图标
     * @param unAvailableIcon 柜机不可用的图标
     * @param roomNormalIcon bigRoom 可用图标
     * @param roomUnAvailableIcon bigRoom 不可用图标
     * @param textColor 图标上字体颜色
     */
    fun addBikeCabinetMarkersToMap(
        list: List<Pair<Pair<Double?, Double?>, List<BikeCabinet>>>,
        isOnlyShowAvailableCabinet: Boolean,
        isShowCabinetBikeCount: Boolean,
        @DrawableRes normalIcon: Int,
        @DrawableRes unAvailableIcon: Int,
        @DrawableRes roomNormalIcon: Int,
        @DrawableRes roomUnAvailableIcon: Int,
        @ColorRes textColor: Int
    )

    /**
     * 添加商家点位
     * @param list 商家集合
     * @param shopOutletIcon 商家图标
     * @param textColor 文字颜色
     */
    fun addShopOutletMarkersToMap(
        list: List<Pair<Pair<Double?, Double?>, List<ShopOutlet>>>,
        @DrawableRes shopOutletIcon: Int, @ColorRes textColor: Int
    )

    /**
     * 显示路径规划
     * @param startLat 起点纬度
     * @param startLong 起点经度
     * @param endLat 终点纬度
     * @param endLong 终点经度
     * @param isShowRoutePlan 是否显示路径规划起终点
     * @param locationIcon 起点定位图标
     * @param textColor 文字颜色
     */
    fun showRoutePlan(
        startLat: Double, startLong: Double,
        endLat: Double, endLong: Double,
        isShowRoutePlan: Boolean,
        @DrawableRes locationIcon: Int,
        @ColorRes textColor: Int
    )

    /**
     * 更新位置信息，用于动态刷新位置使用
     * @param locationDO 位置信息
     */
    fun updateLocation(locationDO: LocationDO)

    /**
     * 将地图上所有的高亮点位重置
     */
    fun resetCurrentClickMarker()

    /**
     * 在 onCreate 中使用，所有用到的 onCreate 皆在此
     * @param savedInstanceState 恢复的 Bundle
     */
    fun onMapCreate(savedInstanceState: Bundle?)

    /**
     * 在 onResume 中使用，所有用到的 onResume 皆在此
     */
    fun onMapResume()

    /**
     * 在 onPause 中使用，所有用到的 onPause 皆在此
     */
    fun onMapPause()

    /**
     * 在 onSaveInstanceState 中使用，所有用到的 onSaveInstanceState 皆在此
     * @param outState 保存 Bundle
     */
    fun onMapSaveInstanceState(outState: Bundle)

    /**
     * 在 onDestroy 中使用，所有用到的 onDestroy 皆在此
     */
    fun onMapDestroy()

    /**
     * 设置当前路径规划的颜色
     * @param resId 颜色资源 Id
     */
    var routeColorResId: Int

    /**
     * 设置当前路径规划弹窗背景图片
     * @param resId 资源 Id
     */
    var routeTipsBackgroundResId: Int

    /**
     * 设置监听当前柜机点击事件
     * @param markerBikeCabinetListener 监听事件回调
     */
    var markerBikeCabinetListener: (List<BikeCabinet>?) -> Unit

    /**
     * 设置监听当前商店点击事件
     * @param markerShopOutletListener 监听事件回调
     */
    var markerShopOutletListener: (List<ShopOutlet>?) -> Unit

    /**
     * 设置监听地图点击事件
     * @param mapClickWithoutMarkerListener 监听事件回调
     */
    var mapClickWithoutMarkerListener: () -> Unit

    /**
     * 设置地图数据请求的监听
     * @param onRequestListener 监听事件
     */
    fun setOnRequestListener(onRequestListener: OnRequestListener)

    /**
     * This holds the listener passed to setOnRequestListener. CosMapView only registers it through
     * that method and never assigns this property, so implementations should keep the two
     * consistent.
     */
    var requestListener: OnRequestListener

    /**
     * A map view calls this when it needs data for a location. Loading therefore stays with the
     * caller instead of with the map view, which only draws the markers it is given.
     */
    interface OnRequestListener {
        /**
         * currentLocation is nullable like locationDO, so a request can arrive before any position
         * is known. Handlers have to accept null and decide what to load without one.
         */
        fun onRequest(currentLocation: LocationDO?)
    }
}
