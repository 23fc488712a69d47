package cn.net.pelrovex.mapmodule.gdmapview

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
