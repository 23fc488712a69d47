package cn.net.evdavan.ui.component

/**
 * 订单电量刷新间隔
 */
const val ORDER_ELECTRICITY_REFRESH_INTERVAL = 300000L
