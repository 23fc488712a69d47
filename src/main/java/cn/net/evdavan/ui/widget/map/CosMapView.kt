package cn.net.evdavan.ui.widget.map

/**
 * Declared const, so these values can serve as when-branch labels and annotation arguments.
 */
const val BIKE_CABINET_TYPE = 21
const val SHOP_OUTLET_TYPE = 22

const val MAP_ZOOM_VALUE = 14F // 默认地图缩放等级值
